/*
 * Drives a landscape light-control panel that shows either a mode-only light (buttons relabelled,
 * no brightness slider) or a lamp with on, off, auto and intelligent buttons plus a brightness
 * slider. The presenter builds the layout once through initDoubleLight or initLampLight, then
 * refreshes the selection through showDoubleLight or showLampLight. Button taps and slider
 * releases go back to the presenter. The last mode, switch, adjust and progress values are kept in
 * fields so they can be sent and compared through ContactBridge under the Light_Value tag.
 */
package com.bravora.modulemain.mvpdisplay.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.dalvafen.bussiness.bus.ContactBridge;
import com.bravora.commonutils.mvpbase.BaseMVPFragment;
import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.mvpdisplay.contact.LightControlContact;
import com.bravora.modulemain.mvpdisplay.contact.SurfaceConfigContact;
import com.bravora.modulemain.mvpdisplay.presenter.LightControlPresenter;
import com.bravora.modulemain.utils.SettingUtil;
import com.bravora.modulesrc.SrcStringManager;

import java.util.List;

public class LightControl4LandFragment extends BaseMVPFragment implements LightControlContact.IView,
SeekBar.OnSeekBarChangeListener, ContactBridge.Bridge {
    /**
     * Mode strings from the presenter or the bridge. updateLampLightState maps auto to button 2,
     * intelligent to button 3, and standard to 0 or 1 depending on the switch.
     */
    private final static String LIGHT_AUTO = "auto";
    private final static String LIGHT_STANDARD = "standard";
    private final static String LIGHT_INTELLIGENT = "intelligent";
    /**
     * Bound in this order, so index 0 is on, 1 off, 2 auto and 3 intelligent. Both layouts and the
     * selection loops rely on these positions, and in double-light mode the same buttons get other
     * labels.
     */
    @BindViews({R2.id.light_control_switch_on_land_tv, R2.id.light_control_switch_off_land_tv,
    R2.id.light_control_auto_land_tv, R2.id.light_control_intelligent_land_tv})
    List<TextView> mListLandTv;

    @BindView(R2.id.light_control_title_land_tv)
    TextView mLightControlTitleLandTv;
    @BindView(R2.id.light_progress_land_sb)
    SeekBar mLightProgressLandSb;
    @BindView(R2.id.progress_num_land_tv)
    TextView mProgressLandTv;
    @BindView(R2.id.light_control_bright_land_tv)
    TextView mLightControlBrightLandTv;
    @BindView(R2.id.light_control_bottom_land_fl)
    FrameLayout mLightBottomLandFl;

    /**
     * Only used to log a tap, and null-checked because it may never be set.
     */
    private SurfaceConfigContact.IView mIDisplayView;
    private final LightControlContact.Presenter mLightControlPresenter = new LightControlPresenter();
    /**
     * Mirrors the slider position and is what notifyLightChange sends.
     */
    private int mLightProgress;
    /**
     * Starts empty rather than null, so onContactAvailable can call equals on it before any update
     * has run.
     */
    private String mLightMode = "";
    /**
     * These last shown flags are compared with incoming bridge values to skip redundant redraws.
     */
    private boolean mSwitchEnable;
    private boolean mAdjustEnable;

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        mLightControlPresenter.setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_light_ctrl_land_layout;
    }

    @Override
    protected void addPresenters() {
        addToPresenters(mLightControlPresenter);
    }

    @Override
    protected void init() {
        initView();
        // Views are wired before the presenter is enabled. Registering with the bridge last means
        // updates arrive only once the bound views exist, and onDestroyView unregisters so no
        // update reaches unbound views.
        mLightControlPresenter.setEnabled(true);
        ContactBridge.register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ContactBridge.unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive at any time, including before init. On each call the channel from
        // the arguments (0 if absent) is selected, and the presenter is enabled only while the
        // page is visible.
        if (getArguments() != null) {
            int channel = getArguments().getInt("channel", 0);
            mLightControlPresenter.selectChannel(channel);
        }
        mLightControlPresenter.setEnabled(isVisibleToUser);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //解决旋转后，两边灯光状态不一致
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Sends the current state; in double-light mode only the mode is included.
            notifyLightChange();
        }
    }

    private void initView() {
        mLightControlTitleLandTv.setText(SrcStringManager.SRC_play_lamp_control);
        mLightProgressLandSb.setOnSeekBarChangeListener(this);
    }

    public final void setIDisplayView(SurfaceConfigContact.IView iDisplayView) {
        mIDisplayView = iDisplayView;
    }

    @Override
    public void initDoubleLight(String mode, boolean isSmartOpen) {
        showDoubleLightLayout(mode, isSmartOpen);
    }

    @Override
    public void initLampLight(int isSupportLampLightChange, int isSupportAutoAdjustLamp, String mode, boolean isSwitchOn, int progress) {
        showLampLightLayout(isSupportLampLightChange, isSupportAutoAdjustLamp, mode, isSwitchOn, progress);
    }

    @Override
    public void showDoubleLight(String mode) {
        updateDoubleLightState(mode);
    }

    private void showDoubleLightLayout(String mode, boolean isSmartOpen) {
        // Double-light mode has no brightness. The bottom area is hidden, the slider is made
        // INVISIBLE so it keeps its space, and button 3 is removed.
        mLightBottomLandFl.setVisibility(View.GONE);
        mLightProgressLandSb.setVisibility(View.INVISIBLE);
        mListLandTv.get(3).setVisibility(View.GONE);
        mListLandTv.get(0).setText(SrcStringManager.SRC_infrared);
        if(JAODMManager.mJAODMManager.getJaGeneral().isSupportFullColorMode()){
            mListLandTv.get(1).setText(SrcStringManager.SRC_color_full);
        }else{
            // Without full-colour support, button 0 is dropped and button 2 is made INVISIBLE. A
            // true isSmartOpen therefore leaves it invisible here; only its smart label is still
            // set below.
            mListLandTv.get(0).setVisibility(View.GONE);
            mListLandTv.get(1).setText(SrcStringManager.SRC_color_full);
            mListLandTv.get(1).setVisibility(View.VISIBLE);
            mListLandTv.get(2).setVisibility(View.INVISIBLE);
            mListLandTv.get(3).setVisibility(View.GONE);
        }
        mListLandTv.get(2).setText(SrcStringManager.SRC_smart);
        if (!isSmartOpen) {
            mListLandTv.get(2).setVisibility(View.GONE);
        }
        // Labels must be set before this call, since the selected button is found by comparing
        // label text.
        updateDoubleLightState(mode);
    }

    private void updateDoubleLightState(String mode) {
        mLightMode = mode;
        // The mode is mapped to display text and matched against each button's current label. If
        // no label matches, every button gets the normal look.
        String lightMode = SettingUtil.getIRCutFilterValue(getContext(), mode);
        for (TextView textView : mListLandTv) {
            if (lightMode.equals(textView.getText().toString())) {
                textView.setTextColor(getResources().getColor(R.color.src_c1));
                textView.setBackground(getResources().getDrawable(R.drawable.main_shape_light_control_btn_clicked_bg));
            } else {
                textView.setTextColor(getResources().getColor(R.color.src_text_c2));
                textView.setBackground(getResources().getDrawable(R.drawable.main_shape_light_control_btn_normal_v2_bg));
            }
        }
    }

    @Override
    public void showLampLight(String lightMode, boolean isSwitchOn, boolean isAdustable) {
        updateLampLightState(lightMode, isSwitchOn, isAdustable);
    }

    private void showLampLightLayout(int isSupportLampLightChange, int isSupportAutoAdjustLamp, String lightMode, boolean isSwitchOn, int lightBrightness) {
        mListLandTv.get(0).setText(SrcStringManager.SRC_play_open);
        mListLandTv.get(1).setText(SrcStringManager.SRC_play_close);
        mListLandTv.get(2).setText(SrcStringManager.SRC_auto);
        mLightControlBrightLandTv.setText(SrcStringManager.SRC_play_lamp_brightness);

        // setProgress also fires onProgressChanged through the listener set in initView, which
        // sets the number text and mLightProgress again. onStopTrackingTouch does not fire, so no
        // adjust is sent back to the presenter.
        mProgressLandTv.setText(lightBrightness + "");
        mLightProgressLandSb.setProgress(lightBrightness);
        mLightProgress = lightBrightness;

        // 0 means brightness cannot change. The slider is disabled, its labels are dimmed, and
        // false is passed on as isAdustable below.
        if (isSupportLampLightChange == 0) {
            seekBarEnable(mLightProgressLandSb, mLightControlBrightLandTv, false);
            mLightControlBrightLandTv.setTextColor(getResources().getColor(R.color.common_utils_white_50_transparent));
            mProgressLandTv.setTextColor(getResources().getColor(R.color.common_utils_white_50_transparent));
        } else {
            seekBarEnable(mLightProgressLandSb, mLightControlBrightLandTv, true);
            mLightControlBrightLandTv.setTextColor(getResources().getColor(R.color.src_text_c2));
            mProgressLandTv.setTextColor(getResources().getColor(R.color.src_text_c2));
        }

        // Button 3 appears only when auto adjust is supported.
        if (isSupportAutoAdjustLamp == 0) {
            mListLandTv.get(3).setVisibility(View.GONE);
        } else {
            mListLandTv.get(3).setVisibility(View.VISIBLE);
            mListLandTv.get(3).setText(getResources().getString(SrcStringManager.SRC_smart));
        }
        updateLampLightState(lightMode, isSwitchOn, isSupportLampLightChange != 0);
    }

    private void updateLampLightState(String lightMode, boolean isSwitchOn, boolean isAdustable) {
        mLightMode = lightMode;
        mSwitchEnable = isSwitchOn;
        mAdjustEnable = isAdustable;
        int selectIndex;
        if (TextUtils.isEmpty(lightMode)) {
            // With no mode, the auto button is hidden and the selection follows only the on/off
            // switch. A reported mode shows it again.
            mListLandTv.get(2).setVisibility(View.INVISIBLE);
            selectIndex = isSwitchOn ? 0 : 1;
        } else {
            mListLandTv.get(2).setVisibility(View.VISIBLE);
            // Example: standard with the switch off gives index 1, auto gives 2, and an unknown
            // non-empty mode falls back to 0.
            switch (lightMode) {
                case LIGHT_AUTO:
                    selectIndex = 2;
                    break;
                case LIGHT_STANDARD:
                    selectIndex = isSwitchOn ? 0 : 1;
                    break;
                case LIGHT_INTELLIGENT:
                    selectIndex = 3;
                    break;
                default:
                    selectIndex = 0;
            }
        }

        // Off (index 1) always disables the slider. Other indexes enable it only when adjustable;
        // otherwise the slider keeps whatever enabled state it already had.
        if (selectIndex == 1) {
            seekBarEnable(mLightProgressLandSb, mLightControlBrightLandTv, false);
        } else if (isAdustable) {
            seekBarEnable(mLightProgressLandSb, mLightControlBrightLandTv, true);
        }

        // Exactly one index gets the selected look, and hidden buttons are styled too.
        for (int i = 0; i < mListLandTv.size(); i++) {
            if (selectIndex == i) {
                mListLandTv.get(i).setTextColor(getResources().getColor(R.color.src_c1));
                mListLandTv.get(i).setBackground(getResources().getDrawable(R.drawable.main_shape_light_control_btn_clicked_bg));
            } else {
                mListLandTv.get(i).setTextColor(getResources().getColor(R.color.src_text_c2));
                mListLandTv.get(i).setBackground(getResources().getDrawable(R.drawable.main_shape_light_control_btn_normal_v2_bg));
            }
        }
    }

    /**
     * Dims both views to 60% when disabled. Only the slider's enabled flag changes; the text view
     * stays enabled.
     */
    private void seekBarEnable(SeekBar seekBar, TextView textView, boolean enable) {
        if (enable) {
            textView.setAlpha(1f);
            seekBar.setAlpha(1f);
        } else {
            textView.setAlpha(0.6f);
            seekBar.setAlpha(0.6f);
        }
        seekBar.setEnabled(enable);
    }

    @OnClick({R2.id.light_control_switch_on_land_tv, R2.id.light_control_switch_off_land_tv,
            R2.id.light_control_auto_land_tv, R2.id.light_control_intelligent_land_tv})
    void onLightClicked(View v) {
        // Each tap is logged first, when a display view has been set.
        if (mIDisplayView != null) {
            mIDisplayView.getLogger().lightCtrl();
        }
        // In double-light mode these ids carry other labels but still call these same presenter
        // actions.
        int id = v.getId();
        if (id == R.id.light_control_switch_on_land_tv) {
            mLightControlPresenter.turnOn();
        } else if (id == R.id.light_control_switch_off_land_tv) {
            mLightControlPresenter.turnOff();
        } else if (id == R.id.light_control_auto_land_tv) {
            mLightControlPresenter.auto();
        } else if (id == R.id.light_control_intelligent_land_tv) {
            mLightControlPresenter.intelligent();
        }
    }

    /**
     * Toasts are ignored by this view.
     */
    @Override
    public void showToast(int message) {

    }

    @Override
    public void showToast(int message, boolean longDuration) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showToast(String message, boolean longDuration) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for user drags and for programmatic setProgress, keeping the number text and
        // mLightProgress in step.
        mProgressLandTv.setText(progress + "");
        mLightProgress = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The presenter is told only once a drag ends, with the final value, not on every step.
        int progress = seekBar.getProgress();
        mLightControlPresenter.adjust(progress);
    }

    @Override
    public String bridgeTag() {
        // notifyLightChange sends, and onContactAvailable reads, bundles with the keys light_mode,
        // light_switch_enable, light_adjust_enable and light_progress.
        return "Light_Value";
    }

    @Override
    public Object onContactAvailable(Bundle bundle) {
        if (bundle == null) return null;
        // A missing light_mode reads as null, which never equals mLightMode, so it forces a
        // redraw. Missing booleans read as false and a missing progress as 0.
        String mode = bundle.getString("light_mode");
        if (mLightControlPresenter.isDoubleLight()) {
            if (!mLightMode.equals(mode)) updateDoubleLightState(mode);
        } else {
            boolean lightOn = bundle.getBoolean("light_switch_enable");
            boolean adjustEnable = bundle.getBoolean("light_adjust_enable");
            // Redraws only when a value differs from what is shown. For example, shown auto with
            // the switch on and incoming auto with the switch off triggers a redraw.
            if (!mLightMode.equals(mode) || mSwitchEnable != lightOn ||
                mAdjustEnable != adjustEnable) updateLampLightState(mode, lightOn, adjustEnable);

            int progress = bundle.getInt("light_progress");
            // setProgress also triggers onProgressChanged, which refreshes the number text.
            if (progress != mLightProgressLandSb.getProgress()) {
                mLightProgressLandSb.setProgress(progress);
                mLightProgress = progress;
            }
        }
        // Nothing is returned to the sender.
        return null;
    }

    private void notifyLightChange() {
        Bundle bundle = new Bundle();
        bundle.putString("light_mode", mLightMode);
        // Lamp fields are sent only for a lamp light, matching what onContactAvailable reads in
        // each case.
        if (!mLightControlPresenter.isDoubleLight()) {
            bundle.putBoolean("light_switch_enable", mSwitchEnable);
            bundle.putBoolean("light_adjust_enable", mAdjustEnable);
            bundle.putInt("light_progress", mLightProgress);
        }
        ContactBridge.send(this, bundle);
    }
}
