/*
 * Connects WorkModeActivity's annotated fields and click methods to the views in its layout. The
 * one-argument constructor uses the window's decor view as the lookup root. The two-argument
 * constructor fills each field by id, failing when a view is missing or of the wrong type, and
 * attaches listeners that forward clicks to the activity's handlers. unbind reverses this once: it
 * nulls the fields, detaches the four listeners and throws if called again.
 */
package com.bravora.modulemain.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class WorkModeActivity_ViewBinding implements Unbinder {
    private WorkModeActivity target;

    /**
     * These four views carry click listeners and are kept here so unbind can detach them.
     */
    private View view2124;
    private View view2122;
    private View view2120;
    private View view1359;

    @UiThread
    public WorkModeActivity_ViewBinding(WorkModeActivity target) {
        // The decor view is the root of the whole window, so ids anywhere in the content,
        // including the title-bar back control, can be found; it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkModeActivity_ViewBinding(final WorkModeActivity target, View source) {
        this.target = target;

        View view;
        target.mNormalModeTv = Utils.findRequiredViewAsType(source, R.id.main_setting_work_mode_normal_tv, "field 'mNormalModeTv'", TextView.class);
        target.mNormalModeTipsTv = Utils.findRequiredViewAsType(source, R.id.main_setting_work_mode_normal_tips_tv, "field 'mNormalModeTipsTv'", TextView.class);
        target.mNormalModeIv = Utils.findRequiredViewAsType(source, R.id.main_setting_work_mode_normal_iv, "field 'mNormalModeIv'", ImageView.class);
        target.mLowBatteryModeTv = Utils.findRequiredViewAsType(source, R.id.main_setting_work_mode_low_battery_tv, "field 'mLowBatteryModeTv'", TextView.class);
        target.mLowBatteryModeIv = Utils.findRequiredViewAsType(source, R.id.main_setting_work_mode_low_battery_iv, "field 'mLowBatteryModeIv'", ImageView.class);
        // The ultra-low row serves both as a field and as a click target, so it is found once and
        // then cast to RelativeLayout.
        view = Utils.findRequiredView(source, R.id.main_setting_work_mode_ultra_low_battery_rl, "field 'mUltraLowBatteryModeRl' and method 'onClickUltraLowBatteryMode'");
        target.mUltraLowBatteryModeRl = Utils.castView(view, R.id.main_setting_work_mode_ultra_low_battery_rl, "field 'mUltraLowBatteryModeRl'", RelativeLayout.class);
        view2124 = view;
        // The debouncing listener filters rapid repeated clicks before calling the activity's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUltraLowBatteryMode();
            }
        });
        target.mUltraLowBatteryModeTv = Utils.findRequiredViewAsType(source, R.id.main_setting_work_mode_ultra_low_battery_tv, "field 'mUltraLowBatteryModeTv'", TextView.class);
        target.mUltraLowBatteryModeIv = Utils.findRequiredViewAsType(source, R.id.main_setting_work_mode_ultra_low_battery_iv, "field 'mUltraLowBatteryModeIv'", ImageView.class);
        target.mBatteryModePromptTv = Utils.findRequiredViewAsType(source, R.id.main_setting_work_mode_prompt_tv, "field 'mBatteryModePromptTv'", TextView.class);
        // The low-battery row, the normal row and the back control are looked up only to attach
        // listeners and are not stored in activity fields.
        view = Utils.findRequiredView(source, R.id.main_setting_work_mode_low_battery_rl, "method 'onClickLowBatteryMode'");
        view2122 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLowBatteryMode();
            }
        });
        view = Utils.findRequiredView(source, R.id.main_setting_work_mode_normal_rl, "method 'onClickNormalMode'");
        view2120 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNormalMode();
            }
        });
        view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
        view1359 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkModeActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running the cleanup twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNormalModeTv = null;
        target.mNormalModeTipsTv = null;
        target.mNormalModeIv = null;
        target.mLowBatteryModeTv = null;
        target.mLowBatteryModeIv = null;
        target.mUltraLowBatteryModeRl = null;
        target.mUltraLowBatteryModeTv = null;
        target.mUltraLowBatteryModeIv = null;
        target.mBatteryModePromptTv = null;

        // Removing each listener drops the inner class that references the activity, so the views
        // no longer keep the activity reachable.
        view2124.setOnClickListener(null);
        view2124 = null;
        view2122.setOnClickListener(null);
        view2122 = null;
        view2120.setOnClickListener(null);
        view2120 = null;
        view1359.setOnClickListener(null);
        view1359 = null;
    }
}
