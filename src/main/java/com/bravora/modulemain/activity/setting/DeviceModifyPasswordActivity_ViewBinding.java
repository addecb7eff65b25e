/*
 * Binds the activity's layout views to its fields, wires click listeners to its handler methods,
 * and undoes both in unbind. The constructor looks up each view under source; the one-argument
 * form uses the window's decor view. Required lookups fail if an id is missing or the view has the
 * wrong type. The five clickable views are kept so that unbind can detach their listeners, and
 * unbind works only once.
 */
package com.bravora.modulemain.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceModifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; null means the bindings are already released.
   */
  private DeviceModifyPasswordActivity target;

  /**
   * This field and the next four keep, in order, the old-password eye, new-password eye, confirm
   * eye, title right slot and title back slot, so unbind can clear their listeners.
   */
  private View view2131494659;

  private View view2131494609;

  private View view2131493264;

  private View view2131493251;

  private View view2131493235;

  @UiThread
  public DeviceModifyPasswordActivity_ViewBinding(DeviceModifyPasswordActivity target) {
    // Uses the decor view as the search root, so views anywhere in the activity's window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceModifyPasswordActivity_ViewBinding(final DeviceModifyPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view is not a LinearLayout; the string names
    // the field in that error.
    target.mAlertLl = Utils.findRequiredViewAsType(source, R.id.alert_ll, "field 'mAlertLl'", LinearLayout.class);
    target.mAlertTv = Utils.findRequiredViewAsType(source, R.id.alert_title_tv, "field 'mAlertTv'", TextView.class);
    target.mOldPwdTv = Utils.findRequiredViewAsType(source, R.id.old_pwd_tv, "field 'mOldPwdTv'", TextView.class);
    target.mNewPwdTv = Utils.findRequiredViewAsType(source, R.id.new_pwd_tv, "field 'mNewPwdTv'", TextView.class);
    target.mConfirmPwdTv = Utils.findRequiredViewAsType(source, R.id.confirm_pwd_tv, "field 'mConfirmPwdTv'", TextView.class);
    // Looked up once and used both as the mOldPwdIv field and as the click source for
    // onClickOldShow.
    view = Utils.findRequiredView(source, R.id.old_pwd_show_iv, "field 'mOldPwdIv' and method 'onClickOldShow'");
    target.mOldPwdIv = Utils.castView(view, R.id.old_pwd_show_iv, "field 'mOldPwdIv'", ImageView.class);
    view2131494659 = view;
    // The debouncing listener filters rapid repeated clicks before doClick reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Casts the clicked view to ImageView to match the handler's parameter type.
        target.onClickOldShow(Utils.<ImageView>castParam(p0, "doClick", 0, "onClickOldShow", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.new_pwd_show_iv, "field 'mNewPwdIv' and method 'onClickNewShow'");
    target.mNewPwdIv = Utils.castView(view, R.id.new_pwd_show_iv, "field 'mNewPwdIv'", ImageView.class);
    view2131494609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNewShow(Utils.<ImageView>castParam(p0, "doClick", 0, "onClickNewShow", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_pwd_show_iv, "field 'mConfirmPwdIv' and method 'onClickConfirmShow'");
    target.mConfirmPwdIv = Utils.castView(view, R.id.confirm_pwd_show_iv, "field 'mConfirmPwdIv'", ImageView.class);
    view2131493264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirmShow(Utils.<ImageView>castParam(p0, "doClick", 0, "onClickConfirmShow", 0, ImageView.class));
      }
    });
    target.mOldPwdEt = Utils.findRequiredViewAsType(source, R.id.old_pwd_et, "field 'mOldPwdEt'", EditText.class);
    target.mNewPwdEt = Utils.findRequiredViewAsType(source, R.id.new_pwd_et, "field 'mNewPwdEt'", EditText.class);
    target.mConfirmPwdEt = Utils.findRequiredViewAsType(source, R.id.confirm_pwd_et, "field 'mConfirmPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.common_title_right_fl, "field 'mConfirmFl' and method 'onModifyClicked'");
    target.mConfirmFl = Utils.castView(view, R.id.common_title_right_fl, "field 'mConfirmFl'", FrameLayout.class);
    view2131493251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through unchanged, since onModifyClicked takes a plain View.
        target.onModifyClicked(p0);
      }
    });
    target.mConfirmTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'mConfirmTv'", TextView.class);
    // The back slot has no field in the activity, only a listener, so this view is kept only here
    // for unbind.
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
    view2131493235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceModifyPasswordActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.mAlertLl = null;
    target.mAlertTv = null;
    target.mOldPwdTv = null;
    target.mNewPwdTv = null;
    target.mConfirmPwdTv = null;
    target.mOldPwdIv = null;
    target.mNewPwdIv = null;
    target.mConfirmPwdIv = null;
    target.mOldPwdEt = null;
    target.mNewPwdEt = null;
    target.mConfirmPwdEt = null;
    target.mConfirmFl = null;
    target.mConfirmTv = null;

    // Detaching each listener releases the anonymous listeners, which hold the activity as target.
    view2131494659.setOnClickListener(null);
    view2131494659 = null;
    view2131494609.setOnClickListener(null);
    view2131494609 = null;
    view2131493264.setOnClickListener(null);
    view2131493264 = null;
    view2131493251.setOnClickListener(null);
    view2131493251 = null;
    view2131493235.setOnClickListener(null);
    view2131493235 = null;
  }
}
