/*
 * Wires RecordToneActivity to its layout by finding each required view under a root and storing it
 * in the activity's fields. Clicks on the play, save, select and reset views go to the activity's
 * single onClick, and touches on the talk area go to its onTouch. The views that carry listeners
 * are also kept here, so unbind can detach those listeners and clear the activity's fields; unbind
 * works once per binding.
 */
package com.bravora.modulemain.activity.setting;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.CirclePercentView;
import com.bravora.modulemain.R;

public class RecordToneActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null afterwards means the binding is already
   * cleared.
   */
  private RecordToneActivity target;

  private View view2131494861;

  private View view2131495110;

  private View view2131495175;

  private View view2131495072;

  private View view2131495314;

  @UiThread
  public RecordToneActivity_ViewBinding(RecordToneActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist in the
    // activity's content once its layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public RecordToneActivity_ViewBinding(final RecordToneActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is not of the named class, so a
    // layout that drops one of these ids fails at bind time.
    target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'mDescriptionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_tv, "field 'mPlayTv' and method 'onClick'");
    target.mPlayTv = Utils.castView(view, R.id.play_tv, "field 'mPlayTv'", TextView.class);
    // Kept so unbind can remove the listener from this exact view.
    view2131494861 = view;
    // The debouncing listener drops a click that comes too soon after another one, then forwards
    // the view to the shared onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'mSaveTv' and method 'onClick'");
    target.mSaveTv = Utils.castView(view, R.id.save_tv, "field 'mSaveTv'", TextView.class);
    view2131495110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_tv, "field 'mSelectTv' and method 'onClick'");
    target.mSelectTv = Utils.castView(view, R.id.select_tv, "field 'mSelectTv'", TextView.class);
    view2131495175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_iv, "field 'mResetIv' and method 'onClick'");
    target.mResetIv = Utils.castView(view, R.id.reset_iv, "field 'mResetIv'", ImageView.class);
    view2131495072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mProcessCpv = Utils.findRequiredViewAsType(source, R.id.process_cpv, "field 'mProcessCpv'", CirclePercentView.class);
    // The talk area has no field in the activity; only its touch listener is bound.
    view = Utils.findRequiredView(source, R.id.talk_fl, "method 'onTouch'");
    view2131495314 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The activity's return value decides whether the touch is consumed.
        return target.onTouch(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordToneActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDescriptionTv = null;
    target.mPlayTv = null;
    target.mSaveTv = null;
    target.mSelectTv = null;
    target.mResetIv = null;
    target.mProcessCpv = null;

    // The anonymous listeners hold the activity, so removing them drops those references even if
    // the views outlive the activity.
    view2131494861.setOnClickListener(null);
    view2131494861 = null;
    view2131495110.setOnClickListener(null);
    view2131495110 = null;
    view2131495175.setOnClickListener(null);
    view2131495175 = null;
    view2131495072.setOnClickListener(null);
    view2131495072 = null;
    view2131495314.setOnTouchListener(null);
    view2131495314 = null;
  }
}
