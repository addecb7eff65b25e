/*
 * Binds views of the first Wi-Fi settings activity into its fields: a recycler view, a
 * swipe-refresh layout, the SSID and password inputs, tip texts and the title bar's right-hand
 * area. Clicks on that title area go to onClickNext and clicks on the eye icon to onEyeClicked.
 * Every lookup is required, so a missing id fails construction at once. unbind nulls the fields
 * and detaches both listeners, and it may run only once.
 */
package com.bravora.modulemain.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;

public class DeviceWifiInfoActivity_ViewBinding implements Unbinder {
  private DeviceWifiInfoActivity target;

  /**
   * Kept apart from target.mTitleRightFl so unbind can remove its listener after the activity's
   * field is nulled; eyeIvView below serves the same purpose.
   */
  private View titleRightFlView;

  private View eyeIvView;

  @UiThread
  public DeviceWifiInfoActivity_ViewBinding(DeviceWifiInfoActivity target) {
    // Uses the window's decor view as root, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceWifiInfoActivity_ViewBinding(final DeviceWifiInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", JARecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // The common_title_* ids differ from this screen's wifi_info_* ids, so the activity's layout
    // must include that shared title bar.
    view = Utils.findRequiredView(source, R.id.common_title_right_fl, "field 'mTitleRightFl' and method 'onClickNext'");
    target.mTitleRightFl = Utils.castView(view, R.id.common_title_right_fl, "field 'mTitleRightFl'", FrameLayout.class);
    titleRightFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClickNext receives the clicked view, while onEyeClicked takes none.
        target.onClickNext(v);
      }
    });
    target.mTitleRightTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'mTitleRightTv'", TextView.class);
    target.mSSidEdt = Utils.findRequiredViewAsType(source, R.id.wifi_info_ssid_edit, "field 'mSSidEdt'", EditText.class);
    target.mWifiPwdEdt = Utils.findRequiredViewAsType(source, R.id.wifi_info_password_edt, "field 'mWifiPwdEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wifi_info_eye_iv, "field 'mEyeIv' and method 'onEyeClicked'");
    target.mEyeIv = Utils.castView(view, R.id.wifi_info_eye_iv, "field 'mEyeIv'", ImageView.class);
    eyeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEyeClicked();
      }
    });
    target.mSSidTipTv = Utils.findRequiredViewAsType(source, R.id.wifi_info_ssid_tip_tv, "field 'mSSidTipTv'", TextView.class);
    target.mSSidSelectTipTv = Utils.findRequiredViewAsType(source, R.id.wifi_info_ssid_select_tv, "field 'mSSidSelectTipTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceWifiInfoActivity target = this.target;
    // Repeat calls find target already null and throw here, instead of failing on the cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mTitleRightFl = null;
    target.mTitleRightTv = null;
    target.mSSidEdt = null;
    target.mWifiPwdEdt = null;
    target.mEyeIv = null;
    target.mSSidTipTv = null;
    target.mSSidSelectTipTv = null;

    // Removing the listeners releases the views' references to the activity captured by the
    // anonymous classes.
    titleRightFlView.setOnClickListener(null);
    titleRightFlView = null;
    eyeIvView.setOnClickListener(null);
    eyeIvView = null;
  }
}
