/*
 * Wires a PresetDialog to its layout by looking up each required view by id, casting it into the
 * dialog's matching field, and attaching debounced click listeners that forward to the dialog's
 * handler methods. Views that carry a listener are also kept in this object's own fields, so
 * unbind can later detach those listeners and null every field it set on the dialog. The binding
 * is one-shot: once unbind runs, the target reference is cleared and a second unbind throws.
 */
package com.bravora.modulemain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;

public class PresetDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the bindings as already released.
   */
  private PresetDialog target;

  /**
   * Each of these holds a view that received a click listener, kept only so unbind can remove that
   * listener. For the cruise and usage views, which have no field on the dialog, these are the
   * only references.
   */
  private View view2131493638;

  private View view2131493633;

  private View view2131493636;

  private View view2131493632;

  private View view2131493631;

  private View view2131493630;

  private View view2131493644;

  private View view2131494905;

  @UiThread
  public PresetDialog_ViewBinding(PresetDialog target) {
    // Uses the dialog window's decor view as the search root, so every id below must be somewhere
    // in that window's view tree. Call this only after the dialog has set its content, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresetDialog_ViewBinding(final PresetDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field or method if the
    // id is absent, and the cast variant also throws if the view has a different type. A layout
    // edit that drops or retypes a view therefore fails here at bind time rather than later.
    target.mPresetRootLl = Utils.findRequiredViewAsType(source, R.id.display_preset_ll, "field 'mPresetRootLl'", LinearLayout.class);
    target.mPresetContentLl = Utils.findRequiredViewAsType(source, R.id.preset_content_ll, "field 'mPresetContentLl'", LinearLayout.class);
    // Views that are both fields and click targets are found once as a plain View, then cast for
    // the field, and the same reference is stored for unbind.
    view = Utils.findRequiredView(source, R.id.display_preset_display_mode_ll, "field 'mPresetDisplayModeLl' and method 'onClickDisplayMode'");
    target.mPresetDisplayModeLl = Utils.castView(view, R.id.display_preset_display_mode_ll, "field 'mPresetDisplayModeLl'", LinearLayout.class);
    view2131493638 = view;
    // The debounced listener ignores further clicks until the main thread has re-enabled it after
    // the current one, so a rapid double tap reaches onClickDisplayMode only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDisplayMode();
      }
    });
    target.mPresetNormalFl = Utils.findRequiredViewAsType(source, R.id.display_preset_normal_fl, "field 'mPresetNormalFl'", FrameLayout.class);
    target.mPresetConvenientLl = Utils.findRequiredViewAsType(source, R.id.display_preset_convenient_ll, "field 'mPresetConvenientLl'", LinearLayout.class);
    target.mPresetDisplayModeTv = Utils.findRequiredViewAsType(source, R.id.display_preset_display_mode_tv, "field 'mPresetDisplayModeTv'", TextView.class);
    target.mPresetNumEt = Utils.findRequiredViewAsType(source, R.id.display_preset_convenient_preset_num_et, "field 'mPresetNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.display_preset_convenient_del_tv, "field 'mPresetConvenientDelTv' and method 'onClickConvenientDel'");
    target.mPresetConvenientDelTv = Utils.castView(view, R.id.display_preset_convenient_del_tv, "field 'mPresetConvenientDelTv'", TextView.class);
    view2131493633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConvenientDel();
      }
    });
    view = Utils.findRequiredView(source, R.id.display_preset_convenient_setting_tv, "field 'mPresetConvenientSetTv' and method 'onClickConvenientSetting'");
    target.mPresetConvenientSetTv = Utils.castView(view, R.id.display_preset_convenient_setting_tv, "field 'mPresetConvenientSetTv'", TextView.class);
    view2131493636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConvenientSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.display_preset_convenient_call_tv, "field 'mPresetConvenientCallTv' and method 'onClickConvenientCall'");
    target.mPresetConvenientCallTv = Utils.castView(view, R.id.display_preset_convenient_call_tv, "field 'mPresetConvenientCallTv'", TextView.class);
    view2131493632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConvenientCall();
      }
    });
    target.mPresetRl = Utils.findRequiredViewAsType(source, R.id.display_preset_rl, "field 'mPresetRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.display_preset_cancel_tv, "field 'mPresetCancelTv' and method 'onClickCancel'");
    target.mPresetCancelTv = Utils.castView(view, R.id.display_preset_cancel_tv, "field 'mPresetCancelTv'", TextView.class);
    view2131493631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.display_preset_add_tv, "field 'mPresetAddTv' and method 'onClickAddPreset'");
    target.mPresetAddTv = Utils.castView(view, R.id.display_preset_add_tv, "field 'mPresetAddTv'", TextView.class);
    view2131493630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddPreset();
      }
    });
    target.mDisplayPtzUpIv = Utils.findRequiredViewAsType(source, R.id.preset_display_ptz_up_iv, "field 'mDisplayPtzUpIv'", ImageView.class);
    target.mDisplayPtzDownIv = Utils.findRequiredViewAsType(source, R.id.preset_display_ptz_down_iv, "field 'mDisplayPtzDownIv'", ImageView.class);
    target.mDisplayPtzLeftIv = Utils.findRequiredViewAsType(source, R.id.preset_display_ptz_left_iv, "field 'mDisplayPtzLeftIv'", ImageView.class);
    target.mDisplayPtzRightIv = Utils.findRequiredViewAsType(source, R.id.preset_display_ptz_right_iv, "field 'mDisplayPtzRightIv'", ImageView.class);
    target.mDisplayPtzCruiseIv = Utils.findRequiredViewAsType(source, R.id.preset_display_ptz_cruise_iv, "field 'mDisplayPtzCruiseIv'", ImageView.class);
    target.mDisplayPtzUpFl = Utils.findRequiredViewAsType(source, R.id.preset_display_ptz_up_fl, "field 'mDisplayPtzUpFl'", FrameLayout.class);
    target.mDisplayPtzDownFl = Utils.findRequiredViewAsType(source, R.id.preset_display_ptz_down_fl, "field 'mDisplayPtzDownFl'", FrameLayout.class);
    target.mDisplayPtzLeftFl = Utils.findRequiredViewAsType(source, R.id.preset_display_ptz_left_fl, "field 'mDisplayPtzLeftFl'", FrameLayout.class);
    target.mDisplayPtzRightFl = Utils.findRequiredViewAsType(source, R.id.preset_display_ptz_right_fl, "field 'mDisplayPtzRightFl'", FrameLayout.class);
    target.mPtrRl = Utils.findRequiredViewAsType(source, R.id.display_ptr_rl, "field 'mPtrRl'", RelativeLayout.class);
    target.mPresetListJaRv = Utils.findRequiredViewAsType(source, R.id.display_preset_ja_rv, "field 'mPresetListJaRv'", JARecyclerView.class);
    // Bound for its click only: no dialog field is set, so unbind's field clearing skips it and
    // only the listener is removed.
    view = Utils.findRequiredView(source, R.id.preset_display_ptz_cruise_fl, "method 'onClickCruise'");
    view2131494905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCruise();
      }
    });
    // Clicks here call onClickCancelItem; like the cruise frame, this view has no dialog field.
    view = Utils.findRequiredView(source, R.id.display_preset_usage_iv, "method 'onClickCancelItem'");
    view2131493644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelItem();
      }
    });
  }

  /**
   * Marked CallSuper so any subclass overriding unbind must still call this version to release
   * these bindings.
   */
  @Override
  @CallSuper
  public void unbind() {
    PresetDialog target = this.target;
    // Guards against a second unbind: target is cleared on the first call, so a repeat call throws
    // instead of silently re-nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so this binding no longer keeps the dialog reachable.
    this.target = null;

    // Dialog fields are nulled so the dialog no longer keeps its views reachable after unbinding;
    // any later use of them in the dialog throws NullPointerException.
    target.mPresetRootLl = null;
    target.mPresetContentLl = null;
    target.mPresetDisplayModeLl = null;
    target.mPresetNormalFl = null;
    target.mPresetConvenientLl = null;
    target.mPresetDisplayModeTv = null;
    target.mPresetNumEt = null;
    target.mPresetConvenientDelTv = null;
    target.mPresetConvenientSetTv = null;
    target.mPresetConvenientCallTv = null;
    target.mPresetRl = null;
    target.mPresetCancelTv = null;
    target.mPresetAddTv = null;
    target.mDisplayPtzUpIv = null;
    target.mDisplayPtzDownIv = null;
    target.mDisplayPtzLeftIv = null;
    target.mDisplayPtzRightIv = null;
    target.mDisplayPtzCruiseIv = null;
    target.mDisplayPtzUpFl = null;
    target.mDisplayPtzDownFl = null;
    target.mDisplayPtzLeftFl = null;
    target.mDisplayPtzRightFl = null;
    target.mPtrRl = null;
    target.mPresetListJaRv = null;

    // The anonymous listeners capture target, so removing each one breaks the link from view to
    // dialog; the stored view references are then dropped too.
    view2131493638.setOnClickListener(null);
    view2131493638 = null;
    view2131493633.setOnClickListener(null);
    view2131493633 = null;
    view2131493636.setOnClickListener(null);
    view2131493636 = null;
    view2131493632.setOnClickListener(null);
    view2131493632 = null;
    view2131493631.setOnClickListener(null);
    view2131493631 = null;
    view2131493630.setOnClickListener(null);
    view2131493630 = null;
    view2131494905.setOnClickListener(null);
    view2131494905 = null;
    view2131493644.setOnClickListener(null);
    view2131493644 = null;
  }
}
