package com.dalvafen.device.activity.base;

import com.bravora.commonutils.base.CommonActivity;

/**
 * Base of the scanner module's screens.
 */
public class BaseActivity extends CommonActivity {
}
