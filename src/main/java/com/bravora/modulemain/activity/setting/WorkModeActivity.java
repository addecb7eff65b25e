/*
 * Lets the user pick one of three device work modes and hands the chosen value back to the caller
 * as an activity result. On creation it binds the layout and reads the current mode and a device
 * uid from the launching intent. It looks the device up through DeviceListManager and hides the
 * ultra-low row when the device does not qualify. Row clicks go through setWorkMode, which stores
 * the mode and shows only the matching image view. Both the title-bar back control and the system
 * back key return mWorkMode with RESULT_OK and then finish.
 */
package com.bravora.modulemain.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.text.TextUtilsCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.dalvafen.bussiness.device.option.Options;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.base.BaseActivity;
import com.bravora.modulesrc.SrcStringManager;

import java.util.Locale;

@Route("com.bravora.modulemain.activity.setting.WorkModeActivity")
public class WorkModeActivity extends BaseActivity {

    /**
     * The same key reads the starting mode from the launching intent and writes the chosen mode
     * into the result intent, so the caller uses one key both ways.
     */
    public static final String BUNDLE_KEY_WORK_MODE = "work_mode";

    public static final int NORMAL_WORK_MODE = 0x00;

    public static final int LOW_BATTERY_WORK_MODE = 0x01;

    public static final int ULTRA_LOW_BATTERY_WORK_MODE = 0x02;


    /**
     * Defaults to normal when the intent lacks the extra, and is returned on every back press even
     * if the user changed nothing.
     */
    private int mWorkMode = NORMAL_WORK_MODE;

    @BindView(R2.id.main_setting_work_mode_normal_tv)
    TextView mNormalModeTv;

    @BindView(R2.id.main_setting_work_mode_normal_tips_tv)
    TextView mNormalModeTipsTv;

    @BindView(R2.id.main_setting_work_mode_normal_iv)
    ImageView mNormalModeIv;

    @BindView(R2.id.main_setting_work_mode_low_battery_tv)
    TextView mLowBatteryModeTv;

    @BindView(R2.id.main_setting_work_mode_low_battery_iv)
    ImageView mLowBatteryModeIv;

    @BindView(R2.id.main_setting_work_mode_ultra_low_battery_rl)
    RelativeLayout mUltraLowBatteryModeRl;

    @BindView(R2.id.main_setting_work_mode_ultra_low_battery_tv)
    TextView mUltraLowBatteryModeTv;

    @BindView(R2.id.main_setting_work_mode_ultra_low_battery_iv)
    ImageView mUltraLowBatteryModeIv;

    @BindView(R2.id.main_setting_work_mode_prompt_tv)
    TextView mBatteryModePromptTv;


    private DeviceWrapper mDeviceWrapper;
    /**
     * Stays null when there is no intent or the device lookup returns null, and
     * isSupportUltraLowMode then relies on the channel count or returns false.
     */
    protected Options mDeviceOption;

    @OnClick(R2.id.main_setting_work_mode_ultra_low_battery_rl)
    void onClickUltraLowBatteryMode() {
        setWorkMode(ULTRA_LOW_BATTERY_WORK_MODE);
    }

    @OnClick(R2.id.main_setting_work_mode_low_battery_rl)
    void onClickLowBatteryMode() {
        setWorkMode(LOW_BATTERY_WORK_MODE);
    }

    @OnClick(R2.id.main_setting_work_mode_normal_rl)
    void onClickNormalMode() {
        setWorkMode(NORMAL_WORK_MODE);
    }

    @OnClick(R2.id.common_title_back_fl)
    void onClickBack() {
        handleClickBack();
    }

    /**
     * Overridden so the system back key also delivers the selection; without it the activity would
     * finish with its default canceled result and no extra.
     */
    @Override
    public void onBackPressed() {
        handleClickBack();
    }

