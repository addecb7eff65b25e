/*
 * Wires the fragment's annotated fields and its click handler to views in the inflated layout,
 * using ButterKnife helpers. The constructor looks up every view by id and routes the four
 * buttons' clicks to onLightClicked. unbind clears the fields and listeners and may be called only
 * once.
 */
package com.bravora.modulemain.mvpdisplay.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class LightControl4LandFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private LightControl4LandFragment target;

  /**
   * This and the next three fields each keep one clickable button, so unbind can detach its
   * listener.
   */
  private View view7f0903cb;

  private View view7f0903c8;

  private View view7f090395;

  private View view7f090398;

  @UiThread
  public LightControl4LandFragment_ViewBinding(final LightControl4LandFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // given type.
    target.mLightControlTitleLandTv = Utils.findRequiredViewAsType(source, R.id.light_control_title_land_tv, "field 'mLightControlTitleLandTv'", TextView.class);
    target.mProgressLandTv = Utils.findRequiredViewAsType(source, R.id.progress_num_land_tv, "field 'mProgressLandTv'", TextView.class);
    target.mLightProgressLandSb = Utils.findRequiredViewAsType(source, R.id.light_progress_land_sb, "field 'mLightProgressLandSb'", SeekBar.class);
    target.mLightBottomLandFl = Utils.findRequiredViewAsType(source, R.id.light_control_bottom_land_fl, "field 'mLightBottomLandFl'", FrameLayout.class);
    target.mLightControlBrightLandTv = Utils.findRequiredViewAsType(source, R.id.light_control_bright_land_tv, "field 'mLightControlBrightLandTv'", TextView.class);
    // The same listener is repeated for each button. DebouncingOnClickListener drops extra clicks
    // arriving in quick succession, so a double tap sends one presenter action.
    view = Utils.findRequiredView(source, R.id.light_control_switch_on_land_tv, "method 'onLightClicked'");
    view7f0903c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLightClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_switch_off_land_tv, "method 'onLightClicked'");
    view7f0903cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLightClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_auto_land_tv, "method 'onLightClicked'");
    view7f090395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLightClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_intelligent_land_tv, "method 'onLightClicked'");
    view7f090398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLightClicked(p0);
      }
    });
    // The list order fixes the indexes 0 to 3 that the fragment relies on. These lookups find the
    // same four buttons bound for clicks above.
    target.mListLandTv = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.light_control_switch_on_land_tv, "field 'mListLandTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_switch_off_land_tv, "field 'mListLandTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_auto_land_tv, "field 'mListLandTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_intelligent_land_tv, "field 'mListLandTv'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    LightControl4LandFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLightControlTitleLandTv = null;
    target.mProgressLandTv = null;
    target.mLightProgressLandSb = null;
    target.mLightBottomLandFl = null;
    target.mLightControlBrightLandTv = null;
    target.mListLandTv = null;

    // Removing the listeners means the buttons no longer reach the fragment through the anonymous
    // listeners.
    view7f0903c8.setOnClickListener(null);
    view7f0903c8 = null;
    view7f0903cb.setOnClickListener(null);
    view7f0903cb = null;
    view7f090395.setOnClickListener(null);
    view7f090395 = null;
    view7f090398.setOnClickListener(null);
    view7f090398 = null;
  }
}
