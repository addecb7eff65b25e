/*
 * Shows the service map page inside a fragment. onCreateView inflates the layout, binds its views,
 * hides the title's back button, puts an edit icon in the right title slot and passes the map,
 * list, panels and controls to a ServiceMapHelper. From then on the helper does the work: onResume
 * asks it to load data, and the edit, zoom and pull clicks call into it. Three other clicks open
 * provider, city and registration screens by route string through Router. onDestroyView releases
 * the bound views.
 */
package com.bravora.modulemain.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.mapapi.map.MapView;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.utils.ServiceMapHelper;
import com.chenenyu.router.Router;

/**
 * The home screen's map page: the service map without a back button.
 */
public class MapFragment extends Fragment {

    @BindView(R.id.common_title_tv)
    TextView commonTitleTv;
    @BindView(R.id.common_title_back_fl)
    FrameLayout backFl;
    @BindView(R.id.common_title_right2_fl)
    FrameLayout titleRightFl;
    @BindView(R.id.common_title_right_iv)
    ImageView titleRightIv;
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
    @BindView(R.id.nodata_ll)
    LinearLayout nodataLl;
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

    /**
     * Returned by ButterKnife.bind so that onDestroyView can release exactly these bindings.
     */
    private Unbinder mUnbinder;
    /**
     * Created in onCreateView and used by onResume and the click handlers. It relies on
     * onCreateView running first, which the fragment lifecycle ensures.
     */
    private ServiceMapHelper mHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_fragment_map_layout, container, false);
        // Binding must happen before any field below is touched, because all of them are null
        // until then.
        mUnbinder = ButterKnife.bind(this, view);
        commonTitleTv.setText(R.string.service_map_title);
        backFl.setVisibility(View.GONE);
        titleRightFl.setBackgroundResource(R.mipmap.icon_map_edit);
        // The helper is built after binding because it receives the bound views themselves.
        mHelper = new ServiceMapHelper(getActivity(), mBmapView, mRecyclerView, serviceProviderListLl, nodataLl, pullIv, titleRightFl);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means the map refreshes each time the fragment returns to the
        // foreground, including coming back from the screens opened below.
        mHelper.loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, so nothing here should touch them once the view
        // is destroyed.
        mUnbinder.unbind();
    }

    @OnClick(R.id.common_title_right2_fl)
    void onClickEdit() {
        mHelper.edit();
    }

    @OnClick(R.id.search_provider_iv)
    void onSearchProviderData() {
        // The route is a plain string, so a misspelled target is not caught at compile time.
        Router.build("com.bravora.modulemain.activity.networkmap.SelectServiceProviderActivity").go(getActivity());
    }

    @OnClick(R.id.search_city_ll)
    void onSearchCity() {
        Router.build("com.bravora.modulemain.activity.networkmap.SelectCityActivity").go(getActivity());
    }

    @OnClick(R.id.go_regist_ll)
    void onClickGoRegest() {
        Router.build("com.bravora.modulemain.activity.networkmap.SelectServiceRegTypeActivity").go(getActivity());
    }

    @OnClick(R.id.zoom_in_iv)
    void onClickZoomIn() {
        // Passes true for the zoom-in control and false for the zoom-out control.
        mHelper.zoom(true);
    }

    @OnClick(R.id.zoom_out_iv)
    void onClickZoomOut() {
        mHelper.zoom(false);
    }

    @OnClick(R.id.location_iv)
    void onClickLocation() {
        // This is a static helper call that needs only the map view.
        ServiceMapHelper.centreOnLastLocation(mBmapView);
    }

    @OnClick(R.id.pull_iv)
    void onClickBehavior() {
        mHelper.togglePull();
    }
}
