/*
 * Hosts the video surface and three fragments that all get the same argument Bundle: the portrait
 * controls, the landscape controls and the landscape light panel. The playback day lives here in
 * mPlaybackDay, and the fragments read and write it through SurfaceConfigContact.IView so portrait
 * and landscape show the same day. showOrientation swaps the portrait and landscape containers and
 * resizes the surface, and playback chooses the frame to show from the device's recordings for a
 * requested time.
 */
package com.bravora.modulemain.mvpdisplay.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.app.jagles.view.JAGLSurfaceView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.BaseActivity;
import com.bravora.modulemain.mvpdisplay.contact.SurfaceConfigContact;
import com.bravora.modulemain.mvpdisplay.fragment.EventControl4LandFragment;
import com.bravora.modulemain.mvpdisplay.fragment.EventControlFragment;
import com.bravora.modulemain.mvpdisplay.fragment.LightControl4LandFragment;
import com.bravora.modulemain.widget.DateTimeBarViewV3;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

import java.util.ArrayList;
import java.util.List;


/**
 * The display screen: the video, and below it the controls (portrait) or over it the time bar
 * and light panel (landscape). Extras: "uid_key", "channel", "playback" and "playback_time".
 */
@Route("com.bravora.modulemain.mvpdisplay.activity.CommonDisplayActivityV3")
public class CommonDisplayActivityV3 extends BaseActivity implements SurfaceConfigContact.IView, SurfaceConfigContact.Logger {
    private static final String TAG = "CommonDisplayActivityV3";

    private JAGLSurfaceView mDisplay;
    private LightControl4LandFragment mLightFragment;
    /**
     * Start of the day shown by the playback panels, shared by the portrait and landscape
     * fragments through the getter and setter below.
     */
    private long mPlaybackDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_common_display_v3);
        mDisplay = findViewById(R.id.display_surface_v);
        // With playback true the start time is playback_time, or now when that extra is missing;
        // otherwise it is now. The day start of that time becomes the initial playback day.
        long time = getIntent().getBooleanExtra("playback", false)
                ? getIntent().getLongExtra("playback_time", System.currentTimeMillis()) : System.currentTimeMillis();
        mPlaybackDay = DateTimeBarViewV3.dayStart(time);

        // One Bundle carries uid_key and channel (default 0) and is set on all three fragments.
        Bundle args = new Bundle();
        args.putString("uid_key", getIntent().getStringExtra("uid_key"));
        args.putInt("channel", getIntent().getIntExtra("channel", 0));
        mLightFragment = new LightControl4LandFragment();
        // The light panel gets this activity as its display view explicitly, while the event
        // fragments cast their host activity.
        mLightFragment.setIDisplayView(this);
        Fragment[] fragments = {new EventControlFragment(), new EventControl4LandFragment(), mLightFragment};
        for (Fragment fragment : fragments) fragment.setArguments(args);
        // The portrait fragment is added first because the landscape event fragment looks it up by
        // the portrait container id to fill its control row; commitNow runs the transaction before
        // showOrientation touches the light fragment.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.display_portrait_fl, fragments[0])
                .add(R.id.display_land_event_fl, fragments[1])
                .add(R.id.display_land_light_fl, fragments[2])
                .commitNow();
        mDisplay.showFrame(time);
        // The layout is set for the orientation the activity starts in.
        showOrientation(getResources().getConfiguration().orientation);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Relayout happens here when the orientation change is delivered to this activity rather
        // than by recreating it.
        showOrientation(newConfig.orientation);
    }

    @Override
    public void onBackPressed() {
        // In landscape, back first returns to portrait; only a back press in portrait leaves the
        // screen.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    private void showOrientation(int orientation) {
        boolean land = orientation == Configuration.ORIENTATION_LANDSCAPE;
        findViewById(R.id.display_portrait_fl).setVisibility(land ? View.GONE : View.VISIBLE);
        findViewById(R.id.display_land_ll).setVisibility(land ? View.VISIBLE : View.GONE);
        // In landscape the surface fills the parent; in portrait it takes the fixed display height
        // from resources.
        mDisplay.getLayoutParams().height = land ? ViewGroup.LayoutParams.MATCH_PARENT : getResources().getDimensionPixelSize(R.dimen.main_display_height);
        // Setting the same params object again makes the view pick up the changed height.
        mDisplay.setLayoutParams(mDisplay.getLayoutParams());
        // The light panel is marked visible to the user only in landscape, where its container is
        // shown.
        mLightFragment.setUserVisibleHint(land);
    }

    @Override
    public SurfaceConfigContact.Logger getLogger() {
        return this;
    }

    @Override
    public void lightCtrl() {
        // Logs the device uid each time the light panel reports a light control action.
        Log.i(TAG, "light control on " + getIntent().getStringExtra("uid_key"));
    }

    @Override
    public long getPlaybackDay() {
        return mPlaybackDay;
    }

    @Override
    public void setPlaybackDay(long dayStart) {
        mPlaybackDay = dayStart;
    }

    /** Shows the recording that holds time, else the next one that day, else the no-recording tip. */
    @Override
    public void playback(long time) {
        // With no device found the record list is empty, which ends in the no-recording tip.
        DeviceWrapper device = DeviceListManager.getDefault().findDevice(getIntent().getStringExtra("uid_key"));
        List<long[]> records = device == null ? new ArrayList<long[]>()
                : device.getDevice().getOptions().getRecords(getIntent().getIntExtra("channel", 0), DateTimeBarViewV3.dayStart(time));
        long frame = Long.MAX_VALUE;
        for (long[] record : records) {
            // Each record is a start and end pair. Records ending after time qualify, starting at
            // the later of their start and time; the earliest such start wins. With records
            // 1000–2000 and 3000–4000 and time 2500, the first is skipped and the frame is 3000;
            // with time 1500 the first gives 1500, which beats 3000.
            if (record[1] > time) frame = Math.min(frame, Math.max(record[0], time));
        }
        // Long.MAX_VALUE is left only when no record ends after time, so it marks the no-recording
        // case.
        if (frame == Long.MAX_VALUE) {
            Toast.makeText(this, R.string.main_playback_no_record, Toast.LENGTH_SHORT).show();
        } else {
            mDisplay.showFrame(frame);
        }
    }
}
