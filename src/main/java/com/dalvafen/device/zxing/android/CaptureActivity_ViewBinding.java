/*
 * Fills CaptureActivity's view fields from a view tree and empties them again on unbind. Each
 * lookup requires the view to be present and of the stated type, else Utils throws an error naming
 * the field. The binder holds the activity until unbind, which nulls the six fields and its own
 * reference. A second unbind throws.
 */
package com.dalvafen.device.zxing.android;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvafen.device.zxing.view.ViewfinderView;
import com.wotianyan.wty.R;

public class CaptureActivity_ViewBinding implements Unbinder {
  private CaptureActivity target;

  @UiThread
  public CaptureActivity_ViewBinding(CaptureActivity target) {
    // The one-argument form searches the whole window, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptureActivity_ViewBinding(CaptureActivity target, View source) {
    this.target = target;

    target.mRootFl = Utils.findRequiredViewAsType(source, R.id.capture_root_fl, "field 'mRootFl'", FrameLayout.class);
    target.mPromptTv = Utils.findRequiredViewAsType(source, R.id.capture_prompt_tv, "field 'mPromptTv'", TextView.class);
    target.mLightIv = Utils.findRequiredViewAsType(source, R.id.capture_light_iv, "field 'mLightIv'", ImageView.class);
    target.mFinderView = Utils.findRequiredViewAsType(source, R.id.capture_viewfinder_view, "field 'mFinderView'", ViewfinderView.class);
    target.mCommonTitleBgFl = Utils.findRequiredViewAsType(source, R.id.common_title_bg_fl, "field 'mCommonTitleBgFl'", FrameLayout.class);
    target.mFunctionBtnLl = Utils.findRequiredViewAsType(source, R.id.capture_function_btn_ll, "field 'mFunctionBtnLl'", LinearLayout.class);
  }

  /**
   * Subclasses overriding unbind must call this, as QRCodeScanActivity_ViewBinding does after
   * clearing its own listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is kept in a local before the field is reset, so its view fields can still be
    // nulled below.
    CaptureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootFl = null;
    target.mPromptTv = null;
    target.mLightIv = null;
    target.mFinderView = null;
    target.mCommonTitleBgFl = null;
    target.mFunctionBtnLl = null;
  }
}
