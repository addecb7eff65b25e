/*
 * The home screen. It builds three pager pages in code: a device list, a web view of the server's
 * store, and a map fragment. The bottom bar and title buttons switch pages through showPage, which
 * moves the pager and shows only the title bar parts that belong to that page. The list shows
 * DeviceListManager's devices, filtered by the device or group tab. It is reloaded from the server
 * after creation, after the adapter reports a change, and after a scanned code is accepted. The
 * other bottom items open other screens by route name.
 */
package com.bravora.modulemain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.odm.JAGeneral;
import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.commonutils.weight.CustomViewpager;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.adapter.DeviceRecyclerAdapterV2;
import com.bravora.modulemain.base.BaseActivity;
import com.bravora.modulemain.dialog.MenuPopupWindow;
import com.bravora.modulemain.fragment.MapFragment;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.activity.QRCodeScanActivity;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: the device list, store and map pages with the bottom bar that switches them.
 */
@Route("com.bravora.modulemain.activity.MainActivity")
public class MainActivity extends BaseActivity implements DeviceRecyclerAdapterV2.OnDeviceListListener {

    /** Rows of the add menu, from the ODM settings. */
    public static boolean isSupportAdd;
    /**
     * These are static so code outside this activity can read the add menu flags. They hold the
     * ODM values only after onCreate has run, and are false before that.
     */
    public static boolean isSupportScan;
    public static boolean isSupportSmartLink;

    /**
     * These indexes must match the order PagesAdapter returns pages in and its count of 3.
     */
    private static final int PAGE_DEVICE = 0;
    private static final int PAGE_STORE = 1;
    private static final int PAGE_MAP = 2;
    /**
     * onActivityResult uses this to recognise the scanner's result.
     */
    private static final int REQUEST_SCAN = 1;

    /**
     * The ids come from R2 because annotation values need constant ids. Each field is null until
     * ButterKnife.bind runs in onCreate.
     */
    @BindView(R2.id.common_title_bg_fl)
    FrameLayout mTitleFl;
    @BindView(R2.id.common_title_back_fl)
    FrameLayout mTitleBackFl;
    @BindView(R2.id.common_title_tv)
    TextView mTitleTv;
    @BindView(R2.id.common_title_home_fl)
    FrameLayout mTitleHomeFl;
    @BindView(R2.id.common_title_home_iv)
    ImageView mTitleHomeIv;
    @BindView(R2.id.common_title_message_fl)
    FrameLayout mTitleMessageFl;
    @BindView(R2.id.common_title_message_iv)
    ImageView mTitleMessageIv;
    @BindView(R2.id.common_title_right2_fl)
    FrameLayout mAddTitleBarRight2Fl;
    @BindView(R2.id.common_title_right_fl)
    FrameLayout mAddTitleBarRightFl;
    @BindView(R2.id.common_title_store_fl)
    FrameLayout mTitleStoreFl;
    @BindView(R2.id.custom_viewPager)
    CustomViewpager mCustomViewPager;
    @BindView(R2.id.device_sw_ll)
    LinearLayout mDeviceSWLl;
    @BindView(R2.id.device_sw_tv)
    TextView mDeviceSWTv;
    @BindView(R2.id.group_sw_tv)
    TextView mGroupSWTv;
    @BindView(R2.id.common_title_right_iv)
    ImageView mTitleAddIv;
    @BindView(R2.id.device_ll)
    LinearLayout mActionDeviceLl;
    @BindView(R2.id.demo_center_ll)
    LinearLayout mActionDemoCenterLl;
    @BindView(R2.id.store_ll)
    LinearLayout mActionStoreLl;
    @BindView(R2.id.map_ll)
    LinearLayout mActionMapLl;
    @BindView(R2.id.cloud_ll)
    LinearLayout mActionCloudLl;
    @BindView(R2.id.main_person_center_ll)
    LinearLayout mActionPersonCenterLl;
    @BindView(R2.id.main_my_device_tv)
    TextView mDeviceTv;
    @BindView(R2.id.main_demos_center_tv)
    TextView mDemosCenterTv;
    @BindView(R2.id.main_store_tv)
    TextView mStoreTv;
    @BindView(R2.id.main_map_tv)
    TextView mMapTv;
    @BindView(R2.id.main_cloud_tv)
    TextView mCloudTv;
    @BindView(R2.id.main_person_center_tv)
    TextView mPersonCenterTv;
    @BindView(R2.id.main_my_device_iv)
    ImageView mDeviceIv;
    @BindView(R2.id.main_demos_center_iv)
    ImageView mDemosCenterIv;
    @BindView(R2.id.main_store_iv)
    ImageView mStoreIv;
    @BindView(R2.id.main_map_iv)
    ImageView mMapIv;
    @BindView(R2.id.main_cloud_iv)
    ImageView mCloudIv;
    @BindView(R2.id.main_person_center_iv)
    ImageView mPersonCenterIv;
    @BindView(R2.id.main_person_center_red_circle_iv)
    ImageView mPersonCenterRedDotIv;
    @BindView(R2.id.main_content_ll)
    LinearLayout mainContentButtomLl;
    @BindView(R2.id.person_center_fl)
    FrameLayout personCenterFl;
    @BindView(R2.id.main_fragment_content_ll)
    LinearLayout mainFragmentContentLl;
    @BindView(R2.id.main_cut_pic_iv)
    ImageView mMainCutPicIv;
    @BindView(R2.id.main_cut_pic_tv)
    TextView mMainCutPicTv;
    @BindView(R2.id.cut_pic_ll)
    LinearLayout mCutPicLl;

