package com.bravora.modulemain.activity.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.method.HideReturnsTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravora.modulemain.R;
import com.bravora.modulemain.dialog.RecordScheduleDialog;
import com.bravora.modulesrc.SrcStringManager;

import butterknife.internal.DebouncingOnClickListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.Arrays;

import standin.ApiServer;
import standin.StandInData;

@RunWith(RobolectricTestRunner.class)
public class WifiToneScheduleTest {

    private static final String UID = "JA10000001";
    private static final String TONE_KEY = "com.bravora.modulemain.activity.setting.RecordToneActivity";

    private ApiServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = StandIns.startServer();
        // ButterKnife's click debounce is static; a re-enable still queued by an earlier test is gone.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // The second result has an empty SSID; the list screen shows only one row, so networks
        // with an empty SSID are left out.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Office", "00:00:00:00:00:01", "[WPA2]", -40, 2437),
                ShadowScanResult.newInstance("", "00:00:00:00:00:02", "[WPA2]", -60, 2412)));
        // 5180 MHz is in the 5 GHz band, while the scan results sit at 2.4 GHz frequencies; the V2
        // screen's warning depends on this difference.
        WifiInfo current = ShadowWifiInfo.newInstance();
        shadowOf(current).setSSID("Lab5G");
        shadowOf(current).setFrequency(5180);
        shadowOf(wifi).setConnectionInfo(current);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private static <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, StandIns.intent(screen, UID)).setup().get();
        StandIns.settle();
        return activity;
    }

    private static void click(View view) {
        view.performClick();
        StandIns.settle();
    }

    /**
     * Measuring and laying out the list first creates the view holders; without it
     * findViewHolderForAdapterPosition returns null.
     */
    private static void clickRow(RecyclerView list, int position) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static JSONObject camera(String name) {
        return StandInData.get().camera(UID).optJSONObject(name);
    }

    private static void touch(View view, int action) {
        // The same event constructor serves both press and release; the point at (10, 10) lies
        // inside the view.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10, 10, 0));
    }

    /** Types a password, shows it with the eye and sends; the camera takes it and the screen ends. */
    private static void eyeThenSend(Activity activity, EditText password, View eye, View send) throws Exception {
        password.setText("secret123");
        click(eye);
        assertSame(HideReturnsTransformationMethod.getInstance(), password.getTransformationMethod());
        click(send);
        StandIns.waitFor(activity::isFinishing);
    }

    @Test
    public void wifiListFillsSsidEyeTogglesAndNextChangesCamera() throws Exception {
        DeviceWifiInfoActivity activity = start(DeviceWifiInfoActivity.class);
        assertEquals(1, activity.mRecyclerView.getAdapter().getItemCount());
        clickRow(activity.mRecyclerView, 0);
        assertEquals("Office", activity.mSSidEdt.getText().toString());

        // A manual refresh must end with the spinner stopped.
        activity.onRefresh();
        StandIns.settle();
        assertFalse(activity.mRefreshLayout.isRefreshing());

        eyeThenSend(activity, activity.mWifiPwdEdt, activity.mEyeIv, activity.mTitleRightFl);
        assertEquals("Office", camera("wifi").getString("ssid"));
        assertEquals("secret123", camera("wifi").getString("password"));
    }

    @Test
    public void wifiV2ShowsCurrentWarns5gTypesAndConnects() throws Exception {
        DeviceWifiInfoActivityV2 activity = start(DeviceWifiInfoActivityV2.class);
        assertEquals("Lab5G", activity.mCurrentWifiTv.getText().toString());
        assertEquals("Lab5G", activity.mSSIDEdt.getText().toString());
        // The warning is visible for the current 5 GHz network, hidden after picking the 2.4 GHz
        // "Office", and back on after refresh returns to "Lab5G".
        assertEquals(View.VISIBLE, activity.mTipsNot5gTv.getVisibility());

        clickRow(activity.mSsidListRv, 0);
        assertEquals("Office", activity.mSSIDEdt.getText().toString());
        assertEquals(View.GONE, activity.mTipsNot5gTv.getVisibility());
        click(activity.mRefreshIv);
        assertEquals("Lab5G", activity.mSSIDEdt.getText().toString());

        // Manual entry enables the SSID field and clears it, so the typed "Attic" replaces the
        // prefilled name.
        click(activity.mInputSsidTv);
        assertTrue(activity.mSSIDEdt.isEnabled());
        assertEquals("", activity.mSSIDEdt.getText().toString());
        activity.mSSIDEdt.setText("Attic");
        eyeThenSend(activity, activity.mPasswordEdt, activity.mEyeIv, activity.mConnectDeviceBtn);
        assertEquals("Attic", camera("wifi").getString("ssid"));
    }

    @Test
    public void holdingTalkRecordsWithRingUpToLongestLength() {
        RecordToneActivity activity = start(RecordToneActivity.class);
        View talk = activity.findViewById(R.id.talk_fl);
        touch(talk, MotionEvent.ACTION_DOWN);
        ShadowMediaRecorder recorder = shadowOf(activity.mRecorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
        // Half of MAX_TONE_MS of looper time brings the progress ring to 50 percent; releasing the
        // button then releases the recorder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RecordToneActivity.MAX_TONE_MS / 2));
        assertEquals(50, (int) ReflectionHelpers.getField(activity.mProcessCpv, "mPercent"));
        touch(talk, MotionEvent.ACTION_UP);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());

        touch(talk, MotionEvent.ACTION_DOWN);
        // A new press makes a new recorder, so the shadow has to be read again.
        recorder = shadowOf(activity.mRecorder);
        // Holding past the limit stops the recording by itself at 100 percent without any release
        // event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RecordToneActivity.MAX_TONE_MS + 500));
        assertEquals(100, (int) ReflectionHelpers.getField(activity.mProcessCpv, "mPercent"));
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
    }

    @Test
    public void selectedTonePlaysAndSavesToCamera() throws Exception {
        RecordToneActivity activity = start(RecordToneActivity.class);
        Uri uri = Uri.parse("content://media/doorbell.aac");
        // The registered bytes stand in for the picked file, and the screen reads them through the
        // content resolver.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        click(activity.mSelectTv);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));

        String path = activity.getCacheDir() + "/alarm_tone";
        // The screen plays the tone from alarm_tone in the cache directory. Player info (1000 ms
        // long, no preparation delay) has to be registered for that path before play, or the
        // shadow player has nothing to start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        click(activity.mPlayTv);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.mPlayer).getState());

        click(activity.mSaveTv);
        StandIns.waitFor(activity::isFinishing);
        // The picked file's last path segment becomes the tone name. "AQID" is the Base64 form of
        // the bytes 1, 2, 3 registered above.
        assertEquals("doorbell.aac", shadowOf(activity).getResultIntent().getStringExtra(RecordToneActivity.EXTRA_TONE_NAME));
        assertEquals("doorbell.aac", camera("tone").getString("name"));
        assertEquals("AQID", camera("tone").getString("data"));
    }

    @Test
    public void scheduleSwitchHoursToneAndSave() throws Exception {
        // Seeding a tone name in the schedule and a matching tone object makes the screen show
        // "Bell" on start.
        camera("alarm_schedule").put("tone", "Bell");
        StandInData.get().camera(UID).put("tone", new JSONObject().put("name", "Bell").put("data", "AQ=="));
        ScheduleSettingActivity activity = start(ScheduleSettingActivity.class);
        assertEquals(View.VISIBLE, activity.mScheduleLl.getVisibility());
        assertEquals("Bell", activity.mToneNameTv.getText().toString());

        activity.mDayTabTl.getTabAt(1).select();
        click(activity.mHourDicateLeftTv);
        assertEquals(activity.getString(SrcStringManager.SRC_cancel), activity.mHourDicateLeftTv.getText().toString());
        // Clearing hour 23 after select all drops the day below a full set, so the label goes back
        // to select all.
        activity.updateItemValue(23, false, true);
        assertEquals(activity.getString(SrcStringManager.SRC_selectAll), activity.mHourDicateLeftTv.getText().toString());
        // The right-hand button copies the current day to every day, which is why all seven days
        // end as 0x7FFFFF, that is every hour but 23.
        click(activity.mHourDicateRightTv);

        click(activity.findViewById(R.id.select_tone_ll));
        Intent tone = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordToneActivity.class.getName(), tone.getComponent().getClassName());
        assertEquals(UID, tone.getStringExtra("uid_key"));
        shadowOf(activity).receiveResult(tone, Activity.RESULT_OK, new Intent().putExtra(RecordToneActivity.EXTRA_TONE_NAME, "Bell"));

        // Unticking hides the schedule but still saves it, with enable false and the edited days
        // kept.
        click(activity.mToggleCb);
        assertEquals(View.GONE, activity.mScheduleLl.getVisibility());
        click(activity.mSaveToneTv);
        StandIns.waitFor(activity::isFinishing);
        JSONObject alarm = camera("alarm_schedule");
        assertFalse(alarm.getBoolean("enable"));
        assertEquals("Bell", alarm.getString("tone"));
        for (int day = 0; day < 7; day++) {
            assertEquals(0x7FFFFF, alarm.getJSONArray("days").getInt(day));
        }
    }

    @Test
    public void recordScheduleDialogTimesDaysConfirmAndCancel() {
        // A bare Activity is enough to host the dialog, which needs no device or server.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordScheduleDialog dialog = new RecordScheduleDialog(activity);
        final Object[] picked = new Object[3];
        dialog.setOnRecordScheduleListener((from, to, days) -> {
            picked[0] = from;
            picked[1] = to;
            picked[2] = days;
        });
        dialog.show();
        click(dialog.findViewById(R.id.from_tv));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The picked 8:30 must appear formatted with two digits for the hour and minute.
        picker.updateTime(8, 30);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("08:30", ((TextView) dialog.findViewById(R.id.from_tv)).getText().toString());

        click(dialog.findViewById(R.id.mon_ll));
        click(dialog.findViewById(R.id.wed_ll));
        // A second click on Wednesday deselects it, so only Monday stays marked; it lands at index
        // 1 of the reported array.
        click(dialog.findViewById(R.id.wed_ll));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.mon_v).getVisibility());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.wed_v).getVisibility());
        click(dialog.findViewById(R.id.confirm_iv));
        assertEquals("08:30", picked[0]);
        // The end time was never touched, so its default of 23:59 is reported.
        assertEquals("23:59", picked[1]);
        assertArrayEquals(new boolean[]{false, true, false, false, false, false, false}, (boolean[]) picked[2]);
        assertFalse(dialog.isShowing());

        // A fresh dialog checks that cancel closes it without needing any selection.
        RecordScheduleDialog other = new RecordScheduleDialog(activity);
        other.show();
        click(other.findViewById(R.id.cancel_iv));
        assertFalse(other.isShowing());
    }

    @Test
    public void emptyInputsTellSoAndSendNothing() throws Exception {
        DeviceWifiInfoActivity wifi = start(DeviceWifiInfoActivity.class);
        // Sending with an empty SSID shows the inline tip; a short password gets past the screen
        // but the camera refuses it, and the screen stays open.
        click(wifi.mTitleRightFl);
        assertEquals(View.VISIBLE, wifi.mSSidTipTv.getVisibility());
        wifi.mSSidEdt.setText("Office");
        wifi.mWifiPwdEdt.setText("short");
        click(wifi.mTitleRightFl);
        StandIns.waitFor(() -> wifi.getString(SrcStringManager.SRC_camera_refused_setting).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(wifi.isFinishing());

        DeviceWifiInfoActivityV2 wifiV2 = start(DeviceWifiInfoActivityV2.class);
        click(wifiV2.mInputSsidTv);
        click(wifiV2.mConnectDeviceBtn);
        assertEquals(wifiV2.getString(SrcStringManager.SRC_wifi_ssid_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(wifiV2.isFinishing());
        assertEquals("Home", camera("wifi").getString("ssid"));

        RecordToneActivity tone = start(RecordToneActivity.class);
        Uri uri = Uri.parse("content://media/chime.aac");
        shadowOf(tone.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{4}));
        // The result is passed in directly, with no prior pick intent, and then reset clears the
        // tone again. Saving therefore finds no tone and stores nothing on the camera.
        tone.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(uri));
        click(tone.mResetIv);
        click(tone.mSaveTv);
        assertEquals(tone.getString(SrcStringManager.SRC_alarm_tone_none), ShadowToast.getTextOfLatestToast());
        assertFalse(tone.isFinishing());
        assertNull(camera("tone"));

        RecordScheduleDialog dialog = new RecordScheduleDialog(tone);
        dialog.show();
        // Confirming with no day selected shows a toast and leaves the dialog open.
        click(dialog.findViewById(R.id.confirm_iv));
        assertEquals(tone.getString(SrcStringManager.SRC_record_schedule_no_day), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }
}
