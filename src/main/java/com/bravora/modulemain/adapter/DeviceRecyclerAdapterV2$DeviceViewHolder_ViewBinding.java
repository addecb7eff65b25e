/*
 * Links one device-list row view to its DeviceRecyclerAdapterV2.DeviceViewHolder. The constructor
 * looks up each child view of the row by id, casts it to the declared widget type and stores it on
 * the holder. It also attaches debounced click listeners that send taps on the more, cloud,
 * offline-help, charge and numbered function areas to the holder's matching handler methods.
 * Required views make binding fail if absent, while optional views and the function-0 area may
 * stay null. The binding keeps the holder and every view it gave a listener, so unbind can later
 * null the holder's fields and detach those listeners.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.ScrollTextView;
import com.bravora.modulemain.R;

public class DeviceRecyclerAdapterV2$DeviceViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null, and a null value marks the
   * bindings as already cleared.
   */
  private DeviceRecyclerAdapterV2.DeviceViewHolder target;

  /**
   * This and the view fields below keep each clickable view so unbind can remove its listener
   * after the holder's own fields are nulled; itemFunc0LlView stays null when that view is absent.
   */
  private View itemMoreFlView;

  private View itemCloudFlView;

  private View itemOfflineBtnView;

  private View itemFunc0LlView;

  private View itemFunc1LlView;

  private View itemFuncChargeLlView;

  private View itemFunc2LlView;

  private View itemFunc3LlView;

  private View itemFunc4FlView;

  /**
   * source is the row's root view, and every lookup searches its subtree by id; the quoted text
   * passed with each id only names the field or method in the error raised when a required view is
   * missing or has the wrong type.
   */
  @UiThread
  public DeviceRecyclerAdapterV2$DeviceViewHolder_ViewBinding(DeviceRecyclerAdapterV2.DeviceViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Required lookup: if item_bg_ll is missing or is not a LinearLayout, ButterKnife throws
    // IllegalStateException and the holder cannot be built.
    target.itemBgLl = Utils.findRequiredViewAsType(source, R.id.item_bg_ll, "field 'itemBgLl'", LinearLayout.class);
    // Optional lookup: a layout without this id leaves itemDiscripll null, so holder code has to
    // check it before use.
    target.itemDiscripll = Utils.findOptionalViewAsType(source, R.id.item_discrip_ll, "field 'itemDiscripll'", LinearLayout.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", ScrollTextView.class);
    target.itemNetworkTipIv = Utils.findRequiredViewAsType(source, R.id.item_network_tip_iv, "field 'itemNetworkTipIv'", ImageView.class);
    target.itemEseeId = Utils.findOptionalViewAsType(source, R.id.item_eseeid_tv, "field 'itemEseeId'", TextView.class);
    // The same view is both a field and a click target, so it is fetched once as a plain View,
    // cast for the field, and saved in itemMoreFlView for unbind.
    view = Utils.findRequiredView(source, R.id.item_more_fl, "field 'itemMoreFl' and method 'onMoreClicked'");
    target.itemMoreFl = Utils.castView(view, R.id.item_more_fl, "field 'itemMoreFl'", FrameLayout.class);
    itemMoreFlView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so a quick double tap does not
    // call onMoreClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreClicked(v);
      }
    });
    target.itemMoreTv = Utils.findRequiredViewAsType(source, R.id.item_more_tv, "field 'itemMoreTv'", TextView.class);
    target.itemMoreiv = Utils.findOptionalViewAsType(source, R.id.item_more_iv, "field 'itemMoreiv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_cloud_fl, "field 'itemCloudFl' and method 'onCloudClicked'");
    target.itemCloudFl = Utils.castView(view, R.id.item_cloud_fl, "field 'itemCloudFl'", FrameLayout.class);
    itemCloudFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloudClicked(v);
      }
    });
    target.itemCloudTv = Utils.findRequiredViewAsType(source, R.id.item_cloud_tv, "field 'itemCloudTv'", TextView.class);
    target.itemOfflineFl = Utils.findRequiredViewAsType(source, R.id.item_offline_fl, "field 'itemOfflineFl'", FrameLayout.class);
    target.itemOfflineTv = Utils.findRequiredViewAsType(source, R.id.item_offline_tv, "field 'itemOfflineTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_offline_btn, "field 'itemOfflineBtn' and method 'onOfflineHelpClicked'");
    target.itemOfflineBtn = Utils.castView(view, R.id.item_offline_btn, "field 'itemOfflineBtn'", Button.class);
    itemOfflineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOfflineHelpClicked(v);
      }
    });
    target.itemOfflineTimeTv = Utils.findRequiredViewAsType(source, R.id.item_offline_time_tv, "field 'itemOfflineTimeTv'", TextView.class);
    // Unlike the other clickable areas, this one is looked up without the required check; castView
    // passes a null view through, so itemFunc0Ll is null when the layout has no
    // item_function_0_ll.
    view = source.findViewById(R.id.item_function_0_ll);
    target.itemFunc0Ll = Utils.castView(view, R.id.item_function_0_ll, "field 'itemFunc0Ll'", LinearLayout.class);
    // The listener and the saved view are set only when the view exists, which is why unbind
    // checks itemFunc0LlView for null.
    if (view != null) {
      itemFunc0LlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onFunction0Clicked(v);
        }
      });
    }
    target.itemFunc0Tv = Utils.findOptionalViewAsType(source, R.id.item_function_0_tv, "field 'itemFunc0Tv'", ScrollTextView.class);
    target.service_iv = Utils.findOptionalViewAsType(source, R.id.service_iv, "field 'service_iv'", ImageView.class);
    // Here the error description names only the handler method; the view is still cast and stored
    // in itemFunc1Ll on the next line.
    view = Utils.findRequiredView(source, R.id.item_function_1_ll, "method 'onFunction1Clicked'");
    target.itemFunc1Ll = Utils.castView(view, R.id.item_function_1_ll, "field 'itemFunc1Ll'", LinearLayout.class);
    itemFunc1LlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFunction1Clicked(v);
      }
    });
    target.itemFunc1Tv = Utils.findOptionalViewAsType(source, R.id.item_function_1_tv, "field 'itemFunc1Tv'", ScrollTextView.class);
    target.share_iv = Utils.findOptionalViewAsType(source, R.id.share_iv, "field 'share_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_function_charge_ll, "method 'onFunctionChargeClicked'");
    target.itemFuncChargeLl = Utils.castView(view, R.id.item_function_charge_ll, "field 'itemFuncChargeLl'", LinearLayout.class);
    itemFuncChargeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFunctionChargeClicked(v);
      }
    });
    target.itemFuncChargeTv = Utils.findOptionalViewAsType(source, R.id.item_function_charge_tv, "field 'itemFuncChargeTv'", ScrollTextView.class);
    target.charge_iv = Utils.findOptionalViewAsType(source, R.id.charge_iv, "field 'charge_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_function_2_ll, "method 'onFunction2Clicked'");
    target.itemFunc2Ll = Utils.castView(view, R.id.item_function_2_ll, "field 'itemFunc2Ll'", LinearLayout.class);
    itemFunc2LlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFunction2Clicked(v);
      }
    });
    target.itemFunc2Tv = Utils.findOptionalViewAsType(source, R.id.item_function_2_tv, "field 'itemFunc2Tv'", ScrollTextView.class);
    target.message_iv = Utils.findOptionalViewAsType(source, R.id.message_iv, "field 'message_iv'", ImageView.class);
    // Optional, so layouts without item_function_2_indicate_tv leave itemFunc2IndicateTv null.
    target.itemFunc2IndicateTv = Utils.findOptionalViewAsType(source, R.id.item_function_2_indicate_tv, "field 'itemFunc2IndicateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_function_3_ll, "method 'onFunction3Clicked'");
    target.itemFunc3Ll = Utils.castView(view, R.id.item_function_3_ll, "field 'itemFunc3Ll'", LinearLayout.class);
    itemFunc3LlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFunction3Clicked(v);
      }
    });
    target.playback_iv = Utils.findOptionalViewAsType(source, R.id.playback_iv, "field 'playback_iv'", ImageView.class);
    target.itemFunc3Tv = Utils.findOptionalViewAsType(source, R.id.item_function_3_tv, "field 'itemFunc3Tv'", ScrollTextView.class);
    view = Utils.findRequiredView(source, R.id.item_function_4_fl, "method 'onFunction4Clicked'");
    target.itemFunc4Fl = Utils.castView(view, R.id.item_function_4_fl, "field 'itemFunc4Fl'", FrameLayout.class);
    itemFunc4FlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFunction4Clicked(v);
      }
    });
    target.setting_iv = Utils.findOptionalViewAsType(source, R.id.setting_iv, "field 'setting_iv'", ImageView.class);
    target.itemFunc4Tv = Utils.findOptionalViewAsType(source, R.id.item_function_4_tv, "field 'itemFunc4Tv'", ScrollTextView.class);
  }

  /**
   * Clears the holder's view fields and detaches every listener this binding set, so the views no
   * longer hold the holder through their listeners; a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeviceRecyclerAdapterV2.DeviceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before any clearing makes a repeated call fail at the check above instead of
    // clearing again.
    this.target = null;

    target.itemBgLl = null;
    target.itemDiscripll = null;
    target.itemNameTv = null;
    target.itemStateTv = null;
    target.itemNetworkTipIv = null;
    target.itemEseeId = null;
    target.itemMoreFl = null;
    target.itemMoreTv = null;
    target.itemMoreiv = null;
    target.itemCloudFl = null;
    target.itemCloudTv = null;
    target.itemOfflineFl = null;
    target.itemOfflineTv = null;
    target.itemOfflineBtn = null;
    target.itemOfflineTimeTv = null;
    target.itemFunc0Ll = null;
    target.itemFunc0Tv = null;
    target.service_iv = null;
    target.itemFunc1Ll = null;
    target.itemFunc1Tv = null;
    target.share_iv = null;
    target.itemFuncChargeLl = null;
    target.itemFuncChargeTv = null;
    target.charge_iv = null;
    target.itemFunc2Ll = null;
    target.itemFunc2Tv = null;
    target.message_iv = null;
    target.itemFunc2IndicateTv = null;
    target.itemFunc3Ll = null;
    target.playback_iv = null;
    target.itemFunc3Tv = null;
    target.itemFunc4Fl = null;
    target.setting_iv = null;
    target.itemFunc4Tv = null;

    // The saved view references are used here because the holder's own fields were already nulled
    // above.
    itemMoreFlView.setOnClickListener(null);
    itemMoreFlView = null;
    itemCloudFlView.setOnClickListener(null);
    itemCloudFlView = null;
    itemOfflineBtnView.setOnClickListener(null);
    itemOfflineBtnView = null;
    // Only itemFunc0LlView can be null here, since it alone was bound without the required check.
    if (itemFunc0LlView != null) {
      itemFunc0LlView.setOnClickListener(null);
      itemFunc0LlView = null;
    }
    itemFunc1LlView.setOnClickListener(null);
    itemFunc1LlView = null;
    itemFuncChargeLlView.setOnClickListener(null);
    itemFuncChargeLlView = null;
    itemFunc2LlView.setOnClickListener(null);
    itemFunc2LlView = null;
    itemFunc3LlView.setOnClickListener(null);
    itemFunc3LlView = null;
    itemFunc4FlView.setOnClickListener(null);
    itemFunc4FlView = null;
  }
}
