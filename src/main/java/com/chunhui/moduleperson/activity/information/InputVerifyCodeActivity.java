package com.chunhui.moduleperson.activity.information;

import com.chenenyu.router.annotation.Route;
import com.bravora.commonutils.base.CommonActivity;

/**
 * Placeholder screen: its route key is filed in the route table, but its own code is not part of
 * this program.
 */
@Route("com.chunhui.moduleperson.activity.information.InputVerifyCodeActivity")
public class InputVerifyCodeActivity extends CommonActivity {
}
