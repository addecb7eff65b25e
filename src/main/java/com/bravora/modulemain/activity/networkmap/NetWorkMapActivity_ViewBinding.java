/*
 * Binds NetWorkMapActivity's view fields to the views in its layout and sends clicks on twelve of
 * those views to handler methods on the activity. The constructor looks up each view by id in the
 * given root, checks its class and stores it in the target; views that also take clicks get a
 * debounced listener and are remembered in a private field. unbind undoes this by nulling every
 * bound field of the target and detaching each listener, and it may run only once per binding.
 */
package com.bravora.modulemain.activity.networkmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.widget.NoMapDataLayout;

public class NetWorkMapActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets this to null, and that null is what marks the
   * binding as cleared so a second unbind can be detected.
   */
  private NetWorkMapActivity target;

  /**
   * Each of these twelve fields keeps the view that received a click listener, so unbind can still
   * reach it and detach the listener after the target's own fields have been nulled.
   */
  private View titleRightFlClickView;
  private View backFlClickView;
  private View searchProviderIvClickView;
  private View searchCityLlClickView;
  private View goRegistLlClickView;
  private View zoomInIvClickView;
  private View zoomOutIvClickView;
  private View locationIvClickView;
  private View pullLlClickView;
  private View phoneTotleTvClickView;
  private View phoneSupportTvClickView;
  private View phoneBusinessTvClickView;

  /**
   * Uses the window's decor view as the search root, which covers the whole activity layout, so it
   * must run after the activity has set its content view or the required lookups below fail.
   */
  @UiThread
  public NetWorkMapActivity_ViewBinding(NetWorkMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Precondition: source must contain every id looked up below. A missing id or a view of the
   * wrong class throws, with the description string passed to each lookup naming the field and
   * handler in the error, and any bindings after that point are left unset.
   */
  @UiThread
  public NetWorkMapActivity_ViewBinding(final NetWorkMapActivity target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target: it is found once, cast into
    // the field, kept for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.common_title_map_fl, "field 'titleRightFl' and method 'onClickEdit'");
    target.titleRightFl = Utils.castView(view, R.id.common_title_map_fl, "field 'titleRightFl'", FrameLayout.class);
    titleRightFlClickView = view;
    // After a click, the debouncing listener ignores further clicks on any debounced view until a
    // task posted to the main thread re-enables them, so a fast double tap runs onClickEdit only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdit();
      }
    });
    // Views with no click handler are fetched and type-checked in one call and are not kept
    // anywhere except the target field.
    target.titleRightIv = Utils.findRequiredViewAsType(source, R.id.common_title_map_iv, "field 'titleRightIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "field 'backFl' and method 'onClickBack'");
    target.backFl = Utils.castView(view, R.id.common_title_back_fl, "field 'backFl'", FrameLayout.class);
    backFlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.commonTitleBackIv = Utils.findRequiredViewAsType(source, R.id.common_title_back_iv, "field 'commonTitleBackIv'", ImageView.class);
    target.mBmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mBmapView'", MapView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", JARecyclerView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.search_provider_iv, "field 'searchProviderIv' and method 'onSearchProviderData'");
    target.searchProviderIv = Utils.castView(view, R.id.search_provider_iv, "field 'searchProviderIv'", ImageView.class);
    searchProviderIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchProviderData();
      }
    });
    target.registeredLeftTv = Utils.findRequiredViewAsType(source, R.id.registered_left_tv, "field 'registeredLeftTv'", TextView.class);
    target.registeredIv = Utils.findRequiredViewAsType(source, R.id.registered_iv, "field 'registeredIv'", ImageView.class);
    target.goRegestIv = Utils.findRequiredViewAsType(source, R.id.go_regest_iv, "field 'goRegestIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search_city_ll, "field 'searchCityLl' and method 'onSearchCity'");
    target.searchCityLl = Utils.castView(view, R.id.search_city_ll, "field 'searchCityLl'", LinearLayout.class);
    searchCityLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchCity();
      }
    });
    target.curCityNameTv = Utils.findRequiredViewAsType(source, R.id.cur_city_name_tv, "field 'curCityNameTv'", TextView.class);
    target.serviceProviderListLl = Utils.findRequiredViewAsType(source, R.id.service_provider_list_ll, "field 'serviceProviderListLl'", LinearLayout.class);
    target.nodataLl = Utils.findRequiredViewAsType(source, R.id.nodata_ll, "field 'nodataLl'", NoMapDataLayout.class);
    view = Utils.findRequiredView(source, R.id.go_regist_ll, "field 'goRegistLl' and method 'onClickGoRegest'");
    target.goRegistLl = Utils.castView(view, R.id.go_regist_ll, "field 'goRegistLl'", LinearLayout.class);
    goRegistLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoRegest();
      }
    });
    view = Utils.findRequiredView(source, R.id.zoom_in_iv, "field 'zoomInIv' and method 'onClickZoomIn'");
    target.zoomInIv = Utils.castView(view, R.id.zoom_in_iv, "field 'zoomInIv'", ImageView.class);
    zoomInIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickZoomIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.zoom_out_iv, "field 'zoomOutIv' and method 'onClickZoomOut'");
    target.zoomOutIv = Utils.castView(view, R.id.zoom_out_iv, "field 'zoomOutIv'", ImageView.class);
    zoomOutIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickZoomOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.location_iv, "field 'locationIv' and method 'onClickLocation'");
    target.locationIv = Utils.castView(view, R.id.location_iv, "field 'locationIv'", ImageView.class);
    locationIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocation();
      }
    });
    target.pullIv = Utils.findRequiredViewAsType(source, R.id.pull_iv, "field 'pullIv'", ImageView.class);
    // Only the container, not pullIv bound just above, gets the onClickBehavior listener.
    view = Utils.findRequiredView(source, R.id.pull_ll, "field 'pullLl' and method 'onClickBehavior'");
    target.pullLl = Utils.castView(view, R.id.pull_ll, "field 'pullLl'", LinearLayout.class);
    pullLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBehavior();
      }
    });
    target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
    target.contactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'contactTv'", TextView.class);
    // Each of the three phone rows binds a title TextView with no listener and a value TextView
    // whose clicks go to its own handler.
    target.phoneTotleTitleTv = Utils.findRequiredViewAsType(source, R.id.phone_totle_title_tv, "field 'phoneTotleTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_totle_tv, "field 'phoneTotleTv' and method 'onClickPhoneTotle'");
    target.phoneTotleTv = Utils.castView(view, R.id.phone_totle_tv, "field 'phoneTotleTv'", TextView.class);
    phoneTotleTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoneTotle();
      }
    });
    target.phoneSupportTitleTv = Utils.findRequiredViewAsType(source, R.id.phone_support_title_tv, "field 'phoneSupportTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_support_tv, "field 'phoneSupportTv' and method 'onClickPhoneSupport'");
    target.phoneSupportTv = Utils.castView(view, R.id.phone_support_tv, "field 'phoneSupportTv'", TextView.class);
    phoneSupportTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoneSupport();
      }
    });
    target.phoneBusinessTitleTv = Utils.findRequiredViewAsType(source, R.id.phone_business_title_tv, "field 'phoneBusinessTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_business_tv, "field 'phoneBusinessTv' and method 'onClickPhoneBusiness'");
    target.phoneBusinessTv = Utils.castView(view, R.id.phone_business_tv, "field 'phoneBusinessTv'", TextView.class);
    phoneBusinessTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoneBusiness();
      }
    });
    target.mContactSv = Utils.findRequiredViewAsType(source, R.id.contact_sv, "field 'mContactSv'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetWorkMapActivity target = this.target;
    // A second unbind on the same binding throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding stops holding the activity, which also arms the check above
    // for any later call.
    this.target = null;

    // After these assignments every bound view field of the activity reads as null, so the
    // activity must not use them until a new binding is made.
    target.titleRightFl = null;
    target.titleRightIv = null;
    target.backFl = null;
    target.commonTitleBackIv = null;
    target.mBmapView = null;
    target.mRecyclerView = null;
    target.bottomSheet = null;
    target.searchProviderIv = null;
    target.registeredLeftTv = null;
    target.registeredIv = null;
    target.goRegestIv = null;
    target.searchCityLl = null;
    target.curCityNameTv = null;
    target.serviceProviderListLl = null;
    target.nodataLl = null;
    target.goRegistLl = null;
    target.zoomInIv = null;
    target.zoomOutIv = null;
    target.locationIv = null;
    target.pullIv = null;
    target.pullLl = null;
    target.nodataTv = null;
    target.contactTv = null;
    target.phoneTotleTitleTv = null;
    target.phoneTotleTv = null;
    target.phoneSupportTitleTv = null;
    target.phoneSupportTv = null;
    target.phoneBusinessTitleTv = null;
    target.phoneBusinessTv = null;
    target.mContactSv = null;

    // Each listener is an anonymous class that captures the target, so detaching it leaves the
    // view with no path back to the activity; the saved view reference is then dropped as well.
    titleRightFlClickView.setOnClickListener(null);
    titleRightFlClickView = null;
    backFlClickView.setOnClickListener(null);
    backFlClickView = null;
    searchProviderIvClickView.setOnClickListener(null);
    searchProviderIvClickView = null;
    searchCityLlClickView.setOnClickListener(null);
    searchCityLlClickView = null;
    goRegistLlClickView.setOnClickListener(null);
    goRegistLlClickView = null;
    zoomInIvClickView.setOnClickListener(null);
    zoomInIvClickView = null;
    zoomOutIvClickView.setOnClickListener(null);
    zoomOutIvClickView = null;
    locationIvClickView.setOnClickListener(null);
    locationIvClickView = null;
    pullLlClickView.setOnClickListener(null);
    pullLlClickView = null;
    phoneTotleTvClickView.setOnClickListener(null);
    phoneTotleTvClickView = null;
    phoneSupportTvClickView.setOnClickListener(null);
    phoneSupportTvClickView = null;
    phoneBusinessTvClickView.setOnClickListener(null);
    phoneBusinessTvClickView = null;
  }
}
