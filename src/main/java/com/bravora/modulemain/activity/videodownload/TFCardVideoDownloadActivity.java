package com.bravora.modulemain.activity.videodownload;

import com.chenenyu.router.annotation.Route;
import com.bravora.modulemain.base.BaseActivity;

/**
 * Placeholder screen: its route key is filed in the route table, but its own code is not part of
 * this program.
 */
@Route("com.bravora.modulemain.activity.videodownload.TFCardVideoDownloadActivity")
public class TFCardVideoDownloadActivity extends BaseActivity {
}
