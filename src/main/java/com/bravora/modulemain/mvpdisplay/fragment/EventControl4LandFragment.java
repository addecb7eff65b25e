/*
 * Landscape counterpart of the portrait controls: it borrows the portrait EventControlFragment to
 * fill its control row, so taps on that row are handled there, and reads the shared playback day
 * from the host activity to fill its time bar with that day's recordings. The seek control plays
 * from the bar's time through the host. It needs a host activity implementing
 * SurfaceConfigContact.IView and an EventControlFragment in the display_portrait_fl container.
 */
package com.bravora.modulemain.mvpdisplay.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.mvpdisplay.contact.SurfaceConfigContact;
import com.bravora.modulemain.widget.DateTimeBarViewV3;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

/**
 * The landscape controls: the portrait panel's control row, and the time bar with the recordings
 * of the day the portrait panel shows, and seek.
 */
public class EventControl4LandFragment extends Fragment {
    @BindView(R2.id.playback_record_thumbnail_land_rv)
    JARecyclerView mPlaybackRecordThumbnailLandRv;
    @BindView(R2.id.playback_time_land_dtv)
    DateTimeBarViewV3 mDateTimeBar;
    @BindView(R2.id.playback_time_seek_land_iv)
    ImageView mPlaybackTimeSeekLandIv;
    @BindView(R2.id.display_function_event_control_land_rv)
    JARecyclerView mDisplayFunctionEventControlLandRv;
    @BindView(R2.id.display_function_event_control2_land_rv)
    JARecyclerView mDisplayFunctionEventControl2LandRv;
    @BindView(R2.id.playback_time_fl)
    FrameLayout mDisplayPlaybackTimeBarFl;

    private Unbinder mUnbinder;
    /**
     * The host activity, source of the shared playback day and target of playback requests.
     */
    private SurfaceConfigContact.IView mDisplayView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_fragment_event_control_land_layout, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // The cast requires the host activity to implement SurfaceConfigContact.IView.
        mDisplayView = (SurfaceConfigContact.IView) getActivity();
        ((EventControlFragment) getFragmentManager().findFragmentById(R.id.display_portrait_fl)).showControls(mDisplayFunctionEventControlLandRv);
        showDay();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        mUnbinder.unbind();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On turning to landscape the bar is refilled, picking up any day chosen in portrait
        // meanwhile.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) showDay();
    }

    /**
     * Unlike the portrait panel, this reads the records on the calling thread and only reads the
     * shared day, never writes it.
     */
    private void showDay() {
        long day = mDisplayView.getPlaybackDay();
        mDateTimeBar.setDay(day);
        DeviceWrapper device = DeviceListManager.getDefault().findDevice(getArguments().getString("uid_key"));
        // With no device found the bar keeps its day but gets no records.
        if (device != null) {
            mDateTimeBar.setRecords(device.getDevice().getOptions().getRecords(getArguments().getInt("channel", 0), day));
        }
    }

    @OnClick(R2.id.playback_time_seek_land_iv)
    void onTimebarSeekerClicked(View v) {
        // Asks the host to play from the bar's current time, which picks the recording holding it
        // or the next one that day.
        mDisplayView.playback(mDateTimeBar.getTime());
    }
}
