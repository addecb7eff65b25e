package com.chunhui.moduleperson.activity.cloud;

import com.chenenyu.router.annotation.Route;
import com.bravora.commonutils.base.CommonActivity;

/**
 * Placeholder screen: its route key is filed in the route table, but its own code is not part of
 * this program.
 */
@Route("com.chunhui.moduleperson.activity.cloud.CloudRebindActivityV2")
public class CloudRebindActivityV2 extends CommonActivity {
}
