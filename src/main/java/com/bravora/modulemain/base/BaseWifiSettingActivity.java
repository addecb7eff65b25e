package com.bravora.modulemain.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import com.bravora.modulemain.R;

import java.util.List;

/**
 * Base of the camera's Wi-Fi screens: the networks the phone sees, the password eye, and sending
 * the chosen network to the camera, which finishes the screen once the camera takes it.
 */
public abstract class BaseWifiSettingActivity extends BaseCommitSettingActivity {

    protected WifiManager mWifiManager;

    private final BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onScanResults(mWifiManager.getScanResults());
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        registerReceiver(mScanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mScanReceiver);
        super.onDestroy();
    }

    /** Asks for a scan, whose results arrive in onScanResults; if refused, gives the last ones. */
    protected void scan() {
        if (!mWifiManager.startScan()) {
            onScanResults(mWifiManager.getScanResults());
        }
    }

    protected abstract void onScanResults(List<ScanResult> results);

    protected void togglePassword(EditText passwordEdt, ImageView eyeIv) {
        boolean show = passwordEdt.getTransformationMethod() instanceof PasswordTransformationMethod;
        passwordEdt.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        passwordEdt.setSelection(passwordEdt.length());
        eyeIv.setImageResource(show ? R.mipmap.person_icon_eye_show : R.mipmap.person_icon_eye_hidden);
    }

    protected void sendWifi(String ssid, String password) {
        commitAndFinish(mDeviceOption.newSetSession().setWifi(ssid, password), null);
    }
}
