/*
 * Plays back the stored recording that contains an alarm moment, showing one frame per second,
 * with seeking, replay, orientation switching, clip recording and screenshots. onCreate reads the
 * extras and searches the device's record spans for the alarm's day to find the one holding the
 * alarm time. If there is none, it shows a no-video panel. Otherwise it sizes the seek bar to the
 * span in seconds and starts at 0. Playback is driven by mTick, a main-thread runnable that
 * reposts itself and advances mProgress until it reaches the seek bar's maximum. Recording runs
 * its own tick, measured from mRecordStart. onDestroy stops both ticks.
 */
package com.bravora.modulemain.mvpdisplay.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.app.jagles.view.JAGLSurfaceView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.base.BaseActivity;
import com.bravora.modulemain.widget.DateTimeBarViewV3;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Plays the camera's recording of an alarm. Extras: "uid_key", "channel", "alarm_time" (ms).
 */
@Route("com.bravora.modulemain.mvpdisplay.activity.AlarmDisplayActivity")
public class AlarmDisplayActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {
    @BindView(R2.id.common_title_bg_fl)
    FrameLayout mTitleFl;
    @BindView(R2.id.common_title_tv)
    TextView mTitleTv;
    @BindView(R2.id.person_alarm_ja_display)
    JAGLSurfaceView mDisplay;
    @BindView(R2.id.person_alarm_display_container_fl)
    FrameLayout mDisplayFl;
    @BindView(R2.id.person_alarm_display_menu_ll)
    LinearLayout mMenuLl;
    @BindView(R2.id.person_alarm_voice_tv)
    TextView mSoundTv;
    @BindView(R2.id.person_alarm_full_screen_iv)
    ImageView mFullScreenIv;
    @BindView(R2.id.person_alarm_title_divide_line)
    View mTitleDivideLineV;
    @BindView(R2.id.person_alarm_duration_tv)
    TextView mDurationTv;
    @BindView(R2.id.person_alarm_display_progress_tv)
    TextView mProgressTv;
    @BindView(R2.id.person_alarm_progress_sb)
    SeekBar mProgressSb;
    @BindView(R2.id.person_alarm_record_status_v)
    View mDisplayFloatRecordStatusV;
    @BindView(R2.id.person_alarm_record_status_tv)
    TextView mDisplayFloatRecordStatusTv;
    @BindView(R2.id.person_alarm_record_status_ll)
    LinearLayout mDisplayFloatRecordStatusLl;
    @BindView(R2.id.person_alarm_display_play_iv)
    ImageView mReplayIv;
    @BindView(R2.id.person_alarm_play_ll)
    LinearLayout mPlayLl;
    @BindView(R2.id.person_alarm_display_title_ll)
    LinearLayout mTitleLl;
    @BindView(R2.id.person_alarm_record_cb)
    CheckBox mRecordCb;
    @BindView(R2.id.person_alarm_wait_tips_ll)
    LinearLayout mWaitTipsLl;
    @BindView(R2.id.person_alarm_wait_time_tv)
    TextView mWaitTimeTv;
    @BindView(R2.id.no_vide_rv)
    RelativeLayout noVideoRv;
    @BindView(R2.id.person_display_look_over_completed_video_tv)
    TextView lookOverCompletedVideoTv;

