/*
 * Holds one alarm tone at a time in a cache file. The file is filled either from the microphone
 * while the talk area is pressed or by copying an audio file picked through ACTION_GET_CONTENT,
 * and mToneName names its source. While recording, mProgressRunnable re-posts itself on the
 * Handler every PROGRESS_STEP_MS to fill the progress circle, and it stops the recorder at
 * MAX_TONE_MS. Play, save and reset work on that file. Save reads it whole and hands the name and
 * bytes to a new set session through commitAndFinish, returning the name under EXTRA_TONE_NAME.
 */
package com.bravora.modulemain.activity.setting;

import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.bravora.commonutils.weight.CirclePercentView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.base.BaseCommitSettingActivity;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The camera's alarm tone: recorded while the talk button is held (at most MAX_TONE_MS) or taken
 * from an audio file, played back, reset, and saved to the camera; the result carries its name.
 */
@Route("com.bravora.modulemain.activity.setting.RecordToneActivity")
public class RecordToneActivity extends BaseCommitSettingActivity {

    public static final String EXTRA_TONE_NAME = "tone_name";
    /**
     * This caps a recording; the progress circle reaches 100 once this much time has passed since
     * mRecordStart.
     */
    static final int MAX_TONE_MS = 10000;
    private static final int REQUEST_SELECT = 1;
    private static final int PROGRESS_STEP_MS = 100;

    @BindView(R2.id.description_tv)
    TextView mDescriptionTv;
    @BindView(R2.id.play_tv)
    TextView mPlayTv;
    @BindView(R2.id.save_tv)
    TextView mSaveTv;
    @BindView(R2.id.select_tv)
    TextView mSelectTv;
    @BindView(R2.id.reset_iv)
    ImageView mResetIv;
    @BindView(R2.id.process_cpv)
    CirclePercentView mProcessCpv;

    MediaRecorder mRecorder;
    MediaPlayer mPlayer;
    private final Handler mHandler = new Handler();
    private File mToneFile;
    private String mToneName;
    private long mRecordStart;

    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            long elapsed = SystemClock.uptimeMillis() - mRecordStart;
            // This is the share of the cap used so far: 2500 ms elapsed gives 2500 * 100 / 10000 =
            // 25, computed in long before the cast.
            mProcessCpv.setPercent((int) (elapsed * 100 / MAX_TONE_MS));
            // The check comes after drawing, so the circle shows 100 on the last tick before the
            // recorder stops; otherwise the runnable runs again after about 100 ms.
            if (elapsed >= MAX_TONE_MS) {
                stopRecording();
            } else {
                mHandler.postDelayed(this, PROGRESS_STEP_MS);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_record_tone);
        ButterKnife.bind(this);

        setBaseTitle(getSourceString(SrcStringManager.SRC_alarm_tone));
        bindFinish();
        mToneFile = new File(getCacheDir(), "alarm_tone");
        // Removes a tone left from an earlier visit, because play and save treat an existing file
        // as a ready tone.
        mToneFile.delete();
    }

    @Override
    protected void onDestroy() {
        // Releases the recorder and the player so neither keeps the microphone or the file after
        // the screen closes.
        stopRecording();
        stopPlaying();
        super.onDestroy();
    }

    @OnTouch(R2.id.talk_fl)
    boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopRecording();
                break;
        }
        // Returning true claims the gesture, so the later up or cancel event that stops the
        // recording is delivered here.
        return true;
    }

    private void startRecording() {
        stopPlaying();
        mRecorder = new MediaRecorder();
        // MediaRecorder needs this order: the source, then the output format, then the encoder and
        // file, all before prepare.
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setOutputFile(mToneFile.getPath());
        try {
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException | RuntimeException e) {
            // After a failed start the recorder is released and cleared, so the stopRecording from
            // the touch-up returns at once.
            mRecorder.release();
            mRecorder = null;
            return;
        }
        // The name is set only after a successful start, so a failed attempt keeps the previous
        // name.
        mToneName = getSourceString(SrcStringManager.SRC_alarm_tone_recorded);
        mRecordStart = SystemClock.uptimeMillis();
        mHandler.post(mProgressRunnable);
    }

    private void stopRecording() {
        if (mRecorder == null) {
            return;
        }
        // Ticks are removed first, so the circle stays where the recording ended.
        mHandler.removeCallbacks(mProgressRunnable);
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any audio was taken: the file holds nothing playable.
            mToneFile.delete();
        }
        mRecorder.release();
        mRecorder = null;
    }

    private void stopPlaying() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    @OnClick({R2.id.play_tv, R2.id.save_tv, R2.id.select_tv, R2.id.reset_iv})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.select_tv) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*");
            startActivityForResult(intent, REQUEST_SELECT);
        } else if (id == R.id.reset_iv) {
            stopPlaying();
            mToneFile.delete();
            mToneName = null;
            mProcessCpv.setPercent(0);
        } else if (!mToneFile.exists()) {
            Toast.makeText(this, SrcStringManager.SRC_alarm_tone_none, Toast.LENGTH_SHORT).show();
        } else if (id == R.id.play_tv) {
            play();
        } else {
            save();
        }
    }

    private void play() {
        stopPlaying();
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(mToneFile.getPath());
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Playback ends by releasing the player, so the next play builds a fresh one.
                    stopPlaying();
                }
            });
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException e) {
            stopPlaying();
        }
    }

    private void save() {
        // The whole tone is read into memory because setAlarmTone takes a byte array.
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(mToneFile)) {
            copy(in, data);
        } catch (IOException e) {
            Toast.makeText(this, SrcStringManager.SRC_alarm_tone_none, Toast.LENGTH_SHORT).show();
            return;
        }
        commitAndFinish(mDeviceOption.newSetSession().setAlarmTone(mToneName, data.toByteArray()),
                new Intent().putExtra(EXTRA_TONE_NAME, mToneName));
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        // read returns -1 at the end of the stream, which ends the loop.
        for (int count; (count = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, count);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a different request code leaves the current tone as it was.
        if (requestCode != REQUEST_SELECT || resultCode != RESULT_OK) {
            return;
        }
        Uri uri = data.getData();
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(mToneFile)) {
            copy(in, out);
        } catch (IOException e) {
            // A failed copy may leave part of a file, so the file is removed and play and save
            // then report no tone.
            mToneFile.delete();
            return;
        }
        // The last path segment is the fallback name; the provider's display name replaces it when
        // the query returns a row.
        mToneName = uri.getLastPathSegment();
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                mToneName = cursor.getString(0);
            }
        }
    }
}
