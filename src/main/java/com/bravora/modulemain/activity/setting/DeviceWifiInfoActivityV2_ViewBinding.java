/*
 * Binds views of the V2 Wi-Fi settings activity from one root view into the activity's fields. It
 * also routes clicks on four of them to the activity's handlers: the eye icon, the connect button,
 * the input text and the refresh icon. The one-argument constructor passes the window's decor view
 * to the two-argument one, which does every lookup. unbind reverses this by nulling the activity's
 * fields and detaching the four listeners, and it may run only once.
 */
package com.bravora.modulemain.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;

public class DeviceWifiInfoActivityV2_ViewBinding implements Unbinder {
  private DeviceWifiInfoActivityV2 target;

  /**
   * This and the three View fields below keep each clickable view apart from the activity's own
   * field, so unbind can still detach its listener after nulling that field.
   */
  private View eyeIvView;

  private View connectDeviceBtnView;

  private View inputSsidTvView;

  private View refreshIvView;

  @UiThread
  public DeviceWifiInfoActivityV2_ViewBinding(DeviceWifiInfoActivityV2 target) {
    // The decor view holds the whole window, so this works only after the activity's content view
    // is set; otherwise required ids are absent and the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceWifiInfoActivityV2_ViewBinding(final DeviceWifiInfoActivityV2 target,
      View source) {
    this.target = target;

    View view;
    target.mCurrentWifiLl = Utils.findRequiredViewAsType(source, R.id.current_wifi_ll, "field 'mCurrentWifiLl'", LinearLayout.class);
    target.mCurrentWifiTv = Utils.findRequiredViewAsType(source, R.id.current_wifi_tv, "field 'mCurrentWifiTv'", TextView.class);
    target.mSSIDEdt = Utils.findRequiredViewAsType(source, R.id.ssid_edt, "field 'mSSIDEdt'", EditText.class);
    target.mPasswordEdt = Utils.findRequiredViewAsType(source, R.id.password_edt, "field 'mPasswordEdt'", EditText.class);
    // The description string ends up in the exception message if the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.eye_iv, "field 'mEyeIv' and method 'onEyeClicked'");
    target.mEyeIv = Utils.castView(view, R.id.eye_iv, "field 'mEyeIv'", ImageView.class);
    eyeIvView = view;
    // The anonymous listener captures target, which is why unbind must remove it; the debouncing
    // base class ignores repeat clicks arriving before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEyeClicked();
      }
    });
    target.mTipsNot5gTv = Utils.findRequiredViewAsType(source, R.id.tips_not_5g_tv, "field 'mTipsNot5gTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.connect_device_btn, "field 'mConnectDeviceBtn' and method 'onClickNext'");
    target.mConnectDeviceBtn = Utils.castView(view, R.id.connect_device_btn, "field 'mConnectDeviceBtn'", Button.class);
    connectDeviceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only this handler receives the clicked view; the other three take no argument.
        target.onClickNext(v);
      }
    });
    target.mSsidListRv = Utils.findRequiredViewAsType(source, R.id.ssid_list_rv, "field 'mSsidListRv'", JARecyclerView.class);
    view = Utils.findRequiredView(source, R.id.input_ssid_tv, "field 'mInputSsidTv' and method 'onClickInput'");
    target.mInputSsidTv = Utils.castView(view, R.id.input_ssid_tv, "field 'mInputSsidTv'", TextView.class);
    inputSsidTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickInput();
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_iv, "field 'mRefreshIv' and method 'onClickRefresh'");
    target.mRefreshIv = Utils.castView(view, R.id.refresh_iv, "field 'mRefreshIv'", ImageView.class);
    refreshIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRefresh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceWifiInfoActivityV2 target = this.target;
    // The first call nulls target, so a second call throws here rather than failing on the already
    // cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentWifiLl = null;
    target.mCurrentWifiTv = null;
    target.mSSIDEdt = null;
    target.mPasswordEdt = null;
    target.mEyeIv = null;
    target.mTipsNot5gTv = null;
    target.mConnectDeviceBtn = null;
    target.mSsidListRv = null;
    target.mInputSsidTv = null;
    target.mRefreshIv = null;

    // Detaching each listener drops the view's reference to the captured activity before this
    // binding lets go of the view itself.
    eyeIvView.setOnClickListener(null);
    eyeIvView = null;
    connectDeviceBtnView.setOnClickListener(null);
    connectDeviceBtnView = null;
    inputSsidTvView.setOnClickListener(null);
    inputSsidTvView = null;
    refreshIvView.setOnClickListener(null);
    refreshIvView = null;
  }
}
