/*
 * Portrait controls of the display screen: a row with full-screen and preset icons, and a playback
 * panel for one day. showDay is the hub: each day change (previous, next, date picker, record type
 * switch, return to portrait) goes through it, which stores the day in the host activity, resets
 * the bar and labels, and for TF card recordings reads the day's records on a worker thread and
 * posts them back through mHandler. A result is applied only if its day is still the host's
 * playback day, so a slow load cannot overwrite a newer one. The time picker only moves the bar;
 * playback starts from the seek control.
 */
package com.bravora.modulemain.mvpdisplay.fragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.adapter.DisplayInfoRecyclerView;
import com.bravora.modulemain.dialog.PlayErrorHelpDialog;
import com.bravora.modulemain.dialog.PresetDialog;
import com.bravora.modulemain.mvpdisplay.contact.SurfaceConfigContact;
import com.bravora.modulemain.widget.DateTimeBarViewV3;
import com.bravora.modulemain.widget.PressedImageView;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The portrait controls of the display screen: the control row and the day's playback.
 */
public class EventControlFragment extends Fragment implements DisplayInfoRecyclerView.OnInfoItemClickListener {
    @BindView(R2.id.display_function_control_rv)
    JARecyclerView mDisplayFunctionControlRv;
    @BindView(R2.id.playback_function_ll)
    LinearLayout mPlaybackFunctionLl;
    @BindView(R2.id.playback_record_type_rg)
    RadioGroup mPlaybackRecordTypeRg;
    @BindView(R2.id.playback_cloud_record_rb)
    RadioButton mPlaybackCloudRecordRb;
    @BindView(R2.id.playback_tf_record_rb)
    RadioButton mPlaybackTfRecordRb;
    @BindView(R2.id.playback_title_tv)
    TextView mPlaybackTitleTv;
    @BindView(R2.id.playback_description_iv)
    ImageView mPlaybackDescriptionIv;
    @BindView(R2.id.playback_description_tv)
    TextView mPlaybackDescriptionTv;
    @BindView(R2.id.playback_buy_tv)
    TextView mPlaybackBuyTv;
    @BindView(R2.id.playback_tip_ll)
    LinearLayout mPlaybackTipLl;
    @BindView(R2.id.playback_time_dtv)
    DateTimeBarViewV3 mDateTimeBar;
    @BindView(R2.id.playback_time_seek_iv)
    ImageView mPlaybackTimeSeekIv;
    @BindView(R2.id.playback_time_layout_fl)
    FrameLayout mPlaybackTimeLayoutFl;
    @BindView(R2.id.playback_record_thumbnail_rv)
    JARecyclerView mPlaybackRecordThumbnailRv;
    @BindView(R2.id.playback_video_thumbnail_fl)
    FrameLayout mPlaybackVideoThumbnailFl;
    @BindView(R2.id.playback_nodata_tip)
    TextView mPlaybackNodataTip;
    @BindView(R2.id.playback_nodata_tip_lv)
    LinearLayout mPlaybackNodataTipLv;
    @BindView(R2.id.playback_previous_iv)
    ImageView mDisplayFunctionPlaybackPreviousIv;
    @BindView(R2.id.playback_date_iv)
    ImageView mDisplayFunctionPlaybackDateIv;
    @BindView(R2.id.playback_date_tv)
    TextView mDisplayFunctionPlaybackDateTv;
    @BindView(R2.id.playback_time_tv)
    TextView mDisplayFunctionPlaybackTimeTv;
    @BindView(R2.id.playback_record_duration_tv)
    TextView mPlaybackRecordDurationTv;
    @BindView(R2.id.playback_next_iv)
    ImageView mDisplayFunctionPlaybackNextIv;
    @BindView(R2.id.playback_date_time_rl)
    RelativeLayout mPlaybackDateTimeRl;
    @BindView(R2.id.playback_timezone_rl)
    RelativeLayout mPlaybackTimezoneRl;
    @BindView(R2.id.playback_loading_ll)
    LinearLayout mPlaybackLoadingLl;
    @BindView(R2.id.playback_loading_iv)
    ImageView mPlaybackLoadingIv;
    @BindView(R2.id.playback_loading_tv)
    TextView mPlaybackLoadingTv;
    @BindView(R2.id.playback_bottom_rv)
    JARecyclerView mPlaybackBottomRv;
    @BindView(R2.id.play_back_help_iv)
    PressedImageView mPlayBackHelpIv;