    /**
     * These pages are built in code in onCreate and kept here so the pager adapter hands out the
     * same objects each time.
     */
    private JARecyclerView mDeviceRv;
    private WebView mStoreWv;
    private MapFragment mMapFragment;
    private DeviceRecyclerAdapterV2 mAdapter;
    private MenuPopupWindow mMenuPopupWindow;
    /**
     * false shows the device tab with every device. true shows the group tab.
     */
    private boolean mGroupTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_main);
        // Must come before any access to the bound fields below.
        ButterKnife.bind(this);
        // If JAODMManager.init has not run, every flag here reads false.
        JAGeneral general = JAODMManager.mJAODMManager.getJaGeneral();
        isSupportAdd = general.isSupportAdd();
        isSupportScan = general.isSupportScan();
        isSupportSmartLink = general.isSupportSmartLink();

        mAdapter = new DeviceRecyclerAdapterV2(this, this);
        mDeviceRv = new JARecyclerView(this);
        mDeviceRv.setLayoutManager(new LinearLayoutManager(this));
        mDeviceRv.setAdapter(mAdapter);
        mStoreWv = new WebView(this);
        mStoreWv.setWebViewClient(new WebViewClient());
        // The store page loads once here. The back, forward and refresh title buttons all act on
        // this same web view.
        mStoreWv.loadUrl(OpenAPIManager.getInstance().getServerAddress() + "/store");
        mMapFragment = new MapFragment();
        // With three pages and a limit of 2, every page is instantiated from the first page onward
        // and stays alive. Switching pages never rebuilds the web view or the fragment.
        mCustomViewPager.setOffscreenPageLimit(2);
        mCustomViewPager.setAdapter(new PagesAdapter());

        mTitleBackFl.setVisibility(View.GONE);
        mAddTitleBarRightFl.setVisibility(View.GONE);
        mAddTitleBarRight2Fl.setBackgroundResource(R.drawable.main_home_add);
        mTitleHomeIv.setImageResource(R.drawable.main_home_tab_icon);
        mTitleMessageIv.setImageResource(R.drawable.main_home_tab_icon);
        // showPage sets the title bar for the first page. showDevices shows what the manager
        // already holds right away, and refreshDevices replaces it once the server answers.
        showPage(PAGE_DEVICE);
        showDevices();
        refreshDevices();
    }

    private void showPage(int page) {
        // false jumps straight to the page without the sliding animation.
        mCustomViewPager.setCurrentItem(page, false);
        highlight(mDeviceTv, mDeviceIv, page == PAGE_DEVICE);
        highlight(mStoreTv, mStoreIv, page == PAGE_STORE);
        highlight(mMapTv, mMapIv, page == PAGE_MAP);
        // The map page has a title bar of its own.
        mTitleFl.setVisibility(page == PAGE_MAP ? View.GONE : View.VISIBLE);
        // This text is visible only on the device and store pages, because the map page hides the
        // whole title bar.
        mTitleTv.setText(page == PAGE_DEVICE ? R.string.main_home_my_device : R.string.main_home_store);
        mTitleStoreFl.setVisibility(page == PAGE_STORE ? View.VISIBLE : View.GONE);
        // Example: on the store page, the home, message and add buttons and the device/group
        // switch are all gone, and only the store controls show.
        int onDevicePage = page == PAGE_DEVICE ? View.VISIBLE : View.GONE;
        mTitleHomeFl.setVisibility(onDevicePage);
        mTitleMessageFl.setVisibility(onDevicePage);
        mAddTitleBarRight2Fl.setVisibility(onDevicePage);
        mDeviceSWLl.setVisibility(onDevicePage);
    }

    private static void highlight(TextView textView, ImageView imageView, boolean selected) {
        textView.setSelected(selected);
        imageView.setSelected(selected);
    }

    /** The device tab lists every device, the group tab those with more than one channel. */
    private void showDevices() {
        // Only one of the two tab labels is selected at a time, so the labels mirror mGroupTab.
        mDeviceSWTv.setSelected(!mGroupTab);
        mGroupSWTv.setSelected(mGroupTab);
        List<DeviceWrapper> devices = new ArrayList<>();
        for (DeviceWrapper device : DeviceListManager.getDefault().getDevices()) {
            // A device with four channels appears in both tabs. A single-channel device appears
            // only in the device tab.
            if (!mGroupTab || device.getChannelCount() > 1) {
                devices.add(device);
            }
        }
        // The adapter gets a new filtered list each time, so switching tabs never changes the
        // manager's own list.
        mAdapter.setDevices(devices);
    }

    private void refreshDevices() {
        // The callback's code, devices and error are ignored. The list is reread from the manager
        // on the UI thread, because the callback may arrive on another thread.
        DeviceListManager.getDefault().refresh((code, devices, e) -> runOnUiThread(this::showDevices));
    }

    @Override
    public void onAddDevice() {
        // The scanned text comes back through onActivityResult under REQUEST_SCAN.
        startActivityForResult(new Intent(this, QRCodeScanActivity.class), REQUEST_SCAN);
    }

    /** A scanned code is a device id: the server adds it, or refuses it with a toast. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, and a scan that was cancelled, are ignored.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK) {
            // The token is an empty string before sign-in. The server's answer decides between
            // refreshing and the refusal toast.
            OpenAPIManager.getInstance().getDeviceController().addDevice(UserCache.getInstance().getAccessToken(),
                    data.getStringExtra(QRCodeScanActivity.EXTRA_SCAN_RESULT), (code, info, e) -> {
                        // Only code 1 counts as added. refreshDevices moves to the UI thread
                        // itself, but the toast needs runOnUiThread here.
                        if (code == 1) {
                            refreshDevices();
                        } else {
                            runOnUiThread(() -> Toast.makeText(this, R.string.main_home_add_refused,
                                    Toast.LENGTH_SHORT).show());
                        }
                    });
        }
    }

    @Override
    public void onListChanged() {
        // The adapter reports a change, so the list is reloaded from the server.
        refreshDevices();
    }

    @OnClick(R2.id.common_title_home_fl)
    void onClickHome(View v) {
        showPage(PAGE_DEVICE);
    }

    @OnClick(R2.id.common_title_message_fl)
    void onClickMessage(View v) {
        Router.build("com.chunhui.moduleperson.activity.alarm.MessageAlertActivity").go(this);
    }

    @OnClick(R2.id.common_title_right2_fl)
    void onClickAdd(View v) {
        // The popup is built once, anchored to the add button, and reused on later clicks.
        if (mMenuPopupWindow == null) {
            mMenuPopupWindow = new MenuPopupWindow(this, v);
            // Add, scan and smart link all lead to the scanner.
            mMenuPopupWindow.setOnMenuClickListener(from -> onAddDevice());
        }
        mMenuPopupWindow.show();
    }

    @OnClick(R2.id.device_sw_tv)
    void onClickDeviceTab(View v) {
        // Only the filter changes; the list is refiltered from the manager without a server call.
        mGroupTab = false;
        showDevices();
    }

    @OnClick(R2.id.group_sw_tv)
    void onClickGroupTab(View v) {
        mGroupTab = true;
        showDevices();
    }

    @OnClick(R2.id.device_ll)
    void onClickAction(View v) {
        // The bottom bar's device item and the title's home button both lead to the same page.
        showPage(PAGE_DEVICE);
    }

    @OnClick(R2.id.demo_center_ll)
    void onClickDemoCenter(View v) {
        // Opens a separate screen by route name, so the pager and title bar stay as they were.
        Router.build("com.bravora.modulemain.activity.democenter.DemoCenterActivityV2").go(this);
    }

    @OnClick(R2.id.store_ll)
    void onClickStore(View v) {
        showPage(PAGE_STORE);
    }

    @OnClick(R2.id.map_ll)
    void onClickMap(View v) {
        showPage(PAGE_MAP);
    }

    @OnClick(R2.id.cloud_ll)
    void onClickCloud(View v) {
        Router.build("com.bravora.modulemain.mvpdisplay.activity.CloudStoreActivity03").go(this);
    }

    @OnClick(R2.id.main_person_center_ll)
    void onClickPersonCenter(View v) {
        Router.build("com.chunhui.moduleperson.activity.information.personInformationActivity").go(this);
    }

    @OnClick(R2.id.cut_pic_ll)
    void onClick() {
        Router.build("com.chunhui.moduleperson.activity.resource.nativeResourcesActivity").go(this);
    }

    @OnClick(R2.id.common_title_store_back_fl)
    void onClickStoreBack(View v) {
        // This works on the store web view whether or not the store page is showing. The store
        // buttons are visible only on the store page.
        mStoreWv.goBack();
    }

    @OnClick(R2.id.common_title_store_next_fl)
    void onClickStoreNext(View v) {
        mStoreWv.goForward();
    }

    @OnClick(R2.id.common_title_refresh_fl)
    void onClickStoreRefresh(View v) {
        mStoreWv.reload();
    }

    /** The device list and the store are views; the map is a fragment added to the pager. */
    private class PagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The number of pages, PAGE_DEVICE through PAGE_MAP.
            return 3;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (position == PAGE_MAP) {
                // The fragment goes into the pager's container by id. commitNow makes its view
                // exist before the pager calls isViewFromObject, and allowing state loss lets this
                // run after the activity's state has been saved.
                getSupportFragmentManager().beginTransaction().add(container.getId(), mMapFragment)
                        .commitNowAllowingStateLoss();
                return mMapFragment;
            }
            // The same view objects are added each time, so device list and store state carry
            // over.
            View page = position == PAGE_DEVICE ? mDeviceRv : mStoreWv;
            container.addView(page);
            return page;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A fragment page matches by its root view. A view page matches by identity.
            return view == (object instanceof Fragment ? ((Fragment) object).getView() : object);
        }
    }
}
