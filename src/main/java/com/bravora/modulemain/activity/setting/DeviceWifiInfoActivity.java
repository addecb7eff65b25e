/*
 * Lets the user fill in a Wi-Fi name and password and send them with the inherited sendWifi. A
 * scan runs when the screen opens and on each pull-to-refresh, and its results fill the
 * WifiListAdapter. Tapping a row copies that network's SSID into the name field. The title-bar
 * right button sends the pair only when the name is not empty; otherwise an inline tip appears and
 * nothing is sent.
 */
package com.bravora.modulemain.activity.setting;

import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.adapter.WifiListAdapter;
import com.bravora.modulemain.base.BaseWifiSettingActivity;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;

import java.util.List;

/**
 * The camera's Wi-Fi: pick a network the phone sees (or type its name), give its password, next.
 */
@Route("com.bravora.modulemain.activity.setting.DeviceWifiInfoActivity")
public class DeviceWifiInfoActivity extends BaseWifiSettingActivity implements SwipeRefreshLayout.OnRefreshListener, WifiListAdapter.OnWifiClickListener {

    @BindView(R2.id.recycler_view)
    JARecyclerView mRecyclerView;
    @BindView(R2.id.swipe_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R2.id.common_title_right_fl)
    FrameLayout mTitleRightFl;
    @BindView(R2.id.common_title_right_tv)
    TextView mTitleRightTv;
    @BindView(R2.id.wifi_info_ssid_edit)
    EditText mSSidEdt;
    @BindView(R2.id.wifi_info_password_edt)
    EditText mWifiPwdEdt;
    @BindView(R2.id.wifi_info_eye_iv)
    ImageView mEyeIv;
    @BindView(R2.id.wifi_info_ssid_tip_tv)
    TextView mSSidTipTv;
    @BindView(R2.id.wifi_info_ssid_select_tv)
    TextView mSSidSelectTipTv;

    private WifiListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_device_wifi_info);
        ButterKnife.bind(this);

        setBaseTitle(getSourceString(SrcStringManager.SRC_wifi_setting));
        bindFinish();
        mTitleRightFl.setVisibility(View.VISIBLE);
        mTitleRightTv.setText(SrcStringManager.SRC_wifi_next);
        mSSidSelectTipTv.setText(SrcStringManager.SRC_wifi_select_tip);
        // The password starts masked; the eye icon later hands this field and the icon to
        // togglePassword.
        mWifiPwdEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());

        // The adapter is built with this activity as its listener, so taps on a row arrive in
        // onWifiClicked.
        mAdapter = new WifiListAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        scan();
    }

    @Override
    public void onRefresh() {
        scan();
    }

    @Override
    protected void onScanResults(List<ScanResult> results) {
        // Ends the pull-to-refresh spinner whichever scan produced the results, including the one
        // started in onCreate.
        mRefreshLayout.setRefreshing(false);
        mAdapter.setData(results);
    }

    @Override
    public void onWifiClicked(ScanResult result) {
        mSSidEdt.setText(result.SSID);
        // A name is now present, so the empty-name tip that onClickNext may have shown is hidden
        // again.
        mSSidTipTv.setVisibility(View.GONE);
    }

    @OnClick(R2.id.common_title_right_fl)
    void onClickNext(View view) {
        String ssid = mSSidEdt.getText().toString();
        // Only the name is checked; an empty password is passed on as an empty string.
        if (ssid.isEmpty()) {
            mSSidTipTv.setVisibility(View.VISIBLE);
            return;
        }
        sendWifi(ssid, mWifiPwdEdt.getText().toString());
    }

    @OnClick(R2.id.wifi_info_eye_iv)
    void onEyeClicked() {
        togglePassword(mWifiPwdEdt, mEyeIv);
    }
}