    /**
     * Main-thread handler that carries record results from the worker thread back to the views;
     * clearing it drops results not yet run.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Unbinder mUnbinder;
    /**
     * The host activity, which holds the playback day shared with the landscape fragment.
     */
    private SurfaceConfigContact.IView mDisplayView;
    /**
     * May be null when uid_key names no listed device; record loading and the preset dialog are
     * then skipped.
     */
    private DeviceWrapper mDevice;
    /**
     * Channel from the arguments, 0 when absent, used for every record query.
     */
    private int mChannel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_fragment_event_control_layout, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mDisplayView = (SurfaceConfigContact.IView) getActivity();
        mDevice = DeviceListManager.getDefault().findDevice(getArguments().getString("uid_key"));
        mChannel = getArguments().getInt("channel", 0);

        showControls(mDisplayFunctionControlRv);
        // Switching between cloud and TF recordings reshows the same day, so the panel matches the
        // newly checked type.
        mPlaybackRecordTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showDay(mDisplayView.getPlaybackDay());
            }
        });
        // The first showDay uses the day the host activity set from its extras.
        showDay(mDisplayView.getPlaybackDay());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending record results are dropped before the views are unbound.
        mHandler.removeCallbacksAndMessages(null);
        mUnbinder.unbind();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On returning to portrait the panel reshows the shared day, which the landscape panel may
        // have read but not changed.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) showDay(mDisplayView.getPlaybackDay());
    }

    /** Fills a control row, portrait or landscape, with the display's icons, their taps handled here. */
    public void showControls(RecyclerView row) {
        DisplayInfoRecyclerView adapter = new DisplayInfoRecyclerView(getContext());
        adapter.setData(controlItems());
        adapter.setOnInfoItemClickListener(this);
        row.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        row.setAdapter(adapter);
    }

    /**
     * Builds the two row items by pairing each key with the drawable at the same index, so both
     * arrays must stay the same length and order.
     */
    private List<DisplayInfoRecyclerView.ItemInfo> controlItems() {
        List<DisplayInfoRecyclerView.ItemInfo> items = new ArrayList<>();
        DisplayInfoRecyclerView.ItemKey[] keys = {DisplayInfoRecyclerView.ItemKey.FullScreen, DisplayInfoRecyclerView.ItemKey.PresetPosition};
        int[] thumbs = {R.drawable.main_shape_display_full_screen, R.drawable.main_shape_display_preset};
        for (int i = 0; i < keys.length; i++) {
            DisplayInfoRecyclerView.ItemInfo item = new DisplayInfoRecyclerView.ItemInfo();
            item.setKey(keys[i]);
            item.setThumbID(thumbs[i]);
            items.add(item);
        }
        return items;
    }

    /** Shows the day from dayStart: its date, and the TF card's recordings or the cloud's answer. */
    private void showDay(final long dayStart) {
        // The day is written to the host first, so the stale check on posted results and the
        // landscape panel both see the new day.
        mDisplayView.setPlaybackDay(dayStart);
        mDateTimeBar.setDay(dayStart);
        // Both labels format dayStart in the default time zone; for a day starting at midnight the
        // time label reads 00:00:00.
        mDisplayFunctionPlaybackDateTv.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dayStart));
        mDisplayFunctionPlaybackTimeTv.setText(new SimpleDateFormat("HH:mm:ss", Locale.US).format(dayStart));
        mPlaybackNodataTipLv.setVisibility(View.GONE);
        // Results already posted for an earlier day are dropped here.
        mHandler.removeCallbacksAndMessages(null);
        // Cloud service is not bought on this account: the cloud shows the buy tip.
        boolean cloud = mPlaybackCloudRecordRb.isChecked();
        // The tip is shown for cloud and hidden for TF.
        mPlaybackTipLl.setVisibility(cloud ? View.VISIBLE : View.GONE);
        // The loading view is shown only when a TF load is about to start.
        mPlaybackLoadingLl.setVisibility(cloud || mDevice == null ? View.GONE : View.VISIBLE);
        // Cloud mode and an unknown device stop here, leaving the bar without new records.
        if (cloud || mDevice == null) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Records are read off the main thread for the channel and the captured day.
                final List<long[]> records = mDevice.getDevice().getOptions().getRecords(mChannel, dayStart);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // If the user moved to another day while this load ran, the result is
                        // discarded. Tapping next twice quickly starts two loads, and only the one
                        // for the second day reaches the views.
                        if (dayStart != mDisplayView.getPlaybackDay()) return;
                        mPlaybackLoadingLl.setVisibility(View.GONE);
                        mDateTimeBar.setRecords(records);
                        // The no-data tip appears only when the day has no recordings.
                        mPlaybackNodataTipLv.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
            }
        }).start();
    }

    /**
     * Calendar.add carries over month and year, so one day after January 31 is February 1 and one
     * before January 1 is December 31 of the year before.
     */
    private void moveDay(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mDisplayView.getPlaybackDay());
        calendar.add(Calendar.DAY_OF_MONTH, days);
        showDay(calendar.getTimeInMillis());
    }

    @OnClick(R2.id.playback_previous_iv)
    void onPreviousDayClicked(View v) {
        moveDay(-1);
    }

    @OnClick(R2.id.playback_next_iv)
    void onNextDayClicked(View v) {
        moveDay(1);
    }

    @OnClick({R2.id.playback_date_iv, R2.id.playback_date_tv})
    void onDateClicked(View v) {
        // The date picker opens on the current playback day.
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(mDisplayView.getPlaybackDay());
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // Clearing before setting zeroes the time fields, so the picked value is midnight
                // of the chosen date in the default time zone.
                picked.clear();
                // The month is passed on as the picker gives it; both DatePicker and Calendar
                // count months from 0.
                picked.set(year, month, dayOfMonth);
                showDay(picked.getTimeInMillis());
            }
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick(R2.id.playback_time_tv)
    void onTimeClicked(View v) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(mDateTimeBar.getTime());
        // A 24-hour picker starts from the bar's current hour and minute.
        new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // The new time is the playback day plus the picked minutes in milliseconds: 13:30
                // is 810 minutes, giving day start plus 48,600,000.
                mDateTimeBar.setTime(mDisplayView.getPlaybackDay() + (hourOfDay * 60 + minute) * 60000L);
                // The time label follows the bar, but nothing is played until the seek control is
                // tapped.
                mDisplayFunctionPlaybackTimeTv.setText(new SimpleDateFormat("HH:mm:ss", Locale.US).format(mDateTimeBar.getTime()));
            }
        }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), true).show();
    }

    @OnClick(R2.id.playback_time_seek_iv)
    void onTimebarSeekerClicked(View v) {
        // The label is updated to the time being played before the host is asked to play it.
        mDisplayFunctionPlaybackTimeTv.setText(new SimpleDateFormat("HH:mm:ss", Locale.US).format(mDateTimeBar.getTime()));
        mDisplayView.playback(mDateTimeBar.getTime());
    }

    @OnClick(R2.id.play_back_help_iv)
    void onPlayBackHelpClick() {
        new PlayErrorHelpDialog(getActivity()).show();
    }

    @Override
    public void onInfoItemInit(View v, DisplayInfoRecyclerView.ItemInfo info, int pos) {
    }

    @Override
    public void onInfoItemClick(View v, DisplayInfoRecyclerView.ItemInfo info, int pos) {
        // Full screen toggles: in landscape it requests portrait, otherwise landscape, and the
        // host's configuration change handling swaps the panels.
        if (info.getKey() == DisplayInfoRecyclerView.ItemKey.FullScreen) {
            boolean land = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            getActivity().setRequestedOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (info.getKey() == DisplayInfoRecyclerView.ItemKey.PresetPosition && mDevice != null) {
            new PresetDialog(getActivity(), mDevice.getDevice()).show();
        }
    }
}
