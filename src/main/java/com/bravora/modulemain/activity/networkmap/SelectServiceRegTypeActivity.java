/*
 * Screen where the user chooses to register either as a service provider (roleType 1) or as a
 * repairman (roleType 2) before moving on to the registration screen. onCreate binds the views and
 * fills two fixed four-item lists from string resources. It then attaches a recycler adapter
 * showing the provider list and sets texts and highlights for the provider choice. Tapping either
 * choice card updates roleType, the title, the highlighted background and the list the adapter
 * shows. The register button passes roleType on to the next screen and closes this one.
 */
package com.bravora.modulemain.activity.networkmap;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.text.TextUtilsCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.http.pojo.networkmap.ProviderRegContentInfo;
import com.wotianyan.wty.R;
import com.bravora.commonutils.odm.ListConstants;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.adapter.SelectServiceRegTypeContentAdapter;
import com.bravora.modulemain.base.CommonV2Activity;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route("com.bravora.modulemain.activity.networkmap.SelectServiceRegTypeActivity")
public class SelectServiceRegTypeActivity extends CommonV2Activity {
    @BindView(R.id.common_title_back_fl)
    FrameLayout backFl;
    @BindView(com.bravora.modulemain.R.id.common_title_back_iv)
    ImageView commonTitleBackIv;
    @BindView(R.id.content_title)
    TextView contentTitle;
    @BindView(2131495042)
    TextView regestTv;

    @BindView(2131494514)
    TextView maintainerContentTv;
    @BindView(2131494516)
    TextView maintainerTv;
    @BindView(2131494515)
    LinearLayout maintainerLl;
    @BindView(2131494981)
    LinearLayout providerLl;
    @BindView(2131494532)
    TextView merchantTv;
    @BindView(2131494531)
    TextView merchantContentTv;
    @BindView(2131494604)
    TextView nameTv;


    /**
     * Not annotated for ButterKnife; initEvent assigns it with findViewById.
     */
    private JARecyclerView mRecyclerView;

    private SelectServiceRegTypeContentAdapter mRegTypeContentAdapter;

    /**
     * Two fixed lists of headline/description pairs, filled once in initData; card taps switch the
     * adapter between them and never rebuild the items.
     */
    private List<ProviderRegContentInfo> mRegTypeProviderList = new ArrayList<>();
    private List<ProviderRegContentInfo> mRegTypeMaintainerList = new ArrayList<>();