    /**
     * Both ticks are posted here, so every UI update they make happens on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Each run shows one frame, and showProgress reposts this runnable only while the end is not
     * yet reached.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            showProgress();
        }
    };
    /** Shows the whole seconds recorded, one step each second from the record start. */
    private final Runnable mRecordTick = new Runnable() {
        @Override
        public void run() {
            // For example, 2500 ms after the start this gives 2, so the label shows "00:02".
            int seconds = (int) ((SystemClock.uptimeMillis() - mRecordStart) / 1000);
            mDisplayFloatRecordStatusTv.setText(clock(seconds));
            // The next run is scheduled against the fixed start rather than a delay, so it fires
            // at start plus 3000 ms and small delays do not add up.
            mHandler.postAtTime(this, mRecordStart + (seconds + 1) * 1000L);
        }
    };
    private String mUid;
    private int mChannel;
    private long mAlarmTime;
    /**
     * The matching span as {start, end} in milliseconds. It stays null when none matches, and then
     * playback, replay and recording all stay off.
     */
    private long[] mRecord;
    /**
     * The number of seconds from the span start of the next frame to show.
     */
    private int mProgress;
    private boolean mSoundOn = true;
    /**
     * Non-null exactly while a clip is being recorded, so it also serves as the recording flag.
     */
    private File mRecordFile;
    /**
     * The uptime in milliseconds when recording began. Both the label and the tick schedule are
     * measured from it.
     */
    private long mRecordStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_alarm_display);
        ButterKnife.bind(this);
        mUid = getIntent().getStringExtra("uid_key");
        mChannel = getIntent().getIntExtra("channel", 0);
        // The alarm time defaults to 0 when the extra is missing.
        mAlarmTime = getIntent().getLongExtra("alarm_time", 0);
        mTitleTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(mAlarmTime));
        mSoundTv.setSelected(mSoundOn);

        DeviceWrapper device = DeviceListManager.getDefault().findDevice(mUid);
        if (device != null) {
            // The loop has no break, so it keeps the last span whose half-open range [start, end)
            // contains the alarm time.
            for (long[] record : device.getDevice().getOptions().getRecords(mChannel, DateTimeBarViewV3.dayStart(mAlarmTime))) {
                if (record[0] <= mAlarmTime && mAlarmTime < record[1]) mRecord = record;
            }
        }
        // Returning here skips attaching the seek listener, so the seek bar never drives playback
        // without a span.
        if (mRecord == null) {
            noVideoRv.setVisibility(View.VISIBLE);
            return;
        }
        // For example, a span of 150000 ms gives 150 seconds, so the seek bar max is 150 and the
        // duration shows "02:30".
        int duration = (int) ((mRecord[1] - mRecord[0]) / 1000);
        mProgressSb.setMax(duration);
        mDurationTv.setText(clock(duration));
        mProgressSb.setOnSeekBarChangeListener(this);
        play(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(mTick);
        // Stopping an active recording here finishes the clip and removes its tick together with
        // the playback tick.
        if (mRecordFile != null) onRecordCheckedChanged(false);
    }

    private static String clock(int seconds) {
        // Minutes are not capped at 59, so 3700 seconds shows as "61:40".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private void play(int progress) {
        mProgress = progress;
        mPlayLl.setVisibility(View.GONE);
        // Removing the pending tick first keeps two ticks from running at once after a seek or a
        // replay.
        mHandler.removeCallbacks(mTick);
        showProgress();
    }

    /** Shows the frame at the progress and moves on a second. */
    private void showProgress() {
        // The frame time is the span start plus the whole seconds, for example 10 gives start +
        // 10000 ms.
        mDisplay.showFrame(mRecord[0] + mProgress * 1000L);
        mProgressTv.setText(clock(mProgress));
        mProgressSb.setProgress(mProgress);
        // At the maximum, for example progress 150 of 150, the last frame stays on screen, the
        // replay control appears and no further tick is posted.
        if (mProgress >= mProgressSb.getMax()) {
            mPlayLl.setVisibility(View.VISIBLE);
        } else {
            mProgress++;
            mHandler.postDelayed(mTick, 1000);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean land = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        mTitleLl.setVisibility(land ? View.GONE : View.VISIBLE);
        mMenuLl.setVisibility(land ? View.GONE : View.VISIBLE);
        // In landscape the title and menu are hidden and the display fills the parent. In portrait
        // it goes back to the fixed height from resources.
        mDisplayFl.getLayoutParams().height = land ? ViewGroup.LayoutParams.MATCH_PARENT
                : getResources().getDimensionPixelSize(R.dimen.main_display_height);
        // Setting the same params object again is what makes the view apply the new height.
        mDisplayFl.setLayoutParams(mDisplayFl.getLayoutParams());
    }

    @OnClick(R2.id.person_alarm_voice_tv)
    void onSoundClicked() {
        mSoundOn = !mSoundOn;
        mSoundTv.setSelected(mSoundOn);
    }

    @OnClick(R2.id.person_alarm_full_screen_iv)
    void onFullScreenClicked() {
        boolean land = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Requests the orientation opposite to the current one, and onConfigurationChanged then
        // handles the layout.
        setRequestedOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @OnClick(R2.id.person_alarm_display_play_iv)
    void onReplayClicked() {
        // With no span there is nothing to play, so the tap is ignored.
        if (mRecord != null) play(0);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Playback pauses while dragging so the tick does not move the thumb under the finger.
        mHandler.removeCallbacks(mTick);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Playback restarts from wherever the thumb was released.
        play(seekBar.getProgress());
    }

    @OnCheckedChanged(R2.id.person_alarm_record_cb)
    void onRecordCheckedChanged(boolean checked) {
        // Only two cases act: checked while idle starts a clip, and unchecked while recording
        // stops it. Any other call, such as the one triggered by setChecked(false) below, does
        // nothing.
        if (checked && mRecordFile == null) {
            // The clip is named after the device uid and the current epoch milliseconds, under the
            // app's external "record" folder.
            File file = new File(getExternalFilesDir("record"), mUid + "_" + System.currentTimeMillis() + ".mp4");
            // Without a span, or if the display refuses to start, the box is unchecked again and
            // no state changes.
            if (mRecord == null || !mDisplay.startRecord(file.getPath())) {
                mRecordCb.setChecked(false);
                return;
            }
            mRecordFile = file;
            // The start must be set before the first tick, because the tick reads it.
            mRecordStart = SystemClock.uptimeMillis();
            // Running the tick directly shows "00:00" at once and schedules the next update.
            mRecordTick.run();
            mDisplayFloatRecordStatusLl.setVisibility(View.VISIBLE);
        } else if (!checked && mRecordFile != null) {
            mDisplay.stopRecord();
            mHandler.removeCallbacks(mRecordTick);
            mDisplayFloatRecordStatusLl.setVisibility(View.GONE);
            Toast.makeText(this, getString(R.string.main_alarm_saved_to, mRecordFile.getPath()), Toast.LENGTH_SHORT).show();
            // Cleared only after the toast, because the toast uses the path.
            mRecordFile = null;
        }
    }

    @OnClick(R2.id.person_alarm_screen_shot_tv)
    void onClickCapture() {
        // Each size is raised to at least 1, because Bitmap.createBitmap rejects zero sizes when
        // the view has not been laid out yet.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, mDisplay.getWidth()), Math.max(1, mDisplay.getHeight()), Bitmap.Config.ARGB_8888);
        mDisplay.draw(new Canvas(bitmap));
        File file = new File(getExternalFilesDir("capture"), mUid + "_" + System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream in both outcomes, and a write error is shown as a
        // toast with its message.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(this, getString(R.string.main_alarm_saved_to, file.getPath()), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R2.id.person_display_look_over_completed_video_tv)
    void onCompletedVideoClicked() {
        // Opens the general display screen in playback mode for the same device and channel,
        // positioned at the alarm time.
        Router.build("com.bravora.modulemain.mvpdisplay.activity.CommonDisplayActivityV3")
                .with("uid_key", mUid).with("channel", mChannel)
                .with("playback", true).with("playback_time", mAlarmTime)
                .go(this);
    }

    @OnClick(R2.id.common_title_back_fl)
    void onBackClicked() {
        finish();
    }
}
