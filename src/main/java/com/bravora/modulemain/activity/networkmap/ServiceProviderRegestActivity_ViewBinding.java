/*
 * Attaches the views of the service provider registration layout to the fields of a
 * ServiceProviderRegestActivity and sends clicks on six of those views to the activity's click
 * handlers. The constructor looks up each view by id under a root view, checks it against the
 * field's type and stores it in the activity. The six clickable views are also kept in this
 * object's own fields. That lets unbind remove their listeners after it has cleared every activity
 * field. Create it once the layout is in place and call unbind exactly once.
 */
package com.bravora.modulemain.activity.networkmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;
import com.bravora.modulemain.widget.AutoNextLineLinearlayout;
import com.bravora.modulemain.widget.LinesEditView;

public class ServiceProviderRegestActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in. It stays set until unbind runs, and null then means the bindings are
   * already cleared, which is how a second unbind is detected.
   */
  private ServiceProviderRegestActivity target;

  /**
   * Each clickable view is kept here as well as in the activity, so unbind can still reach it to
   * remove its listener after the activity's fields are nulled.
   */
  private View backView;

  private View addressView;

  private View timeView;

  private View workYearView;

  private View submitView;

  private View storePictureView;

  @UiThread
  public ServiceProviderRegestActivity_ViewBinding(ServiceProviderRegestActivity target) {
    // Uses the window's decor view as the search root so every id in the content layout can be
    // found. The content view must therefore be set before this runs, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceProviderRegestActivity_ViewBinding(final ServiceProviderRegestActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws if the id is not under source. The description string
    // names the field and handler, so the error points at the binding that failed.
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "field 'backFl' and method 'onClickBack'");
    // castView checks the found view against FrameLayout and throws with the field description if
    // it is some other class.
    target.backFl = Utils.castView(view, R.id.common_title_back_fl, "field 'backFl'", FrameLayout.class);
    backView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks that arrive before the current
    // one has been handled. This keeps a quick double tap from calling onClickBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for views that only need a field and
    // no click handler.
    target.registRl = Utils.findRequiredViewAsType(source, R.id.regist_rl, "field 'registRl'", RelativeLayout.class);
    target.commonTitleBackIv = Utils.findRequiredViewAsType(source, R.id.common_title_back_iv, "field 'commonTitleBackIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.editNameEv = Utils.findRequiredViewAsType(source, R.id.edit_name_ev, "field 'editNameEv'", EditText.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    // Same find, cast, store and listen steps as the back button, but for the address entry, which
    // is a TextView that opens onClickAddress instead of being typed into.
    view = Utils.findRequiredView(source, R.id.edit_address_tv, "field 'editAddressTv' and method 'onClickAddress'");
    target.editAddressTv = Utils.castView(view, R.id.edit_address_tv, "field 'editAddressTv'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddress();
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_time_tv, "field 'editTimeTv' and method 'onClickTime'");
    target.editTimeTv = Utils.castView(view, R.id.edit_time_tv, "field 'editTimeTv'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTime();
      }
    });
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.editPhoneEv = Utils.findRequiredViewAsType(source, R.id.edit_phone_ev, "field 'editPhoneEv'", EditText.class);
    target.despTv = Utils.findRequiredViewAsType(source, R.id.desp_tv, "field 'despTv'", TextView.class);
    target.workYearTv = Utils.findRequiredViewAsType(source, R.id.work_year_tv, "field 'workYearTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_work_year_tv, "field 'editWorkYearTv' and method 'onClickWorkYear'");
    target.editWorkYearTv = Utils.castView(view, R.id.edit_work_year_tv, "field 'editWorkYearTv'", TextView.class);
    workYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWorkYear();
      }
    });
    // The submit button gets the same debounce, so a fast double tap reaches onClickSubmit only
    // once per handled click.
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClickSubmit'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    target.bottomTipTv = Utils.findRequiredViewAsType(source, R.id.bottom_tip_tv, "field 'bottomTipTv'", TextView.class);
    target.desp1Cb = Utils.findRequiredViewAsType(source, R.id.desp1_cb, "field 'desp1Cb'", CheckBox.class);
    target.desp2Cb = Utils.findRequiredViewAsType(source, R.id.desp2_cb, "field 'desp2Cb'", CheckBox.class);
    target.desp3Cb = Utils.findRequiredViewAsType(source, R.id.desp3_cb, "field 'desp3Cb'", CheckBox.class);
    target.desp4Cb = Utils.findRequiredViewAsType(source, R.id.desp4_cb, "field 'desp4Cb'", CheckBox.class);
    target.promiseTipstv = Utils.findRequiredViewAsType(source, R.id.promise_tips_tv, "field 'promiseTipstv'", TextView.class);
    // Cast to the module's own AutoNextLineLinearlayout class. A layout that declares a plain
    // LinearLayout under this id would fail the type check here.
    target.mAutoNextLinell = Utils.findRequiredViewAsType(source, R.id.auto_next_line_ll, "field 'mAutoNextLinell'", AutoNextLineLinearlayout.class);
    view = Utils.findRequiredView(source, R.id.store_picture_fl, "field 'storePictureFl' and method 'onClickStorePicture'");
    target.storePictureFl = Utils.castView(view, R.id.store_picture_fl, "field 'storePictureFl'", FrameLayout.class);
    storePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStorePicture();
      }
    });
    target.storePictureIv = Utils.findRequiredViewAsType(source, R.id.store_picture_iv, "field 'storePictureIv'", ImageView.class);
    target.useNameTv = Utils.findRequiredViewAsType(source, R.id.use_name_tv, "field 'useNameTv'", TextView.class);
    target.useNameEv = Utils.findRequiredViewAsType(source, R.id.use_name_ev, "field 'useNameEv'", EditText.class);
    target.descpTv = Utils.findRequiredViewAsType(source, R.id.descp_tv, "field 'descpTv'", TextView.class);
    target.numbTipsTv = Utils.findRequiredViewAsType(source, R.id.numb_tips_tv, "field 'numbTipsTv'", TextView.class);
    target.nameLl = Utils.findRequiredViewAsType(source, R.id.name_ll, "field 'nameLl'", LinearLayout.class);
    // Requires the custom LinesEditView at this id, so the activity can use that class's own
    // methods without casting.
    target.mLinesEditView = Utils.findRequiredViewAsType(source, R.id.lines_editView, "field 'mLinesEditView'", LinesEditView.class);
    target.storePictureLl = Utils.findRequiredViewAsType(source, R.id.store_picture_ll, "field 'storePictureLl'", LinearLayout.class);
    target.storePictureTv = Utils.findRequiredViewAsType(source, R.id.store_picture_tv, "field 'storePictureTv'", TextView.class);
    target.storePictureTipsTv = Utils.findRequiredViewAsType(source, R.id.store_picture_tips_tv, "field 'storePictureTipsTv'", TextView.class);
    target.editTv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'editTv'", TextView.class);
    // These ids end in _ev but are bound as TextView. The cast succeeds for any TextView subclass,
    // EditText included.
    target.errorNameTipsTv = Utils.findRequiredViewAsType(source, R.id.error_name_tips_ev, "field 'errorNameTipsTv'", TextView.class);
    target.errorAddressTipsTv = Utils.findRequiredViewAsType(source, R.id.error_address_tips_ev, "field 'errorAddressTipsTv'", TextView.class);
    target.errorTimeTipsTv = Utils.findRequiredViewAsType(source, R.id.error_time_tips_ev, "field 'errorTimeTipsTv'", TextView.class);
    target.errorUsenameTipsTv = Utils.findRequiredViewAsType(source, R.id.error_usename_tips_ev, "field 'errorUsenameTipsTv'", TextView.class);
    target.errorPhoneTipsTv = Utils.findRequiredViewAsType(source, R.id.error_phone_tips_ev, "field 'errorPhoneTipsTv'", TextView.class);
    target.errorWorkYearTipsTv = Utils.findRequiredViewAsType(source, R.id.error_work_year_tips_ev, "field 'errorWorkYearTipsTv'", TextView.class);
    target.errorDespTipsTv = Utils.findRequiredViewAsType(source, R.id.error_desp_tips_ev, "field 'errorDespTipsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the activity into a local before clearing the field, so the nulling below can still
    // reach it.
    ServiceProviderRegestActivity target = this.target;
    // Calling unbind twice is a usage error and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds references to its views once the
    // bindings are released.
    target.backFl = null;
    target.registRl = null;
    target.commonTitleBackIv = null;
    target.nameTv = null;
    target.editNameEv = null;
    target.addressTv = null;
    target.editAddressTv = null;
    target.timeTv = null;
    target.editTimeTv = null;
    target.phoneTv = null;
    target.editPhoneEv = null;
    target.despTv = null;
    target.workYearTv = null;
    target.editWorkYearTv = null;
    target.submitTv = null;
    target.bottomTipTv = null;
    target.desp1Cb = null;
    target.desp2Cb = null;
    target.desp3Cb = null;
    target.desp4Cb = null;
    target.promiseTipstv = null;
    target.mAutoNextLinell = null;
    target.storePictureFl = null;
    target.storePictureIv = null;
    target.useNameTv = null;
    target.useNameEv = null;
    target.descpTv = null;
    target.numbTipsTv = null;
    target.nameLl = null;
    target.mLinesEditView = null;
    target.storePictureLl = null;
    target.storePictureTv = null;
    target.storePictureTipsTv = null;
    target.editTv = null;
    target.errorNameTipsTv = null;
    target.errorAddressTipsTv = null;
    target.errorTimeTipsTv = null;
    target.errorUsenameTipsTv = null;
    target.errorPhoneTipsTv = null;
    target.errorWorkYearTipsTv = null;
    target.errorDespTipsTv = null;

    // Each anonymous listener captures the activity, so clearing it breaks the view-to-activity
    // link. Each view is then dropped from this object.
    backView.setOnClickListener(null);
    backView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    workYearView.setOnClickListener(null);
    workYearView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    storePictureView.setOnClickListener(null);
    storePictureView = null;
  }
}
