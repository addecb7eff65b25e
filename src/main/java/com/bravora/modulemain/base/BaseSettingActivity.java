package com.bravora.modulemain.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dalvafen.bussiness.device.option.Options;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

/**
 * Base of a device's setting screens: the device named by the extra uid_key and its options.
 */
public class BaseSettingActivity extends BaseActivity {

    protected DeviceWrapper mDeviceWrapper;
    protected Options mDeviceOption;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDeviceWrapper = DeviceListManager.getDefault().findDevice(getIntent().getStringExtra("uid_key"));
        if (mDeviceWrapper != null) {
            mDeviceOption = mDeviceWrapper.getDevice().getOptions();
        }
    }
}