    /**
     * 1 selects the provider card and list, 2 selects the repairman ones. It starts at 1 to match
     * the highlight set in initView and the list given in initEvent, and onClickRegest reads it.
     */
    private int roleType = 1;
    /**
     * Bundle key under which onClickRegest sends roleType; it is public so the receiving screen
     * can use the same key.
     */
    public static final String ROLE_TYPE = "_role_type";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.bravora.modulemain.R.layout.main_activity_service_reg_type_layout);
        // Must follow setContentView, because binding looks up views in the content that was just
        // set.
        ButterKnife.bind(this);
        setBaseTitle(getString(SrcStringManager.SRC_Service_map_Select_registration_type));
        // initData runs before initEvent, so the provider list already holds its four items when
        // the adapter first receives it.
        initData();
        initEvent();
        initView();

        // Status bar setup runs only when the ODM_STYLE flag is set.
        if (ListConstants.ODM_STYLE) {
            initStatusBar();
        }
    }

    /**
     * Puts the screen into the provider state: the provider card gets the highlighted background
     * and the repairman card the plain one, matching the starting roleType of 1.
     */
    private void initView() {
        contentTitle.setText(getString(SrcStringManager.SRC_Service_map_get_what_provider));
        providerLl.setBackgroundResource(com.bravora.modulemain.R.mipmap.icon_registered_bj);
        maintainerLl.setBackgroundResource(com.bravora.modulemain.R.mipmap.icon_registered_white_bj);

        nameTv.setText(getString(SrcStringManager.SRC_Service_map_select_a_registration_type));
        regestTv.setText(getString(SrcStringManager.SRC_Service_map_Sign_up_now));
        merchantTv.setText(getString(SrcStringManager.SRC_Service_map_Service_provider));
        merchantContentTv.setText(getString(SrcStringManager.SRC_Service_map_Users_with_physical_stores));
        maintainerTv.setText(getString(SrcStringManager.SRC_Service_map_Repairman));
        maintainerContentTv.setText(getString(SrcStringManager.SRC_Service_map_Technical_users));
        commonTitleBackIv.setImageResource(com.bravora.modulemain.R.mipmap.arrow_left);

        // In right-to-left locales the back container is turned 180 degrees so that the left arrow
        // points the other way.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            backFl.setRotation(180f);
        }
    }

    private void initData() {

        // Each item pairs a headline string with a description string; the provider and repairman
        // lists share one pair, the more-revenue/installation item.
        mRegTypeProviderList.add(new ProviderRegContentInfo(this.getString(SrcStringManager.SRC_Service_map_Join_as_an_agent), this.getString(SrcStringManager.SRC_Service_map_local_agent)));
        mRegTypeProviderList.add(new ProviderRegContentInfo(this.getString(SrcStringManager.SRC_Service_map_Increase_exposure_rate), this.getString(SrcStringManager.SRC_Service_map_displayed_store)));
        mRegTypeProviderList.add(new ProviderRegContentInfo(this.getString(SrcStringManager.SRC_Service_map_Get_more_revenue), this.getString(SrcStringManager.SRC_Service_map_provide_installation)));
        mRegTypeProviderList.add(new ProviderRegContentInfo(this.getString(SrcStringManager.SRC_Service_map_latest_industry_news), this.getString(SrcStringManager.SRC_Service_map_push_information)));

        mRegTypeMaintainerList.add(new ProviderRegContentInfo(this.getString(SrcStringManager.SRC_service_increase_order), this.getString(SrcStringManager.SRC_service_map_display_info)));
        mRegTypeMaintainerList.add(new ProviderRegContentInfo(this.getString(SrcStringManager.SRC_Service_map_Get_more_revenue), this.getString(SrcStringManager.SRC_Service_map_provide_installation)));
        mRegTypeMaintainerList.add(new ProviderRegContentInfo(this.getString(SrcStringManager.SRC_service_map_lowest_price), this.getString(SrcStringManager.SRC_service_map_contact_sales)));
        mRegTypeMaintainerList.add(new ProviderRegContentInfo(this.getString(SrcStringManager.SRC_service_map_train), this.getString(SrcStringManager.SRC_service_map_improve)));
    }

    private void initEvent() {
        mRecyclerView = findViewById(com.bravora.modulemain.R.id.recyclerview);
        // The adapter receives roleType only here, at construction; later card taps change which
        // list it shows but do not pass it the new roleType.
        mRegTypeContentAdapter = new SelectServiceRegTypeContentAdapter(this, roleType);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mRegTypeContentAdapter);
        // Starts with the provider list to agree with roleType 1.
        mRegTypeContentAdapter.setRegTypeContentList(mRegTypeProviderList);

    }

    @OnClick(2131495042)
    void onClickRegest() {
        Bundle bundle = new Bundle();
        bundle.putInt(ROLE_TYPE, roleType);
        bundle.putBoolean("is_edit", false);
        // Routes by string path to the registration screen with the bundle, then finish() removes
        // this screen, so leaving the registration screen does not return here.
        Router.build("com.bravora.modulemain.activity.networkmap.ServiceProviderRegestActivity").with(bundle).go(this);
        finish();

    }

    @OnClick(2131494981)
    void onClickProvider() {
        // Switches to the provider state; this repeats initView's highlight so the user can switch
        // back after choosing repairman.
        roleType = 1;

        contentTitle.setText(getString(SrcStringManager.SRC_Service_map_get_what_provider));
        providerLl.setBackgroundResource(com.bravora.modulemain.R.mipmap.icon_registered_bj);
        maintainerLl.setBackgroundResource(com.bravora.modulemain.R.mipmap.icon_registered_white_bj);

        mRegTypeContentAdapter.setRegTypeContentList(mRegTypeProviderList);
        // The adapter is told to redraw after the list swap so the recycler shows the new items.
        mRegTypeContentAdapter.notifyDataSetChanged();
    }

    @OnClick(2131494515)
    void onClickMaintainer() {
        // Mirror of onClickProvider: the two backgrounds are swapped and the repairman list is
        // shown.
        roleType = 2;

        contentTitle.setText(getString(SrcStringManager.SRC_Service_map_get_what_repairman));
        maintainerLl.setBackgroundResource(com.bravora.modulemain.R.mipmap.icon_registered_bj);
        providerLl.setBackgroundResource(com.bravora.modulemain.R.mipmap.icon_registered_white_bj);

        mRegTypeContentAdapter.setRegTypeContentList(mRegTypeMaintainerList);
        mRegTypeContentAdapter.notifyDataSetChanged();

    }

    @OnClick(2131493235)
    void onClickBack() {
        // Closes the screen without registering.
        finish();
    }

}
