/*
 * Assigns the twelve view fields of ShutDownActivity from its layout and nulls them again on
 * unbind. Each lookup goes through findRequiredViewAsType, which throws if a view id is absent or
 * has another type, so binding must run after the activity's content view is set. unbind clears
 * the target reference first, so a second call fails with IllegalStateException instead of
 * touching an activity that was already released.
 */
package com.bravora.modulemain.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.SwitchButton;
import com.bravora.modulemain.R;
import com.bravora.modulemain.widget.DragRecyclerView;

public class ShutDownActivity_ViewBinding implements Unbinder {
  private ShutDownActivity target;

  @UiThread
  public ShutDownActivity_ViewBinding(ShutDownActivity target) {
    // When no root view is given, it searches the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShutDownActivity_ViewBinding(ShutDownActivity target, View source) {
    this.target = target;

    target.mShutCheckbox = Utils.findRequiredViewAsType(source, R.id.shut_checkbox, "field 'mShutCheckbox'", SwitchButton.class);
    target.mShutShow = Utils.findRequiredViewAsType(source, R.id.shut_show, "field 'mShutShow'", TextView.class);
    target.mShutSwitch = Utils.findRequiredViewAsType(source, R.id.shut_switch, "field 'mShutSwitch'", RelativeLayout.class);
    // The card field reads pir_sc_cv and the hour layout reads pir_hour_layout, so these ids
    // differ from the field names.
    target.mScheduleCv = Utils.findRequiredViewAsType(source, R.id.pir_sc_cv, "field 'mScheduleCv'", CardView.class);
    target.mPrompt1Tv = Utils.findRequiredViewAsType(source, R.id.prompt1_tv, "field 'mPrompt1Tv'", TextView.class);
    target.mPrompt3Tv = Utils.findRequiredViewAsType(source, R.id.prompt3_tv, "field 'mPrompt3Tv'", TextView.class);
    target.mHourIndicateLeftTv = Utils.findRequiredViewAsType(source, R.id.hour_indicate_left_tv, "field 'mHourIndicateLeftTv'", TextView.class);
    target.mHourIndicateRightTv = Utils.findRequiredViewAsType(source, R.id.hour_indicate_right_tv, "field 'mHourIndicateRightTv'", TextView.class);
    target.mHourIndicateRv = Utils.findRequiredViewAsType(source, R.id.hour_indicate_rv, "field 'mHourIndicateRv'", DragRecyclerView.class);
    target.mHourLayout = Utils.findRequiredViewAsType(source, R.id.pir_hour_layout, "field 'mHourLayout'", LinearLayout.class);
    target.mDayTabTl = Utils.findRequiredViewAsType(source, R.id.day_tab_tl, "field 'mDayTabTl'", TabLayout.class);
    target.mContentSv = Utils.findRequiredViewAsType(source, R.id.content_sv, "field 'mContentSv'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShutDownActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the references are dropped; the views themselves are left as they are.
    target.mShutCheckbox = null;
    target.mShutShow = null;
    target.mShutSwitch = null;
    target.mScheduleCv = null;
    target.mPrompt1Tv = null;
    target.mPrompt3Tv = null;
    target.mHourIndicateLeftTv = null;
    target.mHourIndicateRightTv = null;
    target.mHourIndicateRv = null;
    target.mHourLayout = null;
    target.mDayTabTl = null;
    target.mContentSv = null;
  }
}
