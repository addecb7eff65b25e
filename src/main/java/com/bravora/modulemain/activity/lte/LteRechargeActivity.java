package com.bravora.modulemain.activity.lte;

import com.chenenyu.router.annotation.Route;
import com.bravora.modulemain.base.BaseActivity;

/**
 * Placeholder screen: its route key is filed in the route table, but its own code is not part of
 * this program.
 */
@Route("com.bravora.modulemain.activity.lte.LteRechargeActivity")
public class LteRechargeActivity extends BaseActivity {
}
