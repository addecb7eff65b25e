/*
 * Shows the cloud storage state of one channel of a camera and leads to the store. onCreate looks
 * the device up from the uid_key extra, then loadCloudState asks the cloud controller for the
 * state of the current channel and hands the answer, on the UI thread, to showCloudState, which
 * switches between the error layout and the scrolling details. The channel picker and the reload
 * button both call loadCloudState again after setting or keeping mChannel, so mChannel is the one
 * piece of state every load reads. The order link and the renew button both route to the cloud
 * store screen, the renew button also passing the device id.
 */
package com.bravora.modulemain.mvpdisplay.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.weight.SwitchButton;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.base.BaseActivity;
import com.bravora.modulemain.dialog.SelectChannelDialog;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.cloud.CloudStateInfo;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The cloud storage service of one channel of the camera named by the extra uid_key.
 */
@Route("com.bravora.modulemain.mvpdisplay.activity.CloudServiceActivityV2")
public class CloudServiceActivityV2 extends BaseActivity {

    private static final String CLOUD_STORE = "com.bravora.modulemain.mvpdisplay.activity.CloudStoreActivity03";

    @BindView(R2.id.common_title_bg_fl)
    FrameLayout mTitleFl;
    @BindView(R2.id.common_title_tv)
    TextView mTitleTv;
    @BindView(R2.id.common_title_right2_fl)
    FrameLayout mHelpFl;
    @BindView(R2.id.common_title_right_iv)
    ImageView mHelpIv;
    @BindView(R2.id.cloud_service_des_fl)
    FrameLayout mCloudServiceDesLl;
    @BindView(R2.id.cloud_service_des_tv)
    TextView mCloudServiceDesTv;
    @BindView(R2.id.cloud_dev_name_tv)
    TextView mCloudCameraNameTv;
    @BindView(R2.id.cloud_channel_tv)
    TextView mCloudChannelTv;
    @BindView(R2.id.cloud_channel_iv)
    ImageView mCloudChannelIv;
    @BindView(R2.id.cloud_service_info_ll)
    LinearLayout mCloudServiceInfoLl;
    @BindView(R2.id.cloud_service_day_tv)
    TextView mCloudServiceDayTv;
    @BindView(R2.id.cloud_service_day)
    TextView mCloudServiceDay;
    @BindView(R2.id.cloud_service_hasday_tv)
    TextView mCloudServiceHasdayTv;
    @BindView(R2.id.cloud_service_hasday)
    TextView mCloudServiceHasday;
    @BindView(R2.id.cloud_switch_tv)
    TextView mCloudSwitchTv;
    @BindView(R2.id.cloud_switch_sbtn)
    SwitchButton mCloudSwitchSbtn;
    @BindView(R2.id.cloud_switch_tips_tv)
    TextView mCloudSwitchTipsTv;
    @BindView(R2.id.cloud_time_tv)
    TextView mCloudTimeTv;
    @BindView(R2.id.cloud_time_detail_tv)
    TextView mCloudTimeDetailTv;
    @BindView(R2.id.expire_tip_tv)
    TextView mExpireTipTv;
    @BindView(R2.id.cloud_order_tv)
    TextView mCloudOrderTv;
    @BindView(R2.id.cloud_order_tip_tv)
    TextView mCloudOrderTipTv;
    @BindView(R2.id.cloud_order_iv)
    ImageView mCloudOrderIv;
    @BindView(R2.id.cloud_service_moredes_iv)
    ImageView mCloudMoredesIv;
    @BindView(R2.id.cloud_order_ll)
    LinearLayout mCloudOrderLl;
    @BindView(R2.id.cloud_service_moredes_ll)
    RelativeLayout mCloudServiceMOreDes;
    @BindView(R2.id.cloud_service_moredes_tv)
    TextView mCloudServiceMoredesTv;
    @BindView(R2.id.renew_btn)
    Button mRenewBtn;
    @BindView(R2.id.error_layout)
    RelativeLayout mErrorLayout;
    @BindView(R2.id.data_scroll)
    ScrollView mScrollView;

