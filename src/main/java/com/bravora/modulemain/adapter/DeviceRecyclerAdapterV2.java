/*
 * Shows the device list as a RecyclerView of mDevices.size() + 1 items: each device at its own
 * position and the add item last. The view type comes from the device's channel count, or is the
 * add item for the last position; ListConstants.ODM_STYLE picks the add layout. Device holders
 * bind through Butter Knife, fill the card from the DeviceWrapper, and open other screens through
 * Router with the device id under uid_key. Deleting goes through a confirm dialog and the server,
 * then reports back through OnDeviceListListener, which also receives every add tap.
 */
package com.bravora.modulemain.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.dialog.AlertDialog;
import com.bravora.commonutils.odm.ListConstants;
import com.bravora.commonutils.weight.JAImageView;
import com.bravora.commonutils.weight.ScrollTextView;
import com.bravora.commonutils.weight.SwitchButton;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.dialog.MenuDeviceWindow;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.Router;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

import java.util.Collections;
import java.util.List;

/**
 * The home screen's device list: one card a device (the NVR card for a device with more than one
 * channel), then the add item.
 */
public class DeviceRecyclerAdapterV2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder, where the add
     * type falls under default.
     */
    private static final int TYPE_CARD = 0;
    private static final int TYPE_CARD_NVR = 1;
    private static final int TYPE_ADD = 2;

    private final Activity mActivity;
    private final OnDeviceListListener mListener;
    /**
     * Starts empty, so the list shows just the add item until setDevices is called.
     */
    private List<DeviceWrapper> mDevices = Collections.emptyList();

    public DeviceRecyclerAdapterV2(Activity activity, OnDeviceListListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void setDevices(List<DeviceWrapper> devices) {
        // Keeps the caller's list itself and redraws every item, since no finer change is known.
        mDevices = devices;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra item is the add item; with 3 devices, positions 0 to 2 are cards and position
        // 3 is the add item, for 4 items in all.
        return mDevices.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == mDevices.size()) {
            return TYPE_ADD;
        }
        // A device with 2 or more channels gets the NVR card; one with 1 channel or fewer gets the
        // plain card.
        return mDevices.get(position).getChannelCount() > 1 ? TYPE_CARD_NVR : TYPE_CARD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_CARD:
                return new CardViewHolder(inflater.inflate(R.layout.main_item_device_card, parent, false));
            case TYPE_CARD_NVR:
                return new CardViewNVRHolder(inflater.inflate(R.layout.main_item_device_card_nvr, parent, false));
            default:
                // Both add layouts share AddViewHolder's bindings; the ODM variant adds its own
                // rows.
                return ListConstants.ODM_STYLE
                        ? new AddViewODMHolder(inflater.inflate(R.layout.main_item_device_add_odm, parent, false))
                        : new AddViewHolder(inflater.inflate(R.layout.main_item_device_add, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Add holders are not DeviceViewHolder, so the last position is skipped and never indexes
        // past the end of mDevices.
        if (holder instanceof DeviceViewHolder) {
            ((DeviceViewHolder) holder).bind(mDevices.get(position));
        }
    }

    private void confirmDelete(final DeviceWrapper wrapper) {
        AlertDialog dialog = new AlertDialog(mActivity);
        dialog.show();
        dialog.contentTv.setText(R.string.main_home_delete_tip);
        dialog.confirmBtn.setText(SrcStringManager.SRC_delete);
        dialog.cancelBtn.setText(SrcStringManager.SRC_cancel);
        dialog.setOnAlertDialogClickListener(v -> {
            // Only the confirm button starts the deletion; the other button does nothing here.
            if (v.getId() == R.id.dialog_confirm_btn) {
                // The device is removed on the server with the user's access token, and
                // onListChanged runs whatever the result code or error, which leaves any reload to
                // the listener.
                OpenAPIManager.getInstance().getDeviceController().deleteDevice(UserCache.getInstance().getAccessToken(),
                        wrapper.getInfo().getDevice_id(), (code, data, e) -> mListener.onListChanged());
            }
        });
    }

    public interface OnDeviceListListener {
        /** The add item or one of its rows was tapped. */
        void onAddDevice();

        /** The server's list changed; called on a worker thread. */
        void onListChanged();
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.item_bg_ll)
        LinearLayout itemBgLl;
        @Nullable
        @BindView(R2.id.item_discrip_ll)
        LinearLayout itemDiscripll;
        @BindView(R2.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R2.id.item_state_tv)
        ScrollTextView itemStateTv;
        @BindView(R2.id.item_network_tip_iv)
        ImageView itemNetworkTipIv;
        @Nullable
        @BindView(R2.id.item_eseeid_tv)
        TextView itemEseeId;
        @BindView(R2.id.item_more_fl)
        FrameLayout itemMoreFl;
        @BindView(R2.id.item_more_tv)
        TextView itemMoreTv;
        @Nullable
        @BindView(R2.id.item_more_iv)
        ImageView itemMoreiv;
        @BindView(R2.id.item_cloud_fl)
        FrameLayout itemCloudFl;
        @BindView(R2.id.item_cloud_tv)
        TextView itemCloudTv;
        @BindView(R2.id.item_offline_fl)
        FrameLayout itemOfflineFl;
        @BindView(R2.id.item_offline_tv)
        TextView itemOfflineTv;
        @BindView(R2.id.item_offline_btn)
        Button itemOfflineBtn;
        @BindView(R2.id.item_offline_time_tv)
        TextView itemOfflineTimeTv;
        @Nullable
        @BindView(R2.id.item_function_0_ll)
        LinearLayout itemFunc0Ll;
        @Nullable
        @BindView(R2.id.item_function_0_tv)
        ScrollTextView itemFunc0Tv;
        @Nullable
        @BindView(R2.id.service_iv)
        ImageView service_iv;
        @BindView(R2.id.item_function_1_ll)
        LinearLayout itemFunc1Ll;
        @Nullable
        @BindView(R2.id.item_function_1_tv)
        ScrollTextView itemFunc1Tv;
        @Nullable
        @BindView(R2.id.share_iv)
        ImageView share_iv;
        @BindView(R2.id.item_function_charge_ll)
        LinearLayout itemFuncChargeLl;
        @Nullable
        @BindView(R2.id.item_function_charge_tv)
        ScrollTextView itemFuncChargeTv;
        @Nullable
        @BindView(R2.id.charge_iv)
        ImageView charge_iv;
        @BindView(R2.id.item_function_2_ll)
        LinearLayout itemFunc2Ll;
        @Nullable
        @BindView(R2.id.item_function_2_tv)
        ScrollTextView itemFunc2Tv;
        @Nullable
        @BindView(R2.id.message_iv)
        ImageView message_iv;
        @Nullable
        @BindView(R2.id.item_function_2_indicate_tv)
        TextView itemFunc2IndicateTv;
        @BindView(R2.id.item_function_3_ll)
        LinearLayout itemFunc3Ll;
        @Nullable
        @BindView(R2.id.playback_iv)
        ImageView playback_iv;
        @Nullable
        @BindView(R2.id.item_function_3_tv)
        ScrollTextView itemFunc3Tv;
        @BindView(R2.id.item_function_4_fl)
        FrameLayout itemFunc4Fl;
        @Nullable
        @BindView(R2.id.setting_iv)
        ImageView setting_iv;
        @Nullable
        @BindView(R2.id.item_function_4_tv)
        ScrollTextView itemFunc4Tv;

        /**
         * The device bound last; the click handlers read it, so after recycling they act on
         * whatever device the holder currently shows.
         */
        DeviceWrapper mWrapper;

        DeviceViewHolder(View itemView) {
            super(itemView);
            // Butter Knife binds by the runtime class, so subclass fields such as CardViewHolder's
            // are bound here too, and the subclass constructors only call super.
            ButterKnife.bind(this, itemView);
        }

        void bind(DeviceWrapper wrapper) {
            mWrapper = wrapper;
            itemNameTv.setText(wrapper.getInfo().getDevice_name());
            itemEseeId.setText(wrapper.getInfo().getDevice_id());
            // A non-null connection counts as online; offline greys the state text and shows the
            // offline panel with its help button.
            boolean online = wrapper.getDevice().connect() != null;
            itemStateTv.setText(online ? R.string.main_home_online : R.string.main_home_offline);
            itemStateTv.setTextColor(mActivity.getResources().getColor(online ? R.color.src_c1 : R.color.src_text_c2));
            itemOfflineFl.setVisibility(online ? View.GONE : View.VISIBLE);
        }

        void route(String key) {
            // Opens the given route with the bound device's id under uid_key; most card actions go
            // through here.
            Router.build(key).with("uid_key", mWrapper.getInfo().getDevice_id()).go(mActivity);
        }

        /** The card's background; the card bindings bind it. */
        void onBgClicked(View v) {
            route("com.bravora.modulemain.mvpdisplay.activity.CommonDisplayActivityV3");
        }

        @OnClick(R2.id.item_more_fl)
        void onMoreClicked(View v) {
            // The popup is anchored at the more button; its three handled items open local photos,
            // open the device settings, or ask to delete the device.
            MenuDeviceWindow menu = new MenuDeviceWindow(mActivity, itemMoreFl);
            menu.setOnMenuClickListener(new MenuDeviceWindow.OnMenuClickListener() {
                @Override
                public void onMenuClicked(int from) {
                    if (from == MenuDeviceWindow.ITEM_PHOTO) {
                        // Unlike route, this passes no device id.
                        Router.build("com.chunhui.moduleperson.activity.resource.nativeResourcesActivity").go(mActivity);
                    } else if (from == MenuDeviceWindow.ITEM_EDITE) {
                        route("com.bravora.modulemain.activity.setting.DeviceSettingManagerActivity");
                    } else if (from == MenuDeviceWindow.ITEM_DEL) {
                        confirmDelete(mWrapper);
                    }
                }

                @Override
                public void onClickedMenuItem(View view, String name, int itemId) {
                }
            });
            menu.show();
        }

        @OnClick(R2.id.item_cloud_fl)
        void onCloudClicked(View v) {
            route("com.bravora.modulemain.mvpdisplay.activity.CloudServiceActivityV2");
        }

        @OnClick(R2.id.item_offline_btn)
        void onOfflineHelpClicked(View v) {
            route("com.chunhui.moduleperson.activity.help.OfflineHelpActivity");
        }

        @OnClick(R2.id.item_function_0_ll)
        void onFunction0Clicked(View v) {
            // The cloud panel and function 0 both open the same cloud service screen.
            route("com.bravora.modulemain.mvpdisplay.activity.CloudServiceActivityV2");
        }

        @OnClick(R2.id.item_function_1_ll)
        void onFunction1Clicked(View v) {
            route("com.bravora.modulemain.activity.share.DeviceShareActivity");
        }

        @OnClick(R2.id.item_function_charge_ll)
        void onFunctionChargeClicked(View v) {
            route("com.bravora.modulemain.activity.lte.LteRechargeActivity");
        }

        @OnClick(R2.id.item_function_2_ll)
        void onFunction2Clicked(View v) {
            route("com.chunhui.moduleperson.activity.alarm.MessageAlertActivity");
        }

        @OnClick(R2.id.item_function_3_ll)
        void onFunction3Clicked(View v) {
            // Opens the same display screen as the card background, with playback set to true.
            Router.build("com.bravora.modulemain.mvpdisplay.activity.CommonDisplayActivityV3")
                    .with("uid_key", mWrapper.getInfo().getDevice_id())
                    .with("playback", true)
                    .go(mActivity);
        }

        @OnClick(R2.id.item_function_4_fl)
        void onFunction4Clicked(View v) {
            route("com.bravora.modulemain.activity.setting.DeviceSettingManagerActivity");
        }
    }

    /**
     * Plain single-channel card; it adds the thumbnail, video service, PIR, data and storage rows
     * to the common card.
     */
    public class CardViewHolder extends DeviceViewHolder {
        @BindView(R2.id.item_thumb_iv)
        JAImageView itemThumbIv;
        @BindView(R2.id.item_play_iv)
        ImageView itemPlayIv;
        @BindView(R2.id.item_video_service_ll)
        LinearLayout itemVsLl;
        @BindView(R2.id.item_video_service_tv)
        TextView itemVsTv;
        @BindView(R2.id.item_video_service_sub_tv)
        TextView itemVsSubTv;
        @BindView(R2.id.item_video_service_btn)
        Button itemVsBtn;
        @BindView(R2.id.pir_ll)
        LinearLayout itemPIRLl;
        @BindView(R2.id.pir_checkbox_cb)
        SwitchButton itemPIRSwitch;
        @Nullable
        @BindView(R2.id.ap_iv)
        ImageView itemApIv;
        @BindView(R2.id.no_flow_tip_ll)
        LinearLayout itemNoFlowLl;
        @Nullable
        @BindView(R2.id.no_flow_tip_tv)
        TextView itemNoFlowTv;
        @BindView(R2.id.tfcard_ex_ll)
        LinearLayout itemTfCardExLl;
        @Nullable
        @BindView(R2.id.tfcard_ex_tv)
        TextView itemTfCardExTv;
        @BindView(R2.id.tfcard_ex_iv)
        ImageView itemTfCardExiv;

        CardViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bind(DeviceWrapper wrapper) {
            super.bind(wrapper);
            // Boolean, not boolean: null means the device reports no PIR setting, and then the row
            // is hidden.
            Boolean pir = wrapper.getDevice().getOptions().getPIR();
            itemPIRLl.setVisibility(pir == null ? View.GONE : View.VISIBLE);
            if (pir != null) {
                itemPIRSwitch.setChecked(pir);
            }
        }

        @OnClick(R2.id.item_video_service_btn)
        void onVideoServiceClicked(View v) {
            route("com.bravora.modulemain.mvpdisplay.activity.CloudServiceActivityV2");
        }

        @OnClick(R2.id.pir_checkbox_cb)
        void onPIRClicked(View v) {
            // Read after the click, so on is the switch's new state, which is the value to send.
            final boolean on = itemPIRSwitch.isChecked();
            // One set session that uses the device password, closes its connection when done, and
            // sets PIR.
            mWrapper.getDevice().getOptions().newSetSession().usePassword().closeAfterFinish().setPIR(on)
                    .addListener((monitor, identifier, eventType, connectionCause) -> {
                        // A nonzero identifier puts the switch back to its state before the click;
                        // the revert is posted to itemView so that it runs on the main thread.
                        if (identifier != 0) {
                            itemView.post(() -> itemPIRSwitch.setChecked(!on));
                        }
                    }).commit();
        }

        @OnClick(R2.id.no_flow_tip_ll)
        void onNoFlowClicked(View v) {
            // The no-flow tip opens the same recharge screen as the charge function.
            route("com.bravora.modulemain.activity.lte.LteRechargeActivity");
        }

        @OnClick(R2.id.tfcard_ex_ll)
        void onTfCardExClicked(View v) {
            // The storage warning row opens the TF card settings screen.
            route("com.bravora.modulemain.activity.setting.TFCardSettingActivity");
        }
    }

    /**
     * Card for multi-channel devices; its update-fail row opens the firmware upgrade screen.
     */
    public class CardViewNVRHolder extends DeviceViewHolder {
        @BindView(R2.id.item_play_iv)
        ImageView itemPlayIv;
        @BindView(R2.id.update_fail_layout)
        LinearLayout updateFailLayout;
        @BindView(R2.id.update_fail_tv)
        TextView updateFailTv;

        CardViewNVRHolder(View itemView) {
            super(itemView);
        }

        @OnClick(R2.id.update_fail_layout)
        void onUpdateFailClicked(View v) {
            route("com.bravora.modulemain.activity.setting.GateWayFirmwareUpgradeActivity");
        }
    }

    /**
     * Holder for the add item; it has no device, so its handlers use the listener or open help
     * without a uid_key.
     */
    public class AddViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.item_teach_tv)
        TextView itemTeachTv;
        @BindView(R2.id.item_add_tv)
        TextView itemAddTv;
        @Nullable
        @BindView(R2.id.bottom_LL)
        LinearLayout mBottom_ll;
        @BindView(R2.id.item_bg_ll)
        LinearLayout itemBgLl;

        AddViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R2.id.item_teach_tv)
        void onTeachClicked(View v) {
            Router.build("com.chunhui.moduleperson.activity.help.AddDeviceHelpActivity").go(mActivity);
        }

        @OnClick(R2.id.item_add_tv)
        void onAddTvClicked(View v) {
            mListener.onAddDevice();
        }

        /**
         * The add icon and the add text both call onAddDevice.
         */
        @OnClick(R2.id.item_add_iv)
        void onAddClicked(View v) {
            mListener.onAddDevice();
        }
    }

    /** Binds its own rows and the teach link of {@link AddViewHolder}. */
    public class AddViewODMHolder extends AddViewHolder {
        @BindView(R2.id.item_connected_device_tv)
        TextView itemConnectTv;
        @BindView(R2.id.item_lan_scan_tv)
        TextView itemLanTv;

        AddViewODMHolder(View itemView) {
            super(itemView);
        }

        /**
         * Both ODM rows also call onAddDevice, so the listener cannot tell which row was tapped.
         */
        @OnClick(R2.id.item_connected_device_ll)
        void onConnectClicked(View v) {
            mListener.onAddDevice();
        }

        @OnClick(R2.id.item_lan_scan_ll)
        void onLanClicked(View v) {
            mListener.onAddDevice();
        }
    }
}
