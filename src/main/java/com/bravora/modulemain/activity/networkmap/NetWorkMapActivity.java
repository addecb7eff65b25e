/*
 * Shows the service-provider map screen: the activity binds its views, then hands the map, the
 * list, the empty-state layout, the pull icon and the edit button to a ServiceMapHelper, which
 * does the loading, editing, zooming and pulling the activity asks for. Data is reloaded on every
 * resume, so a change made on a screen opened from here shows on return. The search, city and
 * registration buttons open other screens by route key. The three hotline numbers are dialled from
 * string resources through the helper.
 */
package com.bravora.modulemain.activity.networkmap;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapView;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.CommonV2Activity;
import com.bravora.modulemain.utils.ServiceMapHelper;
import com.bravora.modulemain.widget.NoMapDataLayout;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;

/**
 * The map of local service providers, with the list of those the server holds and the hotlines.
 */
@Route("com.bravora.modulemain.activity.networkmap.NetWorkMapActivity")
public class NetWorkMapActivity extends CommonV2Activity {

    /**
     * Frame of the title bar's right button; it is passed to the helper, and a click on it calls
     * the helper's edit.
     */
    @BindView(R.id.common_title_map_fl)
    FrameLayout titleRightFl;
    @BindView(R.id.common_title_map_iv)
    ImageView titleRightIv;
    @BindView(R.id.common_title_back_fl)
    FrameLayout backFl;
    @BindView(R.id.common_title_back_iv)
    ImageView commonTitleBackIv;
    /**
     * The map view; the helper is built with it, and the location button centres it.
     */
    @BindView(R.id.bmapView)
    MapView mBmapView;
    @BindView(R.id.recyclerview)
    JARecyclerView mRecyclerView;
    @BindView(R.id.bottom_sheet)
    RelativeLayout bottomSheet;
    @BindView(R.id.search_provider_iv)
    ImageView searchProviderIv;
    @BindView(R.id.registered_left_tv)
    TextView registeredLeftTv;
    @BindView(R.id.registered_iv)
    ImageView registeredIv;
    @BindView(R.id.go_regest_iv)
    ImageView goRegestIv;
    @BindView(R.id.search_city_ll)
    LinearLayout searchCityLl;
    @BindView(R.id.cur_city_name_tv)
    TextView curCityNameTv;
    @BindView(R.id.service_provider_list_ll)
    LinearLayout serviceProviderListLl;
    /**
     * Layout shown in place of the provider list; it is given to the helper together with the
     * list.
     */
    @BindView(R.id.nodata_ll)
    NoMapDataLayout nodataLl;
    @BindView(R.id.go_regist_ll)
    LinearLayout goRegistLl;
    @BindView(R.id.zoom_in_iv)
    ImageView zoomInIv;
    @BindView(R.id.zoom_out_iv)
    ImageView zoomOutIv;
    @BindView(R.id.location_iv)
    ImageView locationIv;
    @BindView(R.id.pull_iv)
    ImageView pullIv;
    @BindView(R.id.pull_ll)
    LinearLayout pullLl;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.contact_tv)
    TextView contactTv;
    @BindView(R.id.phone_totle_title_tv)
    TextView phoneTotleTitleTv;
    @BindView(R.id.phone_totle_tv)
    TextView phoneTotleTv;
    @BindView(R.id.phone_support_title_tv)
    TextView phoneSupportTitleTv;
    @BindView(R.id.phone_support_tv)
    TextView phoneSupportTv;
    @BindView(R.id.phone_business_title_tv)
    TextView phoneBusinessTitleTv;
    @BindView(R.id.phone_business_tv)
    TextView phoneBusinessTv;
    @BindView(R.id.contact_sv)
    ScrollView mContactSv;

    /**
     * Built in onCreate from bound views, so it is null until then; every handler below relies on
     * onCreate having run.
     */
    private ServiceMapHelper mHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_network_map_layout);
        // Binding must come before the helper is built, because until then every @BindView field
        // is null and the helper would be given nulls.
        ButterKnife.bind(this);
        setBaseTitle(getString(R.string.service_map_title));
        // The right title icon is swapped for the edit icon, to match onClickEdit below.
        titleRightIv.setImageResource(R.mipmap.icon_map_edit);
        mHelper = new ServiceMapHelper(this, mBmapView, mRecyclerView, serviceProviderListLl, nodataLl, pullIv, titleRightFl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate fetches the data again each time the screen comes
        // back to the front, for example after the registration screen closes.
        mHelper.loadData();
    }

    @OnClick(R.id.common_title_map_fl)
    void onClickEdit() {
        mHelper.edit();
    }

    @OnClick(R.id.common_title_back_fl)
    void onClickBack() {
        finish();
    }

    @OnClick(R.id.search_provider_iv)
    void onSearchProviderData() {
        Router.build("com.bravora.modulemain.activity.networkmap.SelectServiceProviderActivity").go(this);
    }

    @OnClick(R.id.search_city_ll)
    void onSearchCity() {
        Router.build("com.bravora.modulemain.activity.networkmap.SelectCityActivity").go(this);
    }

    @OnClick(R.id.go_regist_ll)
    void onClickGoRegest() {
        Router.build("com.bravora.modulemain.activity.networkmap.SelectServiceRegTypeActivity").go(this);
    }

    @OnClick(R.id.zoom_in_iv)
    void onClickZoomIn() {
        mHelper.zoom(true);
    }

    @OnClick(R.id.zoom_out_iv)
    void onClickZoomOut() {
        mHelper.zoom(false);
    }

    @OnClick(R.id.location_iv)
    void onClickLocation() {
        // Static call: it only moves the given map view and uses no helper state.
        ServiceMapHelper.centreOnLastLocation(mBmapView);
    }

    @OnClick(R.id.pull_ll)
    void onClickBehavior() {
        // Toggles through the helper, which was given the pull icon and the list layout when it
        // was built.
        mHelper.togglePull();
    }

    @OnClick(R.id.phone_totle_tv)
    void onClickPhoneTotle() {
        // Each hotline handler dials the number held in its own string resource; the three
        // handlers differ only in that resource.
        ServiceMapHelper.dial(this, R.string.service_map_phone_total);
    }

    @OnClick(R.id.phone_support_tv)
    void onClickPhoneSupport() {
        ServiceMapHelper.dial(this, R.string.service_map_phone_support);
    }

    @OnClick(R.id.phone_business_tv)
    void onClickPhoneBusiness() {
        ServiceMapHelper.dial(this, R.string.service_map_phone_business);
    }
}