    /**
     * Device found from the uid_key extra; its id goes into every cloud state request and into the
     * renew route.
     */
    private DeviceWrapper mDeviceWrapper;
    /**
     * Zero-based channel index, 0 until the picker changes it; it is sent as is to the cloud API
     * and shown plus one.
     */
    private int mChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_cloud_service_v2);
        ButterKnife.bind(this);
        mTitleTv.setText(getSourceString(SrcStringManager.SRC_cloud_service));
        bindFinish();
        mHelpFl.setVisibility(View.VISIBLE);
        mHelpIv.setImageResource(R.drawable.main_shape_cloud_icon);
        // The lookup goes through the shared device list, so the camera must already be listed
        // there under the passed uid.
        mDeviceWrapper = DeviceListManager.getDefault().findDevice(getIntent().getStringExtra("uid_key"));
        mCloudCameraNameTv.setText(mDeviceWrapper.getInfo().getDevice_name());
        loadCloudState();
    }

    private void loadCloudState() {
        // The label is refreshed before the request so it shows the channel being loaded; index 0
        // is shown as channel 1, index 3 as channel 4.
        mCloudChannelTv.setText(getString(SrcStringManager.SRC_cloud_channel, mChannel + 1));
        // Each call sends the current access token, the device id and mChannel; the answer arrives
        // in the listener below.
        OpenAPIManager.getInstance().getCloudController().getCloudState(UserCache.getInstance().getAccessToken(),
                mDeviceWrapper.getInfo().getDevice_id(), mChannel, new JAResultListener<Integer, CloudStateInfo>() {
                    @Override
                    public void onResultBack(final Integer resultCode, final CloudStateInfo data, IOException e) {
                        // The listener's thread is not fixed by this code, so view updates are
                        // posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only result code 1 counts as success; any other code, with or
                                // without data, is passed on as null and shows the error layout.
                                showCloudState(resultCode == 1 ? data : null);
                            }
                        });
                    }
                });
    }

    /** A null state is a failed load. */
    private void showCloudState(CloudStateInfo state) {
        // Error layout and scroll view are toggled as a pair, so exactly one of them is visible
        // after each load.
        mErrorLayout.setVisibility(state == null ? View.VISIBLE : View.GONE);
        mScrollView.setVisibility(state == null ? View.GONE : View.VISIBLE);
        if (state == null) {
            return;
        }
        // The service info block is shown only when the channel has a bought service; the button
        // text becomes renew or buy to match.
        mCloudServiceInfoLl.setVisibility(state.isBought() ? View.VISIBLE : View.GONE);
        mRenewBtn.setText(getSourceString(state.isBought() ? SrcStringManager.SRC_cloud_renew : SrcStringManager.SRC_cloud_buy));
        // With no service bought, only the not-bought tip is set and the method returns, so the
        // days, switch and time texts are not touched for this state.
        if (!state.isBought()) {
            mExpireTipTv.setText(getSourceString(SrcStringManager.SRC_cloud_not_bought));
            return;
        }
        // The expiry tip formats the end time into the localized string as its argument.
        mExpireTipTv.setText(getString(SrcStringManager.SRC_cloud_expire_tip, state.getEnd_time()));
        mCloudServiceDay.setText(String.valueOf(state.getService_days()));
        mCloudServiceHasday.setText(String.valueOf(state.getRemain_days()));
        // The switch only reflects whether cloud recording is enabled; no listener is set on it
        // here.
        mCloudSwitchSbtn.setChecked(state.isEnable());
        // The service period shows as start, a spaced dash, then end, e.g. start "2020-01-01" and
        // end "2020-12-31" give "2020-01-01 - 2020-12-31".
        mCloudTimeDetailTv.setText(state.getStart_time() + " - " + state.getEnd_time());
    }

    @OnClick(R2.id.common_title_right2_fl)
    void onHelpClicked(View view) {
        Router.build("com.chunhui.moduleperson.activity.help.CloudFunctionHelp").go(this);
    }

    @OnClick({R2.id.cloud_channel_tv, R2.id.cloud_channel_iv})
    void onChannelClicked(View view) {
        // Selecting an item stores its value as the new channel and reloads the state for it at
        // once.
        SelectChannelDialog dialog = new SelectChannelDialog(this);
        dialog.setOnChannelItemListener(new SelectChannelDialog.OnChannelItemListener() {
            @Override
            public void onChannelItemSelected(View view, int tag, SelectChannelDialog.ItemInfo itemInfo, int position) {
                mChannel = itemInfo.getValue();
                loadCloudState();
            }
        });
        // The dialog is shown first and then filled, with the list and the selected position set
        // after show.
        dialog.show(0);
        List<SelectChannelDialog.ItemInfo> channels = new ArrayList<>();
        // One item per device channel, valued by its index: a device with 4 channels gives values
        // 0 to 3 titled with the same label as the header, numbered 1 to 4.
        for (int i = 0; i < mDeviceWrapper.getChannelCount(); i++) {
            SelectChannelDialog.ItemInfo channel = new SelectChannelDialog.ItemInfo();
            channel.setTitle(getString(SrcStringManager.SRC_cloud_channel, i + 1));
            channel.setValue(i);
            // The current channel's title gets the highlight color so the user sees which one is
            // loaded.
            channel.setTitleColor(getResources().getColor(i == mChannel ? R.color.src_c1 : R.color.src_text_c1));
            channels.add(channel);
        }
        dialog.setData(channels);
        dialog.setPosition(mChannel);
    }

    @OnClick(R2.id.cloud_order_ll)
    void onOrderClicked(View view) {
        // Opens the store without a device, so the store page gets no device_id parameter.
        Router.build(CLOUD_STORE).go(this);
    }

    @OnClick(R2.id.cloud_service_moredes_ll)
    void onExplanationClicked(View view) {
        // Toggles the longer explanation text between shown and gone on each tap.
        mCloudServiceMoredesTv.setVisibility(mCloudServiceMoredesTv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R2.id.renew_btn)
    void onRenewClicked(View view) {
        // Passes the device id under uid_key, which CloudStoreActivity03 appends to the store
        // address as the device_id query parameter.
        Router.build(CLOUD_STORE).with("uid_key", mDeviceWrapper.getInfo().getDevice_id()).go(this);
    }

    @OnClick(R2.id.reload_btn)
    void onReloadClicked(View view) {
        // Retries the load for the same channel that failed, since mChannel is unchanged.
        loadCloudState();
    }
}
