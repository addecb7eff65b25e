package com.dalvafen.modulelogin.activity;

import com.bravora.commonutils.base.CommonActivity;
import com.chenenyu.router.annotation.Route;

/**
 * Placeholder screen: the launcher routes to this key, but the sign-in module's own code is not
 * part of this program.
 */
@Route("com.dalvafen.modulelogin.activity.UserLoginActivity")
public class UserLoginActivity extends CommonActivity {
}
