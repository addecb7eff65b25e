/*
 * Test menu screen: it shows the cached push registration ID in an editable field and opens other
 * screens through Router by their path strings. The test and person buttons build the same route.
 */
package com.dalvafen.eseecloud30;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.bravora.commonutils.base.CommonActivity;
import com.bravora.commonutils.cache.UserCache;

public class MainActivity extends CommonActivity {

    @BindView(R.id.push_token_edt)
    EditText pushTokenEdt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Read once at creation, so the field does not update if the cached ID changes later.
        pushTokenEdt.setText(UserCache.getInstance().getFCMPushRegisterID());
    }

    /**
     * Each route string must match a path registered with Router, or navigation has no target.
     */
    @OnClick(R.id.test)
    void onClickTest(View v) {
        Router.build("com.chunhui.moduleperson.activity.information.personInformationActivity").go(this);
    }

    @OnClick(R.id.album)
    void onClickAlbum(View v) {
        Router.build("com.chunhui.moduleperson.activity.resource.nativeResourcesActivity").go(this);
    }

    @OnClick(R.id.person)
    void onClickPerson(View v) {
        Router.build("com.chunhui.moduleperson.activity.information.personInformationActivity").go(this);
    }
    @OnClick(R.id.login_act)
    void onClickLogin(View view){
        Router.build("com.dalvafen.modulelogin.activity.UserLoginActivity").go(this);
    }
    @OnClick(R.id.alert)
    void onClickAlert(View view){
        Router.build("com.chunhui.moduleperson.activity.alarm.MessageAlertActivity").go(this);
    }
}
