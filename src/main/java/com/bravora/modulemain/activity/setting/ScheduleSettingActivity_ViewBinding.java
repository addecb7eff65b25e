/*
 * Binds ScheduleSettingActivity's fields to views found under a root. Clicks on the two
 * hour-indicator labels, the save-tone label and the select-tone row all go to the activity's
 * single onClick. Views that only display content are stored without listeners. The four clickable
 * views are also kept here so unbind can detach their listeners, and unbind clears the activity's
 * fields and may succeed only once.
 */
package com.bravora.modulemain.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.SwitchButton;
import com.bravora.modulemain.R;
import com.bravora.modulemain.widget.DragRecyclerView;

public class ScheduleSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private ScheduleSettingActivity target;

  private View view2131494071;

  private View view2131494072;

  private View view2131495109;

  private View view2131495174;

  @UiThread
  public ScheduleSettingActivity_ViewBinding(ScheduleSettingActivity target) {
    // Searches from the window's decor view, so the ids must be inside the activity's content view
    // after its layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleSettingActivity_ViewBinding(final ScheduleSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different class, so a
    // mismatch between layout and activity surfaces here at bind time.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mToggleCb = Utils.findRequiredViewAsType(source, R.id.toggle_cb, "field 'mToggleCb'", SwitchButton.class);
    target.mScheduleLl = Utils.findRequiredViewAsType(source, R.id.schedule_ll, "field 'mScheduleLl'", LinearLayout.class);
    target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'mDescriptionTv'", TextView.class);
    target.mToneTitleTv = Utils.findRequiredViewAsType(source, R.id.tone_title_tv, "field 'mToneTitleTv'", TextView.class);
    target.mToneNameTv = Utils.findRequiredViewAsType(source, R.id.tone_name_tv, "field 'mToneNameTv'", TextView.class);
    target.mScheduleTitleTv = Utils.findRequiredViewAsType(source, R.id.schedule_title_tv, "field 'mScheduleTitleTv'", TextView.class);
    target.mPromptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'mPromptTv'", TextView.class);
    target.mPrompt2Tv = Utils.findRequiredViewAsType(source, R.id.prompt2_tv, "field 'mPrompt2Tv'", TextView.class);
    // The view is looked up once, then cast for the field. The description names both the field
    // and the method, so a failure message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.hour_indicate_left_tv, "field 'mHourDicateLeftTv' and method 'onClick'");
    target.mHourDicateLeftTv = Utils.castView(view, R.id.hour_indicate_left_tv, "field 'mHourDicateLeftTv'", TextView.class);
    // Kept so unbind can clear the listener on this same view.
    view2131494071 = view;
    // The debouncing listener ignores a click that follows another too quickly. Otherwise it
    // passes the view to onClick, which has to branch on the view id because all four clickable
    // views share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hour_indicate_right_tv, "field 'mHourDicateRightTv' and method 'onClick'");
    target.mHourDicateRightTv = Utils.castView(view, R.id.hour_indicate_right_tv, "field 'mHourDicateRightTv'", TextView.class);
    view2131494072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tone_tv, "field 'mSaveToneTv' and method 'onClick'");
    target.mSaveToneTv = Utils.castView(view, R.id.save_tone_tv, "field 'mSaveToneTv'", TextView.class);
    view2131495109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The hour grid, day tabs and scroll container are bound without any listener here.
    target.mHourRecyclerView = Utils.findRequiredViewAsType(source, R.id.hour_indicate_rv, "field 'mHourRecyclerView'", DragRecyclerView.class);
    target.mDayTabTl = Utils.findRequiredViewAsType(source, R.id.day_tab_tl, "field 'mDayTabTl'", TabLayout.class);
    target.mContentHsv = Utils.findRequiredViewAsType(source, R.id.content_hsv, "field 'mContentHsv'", NestedScrollView.class);
    // The select-tone row has no activity field, so this binding keeps the only reference needed
    // to detach its listener.
    view = Utils.findRequiredView(source, R.id.select_tone_ll, "method 'onClick'");
    view2131495174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleSettingActivity target = this.target;
    // Calling unbind twice throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.mTitleTv = null;
    target.mToggleCb = null;
    target.mScheduleLl = null;
    target.mDescriptionTv = null;
    target.mToneTitleTv = null;
    target.mToneNameTv = null;
    target.mScheduleTitleTv = null;
    target.mPromptTv = null;
    target.mPrompt2Tv = null;
    target.mHourDicateLeftTv = null;
    target.mHourDicateRightTv = null;
    target.mSaveToneTv = null;
    target.mHourRecyclerView = null;
    target.mDayTabTl = null;
    target.mContentHsv = null;

    // The listeners capture the activity, so removing them stops these views from keeping it
    // reachable.
    view2131494071.setOnClickListener(null);
    view2131494071 = null;
    view2131494072.setOnClickListener(null);
    view2131494072 = null;
    view2131495109.setOnClickListener(null);
    view2131495109 = null;
    view2131495174.setOnClickListener(null);
    view2131495174 = null;
  }
}
