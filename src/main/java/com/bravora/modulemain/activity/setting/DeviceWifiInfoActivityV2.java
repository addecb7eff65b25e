/*
 * Offers the phone's current Wi-Fi as the camera's network and lets the user replace it by tapping
 * a scanned network or typing a name. The name and password then go out through the inherited
 * sendWifi. onClickRefresh runs from onCreate and from the refresh icon: it re-reads the current
 * connection, then starts a scan whose results fill the list. Choosing the current network or
 * tapping a list row goes through chooseWifi, which fills the name and shows or hides the 5 GHz
 * warning from the network's frequency. Switching to a typed name hides that warning.
 */
package com.bravora.modulemain.activity.setting;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
 * The camera's Wi-Fi, second layout: the phone's current network is offered first, a network
 * from the list or a typed name replaces it; the camera cannot join a 5 GHz network.
 */
@Route("com.bravora.modulemain.activity.setting.DeviceWifiInfoActivityV2")
public class DeviceWifiInfoActivityV2 extends BaseWifiSettingActivity implements WifiListAdapter.OnWifiClickListener {

    @BindView(R2.id.current_wifi_ll)
    LinearLayout mCurrentWifiLl;
    @BindView(R2.id.current_wifi_tv)
    TextView mCurrentWifiTv;
    @BindView(R2.id.ssid_edt)
    EditText mSSIDEdt;
    @BindView(R2.id.password_edt)
    EditText mPasswordEdt;
    @BindView(R2.id.eye_iv)
    ImageView mEyeIv;
    @BindView(R2.id.tips_not_5g_tv)
    TextView mTipsNot5gTv;
    @BindView(R2.id.connect_device_btn)
    Button mConnectDeviceBtn;
    @BindView(R2.id.ssid_list_rv)
    JARecyclerView mSsidListRv;
    @BindView(R2.id.input_ssid_tv)
    TextView mInputSsidTv;
    @BindView(R2.id.refresh_iv)
    ImageView mRefreshIv;

    private WifiListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_device_wifi_info_v2);
        ButterKnife.bind(this);

        setBaseTitle(getSourceString(SrcStringManager.SRC_wifi_setting));
        bindFinish();
        mPasswordEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());

        mAdapter = new WifiListAdapter(this);
        mSsidListRv.setLayoutManager(new LinearLayoutManager(this));
        mSsidListRv.setAdapter(mAdapter);
        onClickRefresh();
    }

    private void showCurrentWifi() {
        WifiInfo info = mWifiManager.getConnectionInfo();
        // Missing connection info is treated like the platform's unknown-SSID marker, so both fall
        // into the same not-connected case.
        String ssid = info == null ? WifiManager.UNKNOWN_SSID : info.getSSID();
        boolean connected = ssid != null && !WifiManager.UNKNOWN_SSID.equals(ssid);
        // With no known network the current-network row is hidden and the name field is left as it
        // was.
        mCurrentWifiLl.setVisibility(connected ? View.VISIBLE : View.GONE);
        if (connected) {
            // getSSID wraps a UTF-8 name in double quotes, so one leading and one trailing quote
            // are stripped: "\"Home\"" becomes Home, while an unquoted name passes through
            // unchanged.
            ssid = ssid.replaceAll("^\"|\"$", "");
            mCurrentWifiTv.setText(ssid);
            chooseWifi(ssid, info.getFrequency());
        }
    }

    private void chooseWifi(String ssid, int frequency) {
        mSSIDEdt.setText(ssid);
        // The frequency is in MHz: 2412 hides the warning and 5180 shows it. Values of 4900 or
        // 5900 and beyond count as not 5 GHz.
        mTipsNot5gTv.setVisibility(frequency > 4900 && frequency < 5900 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onScanResults(List<ScanResult> results) {
        mAdapter.setData(results);
    }

    @Override
    public void onWifiClicked(ScanResult result) {
        chooseWifi(result.SSID, result.frequency);
    }

    @OnClick(R2.id.eye_iv)
    void onEyeClicked() {
        togglePassword(mPasswordEdt, mEyeIv);
    }

    @OnClick(R2.id.connect_device_btn)
    void onClickNext(View view) {
        String ssid = mSSIDEdt.getText().toString();
        if (ssid.isEmpty()) {
            Toast.makeText(this, SrcStringManager.SRC_wifi_ssid_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        sendWifi(ssid, mPasswordEdt.getText().toString());
    }

    @OnClick(R2.id.input_ssid_tv)
    void onClickInput() {
        mTipsNot5gTv.setVisibility(View.GONE);
        mSSIDEdt.setEnabled(true);
        // Clearing the field also drops any network chosen earlier, so the user must type a name
        // before connecting.
        mSSIDEdt.setText("");
        mSSIDEdt.requestFocus();
    }

    @OnClick(R2.id.refresh_iv)
    void onClickRefresh() {
        // This runs before the scan, so a refresh while connected overwrites a chosen or typed
        // name with the current network.
        showCurrentWifi();
        scan();
    }
}