    private void handleClickBack() {
        Intent data = new Intent();
        data.putExtra(BUNDLE_KEY_WORK_MODE, mWorkMode);
        // RESULT_OK is sent whether or not the mode changed, so a caller that only wants changes
        // must compare the extra with its own value.
        setResult(RESULT_OK, data);
        finish();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_setting_work_mode);
        // Binding has to happen before initView, which dereferences the bound fields right away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // In right-to-left locales the back control is mirrored by a 180 degree rotation, and the
        // null check covers a layout without that id.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            View backFl = findViewById(R.id.common_title_back_fl);
            if (backFl != null) {
                backFl.setRotation(180f);
            }
        }

        setBaseTitle(getSourceString(SrcStringManager.SRC_devicesetting_operate_mode));

        Intent intent = getIntent();
        if (intent != null) {
            // A value outside 0 to 2 is stored as is, but setWorkMode matches no case, so every
            // image keeps its layout visibility.
            mWorkMode = intent.getIntExtra(BUNDLE_KEY_WORK_MODE,
                    NORMAL_WORK_MODE);

            String deviceUid = intent.getStringExtra("uid_key");
            mDeviceWrapper = DeviceListManager.getDefault().findDevice(deviceUid);
            if (mDeviceWrapper != null) {
                mDeviceOption = mDeviceWrapper.getDevice().getOptions();
            }
        }

        // Must run after the device lookup because it reads mDeviceWrapper and mDeviceOption.
        // Hiding the row removes its click target, yet an incoming ultra-low mode is still applied
        // below.
        if (!isSupportUltraLowMode()) {
            mUltraLowBatteryModeRl.setVisibility(View.GONE);
        }

        mNormalModeTv.setText(getSourceString(SrcStringManager.SRC_devicesetting_power_mode));
        mLowBatteryModeTv.setText(getSourceString(SrcStringManager.SRC_devicesetting_battery_low_power));
        mUltraLowBatteryModeTv.setText(getSourceString(SrcStringManager.SRC_devicesetting_Power_saving_mode));
        mNormalModeTipsTv.setText(getSourceString(SrcStringManager.SRC_devicesetting_operate_mode_prompt));

        // Applies the starting mode so the matching image shows as soon as the screen opens.
        setWorkMode(mWorkMode);


    }

    private void setWorkMode(int workMode) {
        mWorkMode = workMode;

        // Each case shows its own image and hides the other two, so exactly one is visible for a
        // known mode.
        switch (mWorkMode) {
            case NORMAL_WORK_MODE:
                mNormalModeIv.setVisibility(View.VISIBLE);
                mLowBatteryModeIv.setVisibility(View.GONE);
                mUltraLowBatteryModeIv.setVisibility(View.GONE);
                break;
            case LOW_BATTERY_WORK_MODE:
                mLowBatteryModeIv.setVisibility(View.VISIBLE);
                mNormalModeIv.setVisibility(View.GONE);
                mUltraLowBatteryModeIv.setVisibility(View.GONE);
                break;
            case ULTRA_LOW_BATTERY_WORK_MODE:
                mUltraLowBatteryModeIv.setVisibility(View.VISIBLE);
                mNormalModeIv.setVisibility(View.GONE);
                mLowBatteryModeIv.setVisibility(View.GONE);
                break;
        }
    }

    private boolean isSupportUltraLowMode() {
        // A device with more than one channel qualifies without consulting its options; for
        // example, a channel count of 2 returns true at once.
        if (mDeviceWrapper != null && mDeviceWrapper.getChannelCount() > 1) {
            return true;
        }
        // Otherwise the options' work-mode list must contain exactly "ultraLowPowerMode"; a null
        // or empty list, or no options at all, gives false.
        if (mDeviceOption != null && mDeviceOption.getWorkModes() != null
                && !mDeviceOption.getWorkModes().isEmpty()) {
            return mDeviceOption.getWorkModes().contains("ultraLowPowerMode");
        }
        return false;
    }

}
