/*
 * Runs whole display screens under Robolectric against a local ApiServer, covering light control,
 * recorded playback, preset pan-tilt control, alarm video and the light-panel bridge. Before each
 * test, setUp starts the server on a free port, stores its address in the OpenAPIManager
 * preferences and blocks until the device list refresh reports back, so every activity started
 * afterwards can find its camera in that list. Activities are opened through start, which records
 * their controllers so tearDown can wind them down before stopping the server. The effect of each
 * action is read from the camera JSON that camera(uid) returns. Steps that wait on network replies
 * use waitFor, which polls while idling the main looper; purely local steps use click, which idles
 * once.
 */
package com.bravora.modulemain.mvpdisplay;

import butterknife.internal.DebouncingOnClickListener;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.app.jagles.view.JAGLSurfaceView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.dialog.PlayErrorHelpDialog;
import com.bravora.modulemain.dialog.PresetDialog;
import com.bravora.modulemain.dialog.PresetHelpDialog;
import com.bravora.modulemain.mvpdisplay.activity.AlarmDisplayActivity;
import com.bravora.modulemain.mvpdisplay.activity.CommonDisplayActivityV3;
import com.bravora.modulemain.mvpdisplay.contact.LightControlContact;
import com.bravora.modulemain.mvpdisplay.fragment.LightControl4LandFragment;
import com.bravora.modulemain.mvpdisplay.presenter.LightControlPresenter;
import com.bravora.modulemain.widget.DateTimeBarViewV3;
import com.dalvafen.bussiness.bus.ContactBridge;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.modulelist.manager.DeviceListManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.ApiServer;
import standin.StandInData;

@RunWith(RobolectricTestRunner.class)
public class DisplayScreenTest {
    /**
     * Camera ids passed as uid_key; the tests treat LAMP as a camera with a switchable, dimmable
     * light and DUAL as one whose off option reads Full color.
     */
    private static final String LAMP = "JA10000010";
    private static final String DUAL = "JA10000011";
    /**
     * Every activity started through start, kept so tearDown can pause, stop and destroy each one
     * in start order.
     */
    private final List<ActivityController<?>> mControllers = new ArrayList<>();
    private ApiServer mServer;

    @Before
    public void setUp() throws Exception {
        // An earlier test may leave ButterKnife's static click lock shut.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Port 0 lets the system pick a free port; address() then gives the one actually in use.
        mServer = ApiServer.start(0);
        // commit writes synchronously, so the stored address is in place before the device list
        // refresh below starts.
        RuntimeEnvironment.getApplication().getSharedPreferences(OpenAPIManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(OpenAPIManager.KEY_SERVER_ADDRESS, mServer.address()).commit();
        // The latch blocks the test thread until the refresh callback fires, whatever result it
        // carries; after 10 seconds await returns false and the assertion fails setUp.
        CountDownLatch loaded = new CountDownLatch(1);
        DeviceListManager.getDefault().refresh((code, devices, e) -> loaded.countDown());
        assertTrue(loaded.await(10, TimeUnit.SECONDS));
    }

    @After
    public void tearDown() {
        // Destroys each activity so that its screens and timers do not carry into the next test.
        for (ActivityController<?> controller : mControllers) controller.pause().stop().destroy();
        mServer.stop();
    }

    /**
     * Polls every 10 ms for up to 10 seconds, idling the main looper each round so results posted
     * back to it get handled; a condition already true on entry returns at once without idling.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * SimpleDateFormat parses in the default time zone, so the result is epoch milliseconds for
     * that local time.
     */
    private static long time(String text) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(text).getTime();
    }

    private static JSONObject camera(String uid) {
        return StandInData.get().camera(uid);
    }

    /**
     * Holds the pan, moving and cruise fields that the preset test polls.
     */
    private static JSONObject ptz() {
        return camera(LAMP).optJSONObject("ptz");
    }

    private <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        mControllers.add(controller);
        return controller;
    }

    /**
     * Opens channel 0 of the camera in playback mode at playbackTime; the light and preset tests
     * pass the current time.
     */
    private ActivityController<CommonDisplayActivityV3> display(String uid, long playbackTime) {
        Intent intent = new Intent().putExtra("uid_key", uid).putExtra("channel", 0)
                .putExtra("playback", true).putExtra("playback_time", playbackTime);
        return start(CommonDisplayActivityV3.class, intent);
    }

    /**
     * The qualifiers change first so the new Configuration copied from the resources carries the
     * orientation; it is then delivered as a configuration change, and idling runs the activity's
     * handling of it.
     */
    private static void rotate(ActivityController<?> controller, int orientation) {
        RuntimeEnvironment.setQualifiers(orientation == Configuration.ORIENTATION_LANDSCAPE ? "+land" : "+port");
        controller.configurationChange(new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first attached fragment of the given type; if there is none it throws an
     * AssertionError naming the class.
     */
    private static <F extends Fragment> F fragment(Activity activity, Class<F> type) {
        for (Fragment fragment : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type);
    }

    /**
     * A light option counts as selected when its text colour is src_c1.
     */
    private static boolean selected(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view.getCurrentTextColor() == ContextCompat.getColor(activity, R.color.src_c1);
    }

    /**
     * Reads the bar's private mRecords list by reflection and returns how many recordings it
     * holds.
     */
    private static int records(View bar) {
        return ((List<?>) ReflectionHelpers.getField(bar, "mRecords")).size();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lampCameraLightIsSwitchedAndDimmed() throws Exception {
        ActivityController<CommonDisplayActivityV3> controller = display(LAMP, System.currentTimeMillis());
        Activity activity = controller.get();
        // The light controls checked below are in the landscape layout, so the screen is rotated
        // first.
        rotate(controller, Configuration.ORIENTATION_LANDSCAPE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.display_land_ll).getVisibility());
        assertTrue(selected(activity, R.id.light_control_switch_on_land_tv));
        // The camera starts switched on at brightness 60.
        assertEquals("60", ((TextView) activity.findViewById(R.id.progress_num_land_tv)).getText().toString());

        // Switching off is awaited until the off option shows selected; the camera's switch is
        // then false and the brightness bar disabled.
        click(activity.findViewById(R.id.light_control_switch_off_land_tv));
        waitFor(() -> selected(activity, R.id.light_control_switch_off_land_tv));
        assertFalse(camera(LAMP).optJSONObject("light").optBoolean("switch"));
        assertFalse(activity.findViewById(R.id.light_progress_land_sb).isEnabled());

        click(activity.findViewById(R.id.light_control_auto_land_tv));
        waitFor(() -> selected(activity, R.id.light_control_auto_land_tv));
        SeekBar brightness = activity.findViewById(R.id.light_progress_land_sb);
        brightness.setProgress(25);
        // setProgress from code involves no touch, so the test calls the fragment's stop-tracking
        // handler to send 25 as a finger lift would.
        fragment(activity, LightControl4LandFragment.class).onStopTrackingTouch(brightness);
        waitFor(() -> camera(LAMP).optJSONObject("light").optInt("brightness") == 25);
        assertEquals("auto", camera(LAMP).optJSONObject("light").optString("mode"));
    }

    @Test
    public void dualLightCameraSwitchesToFullColour() throws Exception {
        ActivityController<CommonDisplayActivityV3> controller = display(DUAL, System.currentTimeMillis());
        Activity activity = controller.get();
        rotate(controller, Configuration.ORIENTATION_LANDSCAPE);
        // On DUAL the off option reads Full color, and the intelligent option and the bottom
        // slider area are hidden.
        TextView fullColour = activity.findViewById(R.id.light_control_switch_off_land_tv);
        assertEquals("Full color", fullColour.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.light_control_intelligent_land_tv).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.light_control_bottom_land_fl).getVisibility());
        assertTrue(selected(activity, R.id.light_control_switch_on_land_tv));

        // Tapping Full color selects it and sets the camera's light mode to light.
        click(fullColour);
        waitFor(() -> selected(activity, R.id.light_control_switch_off_land_tv));
        assertEquals("light", camera(DUAL).optJSONObject("light").optString("mode"));
    }

    @Test
    public void playbackShowsTheDaysRecordingsAndSeeks() throws Exception {
        // Playback opens at 08:05 on a day for which the camera returns two recordings.
        ActivityController<CommonDisplayActivityV3> controller = display(LAMP, time("2026-12-16 08:05:00"));
        Activity activity = controller.get();
        DateTimeBarViewV3 bar = activity.findViewById(R.id.playback_time_dtv);
        TextView date = activity.findViewById(R.id.playback_date_tv);
        // Loading is over when playback_loading_ll hides; only then are the date text and the
        // record count read.
        waitFor(() -> activity.findViewById(R.id.playback_loading_ll).getVisibility() == View.GONE);
        assertEquals("2026-12-16", date.getText().toString());
        assertEquals(2, records(bar));

        // The next day has no recordings, so the no-data tip shows.
        click(activity.findViewById(R.id.playback_next_iv));
        waitFor(() -> activity.findViewById(R.id.playback_nodata_tip_lv).getVisibility() == View.VISIBLE);
        assertEquals("2026-12-17", date.getText().toString());
        click(date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 11 is December; the picked day holds one
        // recording.
        picker.updateDate(2026, 11, 15);
        click(picker.getButton(DatePickerDialog.BUTTON_POSITIVE));
        waitFor(() -> records(bar) == 1);
        assertEquals("2026-12-15", date.getText().toString());

        JAGLSurfaceView display = activity.findViewById(R.id.display_surface_v);
        // A seek to 08:00 is expected to put the frame at 09:00 rather than at the requested time.
        bar.setTime(time("2026-12-15 08:00:00"));
        click(activity.findViewById(R.id.playback_time_seek_iv));
        assertEquals(time("2026-12-15 09:00:00"), display.getFrameTime());

        click(activity.findViewById(R.id.playback_cloud_record_rb));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.playback_tip_ll).getVisibility());
        click(activity.findViewById(R.id.play_back_help_iv));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PlayErrorHelpDialog);

        RecyclerView controls = activity.findViewById(R.id.display_function_control_rv);
        // The first portrait control asks for landscape; rotate then applies that configuration so
        // the landscape bar can be read.
        click(controls.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_bg_ll));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        rotate(controller, Configuration.ORIENTATION_LANDSCAPE);
        DateTimeBarViewV3 landBar = activity.findViewById(R.id.playback_time_land_dtv);
        // The landscape bar holds the same single recording as the portrait one.
        assertEquals(1, records(landBar));
        landBar.setTime(time("2026-12-15 09:00:10"));
        click(activity.findViewById(R.id.playback_time_seek_land_iv));
        assertEquals(time("2026-12-15 09:00:10"), display.getFrameTime());
        // At 10:00 no recording is found: a toast says so and the frame stays at 09:00:10.
        landBar.setTime(time("2026-12-15 10:00:00"));
        click(activity.findViewById(R.id.playback_time_seek_land_iv));
        assertEquals(activity.getString(R.string.main_playback_no_record), ShadowToast.getTextOfLatestToast());
        assertEquals(time("2026-12-15 09:00:10"), display.getFrameTime());

        RecyclerView landControls = activity.findViewById(R.id.display_function_event_control_land_rv);
        // The first landscape event control asks for portrait, and back is expected to leave the
        // activity running rather than finishing it.
        click(landControls.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_bg_ll));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void presetDialogTurnsStoresCallsAndCruises() throws Exception {
        Activity activity = display(LAMP, System.currentTimeMillis()).get();
        RecyclerView controls = activity.findViewById(R.id.display_function_control_rv);
        // The second portrait control opens the PresetDialog, taken as the latest dialog shown.
        click(controls.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_bg_ll));
        PresetDialog dialog = (PresetDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.display_preset_ja_rv);
        assertEquals("Preset 1", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());

        View right = dialog.findViewById(R.id.preset_display_ptz_right_fl);
        // Holding the right pad starts the camera moving; the up stops it, leaving pan at 1.
        right.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        waitFor(() -> ptz().optBoolean("moving"));
        right.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        waitFor(() -> !ptz().optBoolean("moving"));
        assertEquals(1, ptz().optInt("pan"));

        // Adding stores the current pan, 1, as preset 2, so the list grows to two rows; calling
        // preset 1 then turns the camera to its pan of 30.
        click(dialog.findViewById(R.id.display_preset_add_tv));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(1, camera(LAMP).optJSONObject("presets").optJSONObject("2").optInt("pan"));
        click(list.findViewHolderForAdapterPosition(0).itemView);
        waitFor(() -> ptz().optInt("pan") == 30);

        // Display mode reveals the convenient panel, where numbers are typed: an empty number and
        // 300, outside 1 to 255, are refused with toasts, and deleting 2 brings the list back to
        // one row.
        click(dialog.findViewById(R.id.display_preset_display_mode_ll));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.display_preset_convenient_ll).getVisibility());
        TextView number = dialog.findViewById(R.id.display_preset_convenient_preset_num_et);
        click(dialog.findViewById(R.id.display_preset_convenient_call_tv));
        assertEquals("Enter a preset number", ShadowToast.getTextOfLatestToast());
        number.setText("300");
        click(dialog.findViewById(R.id.display_preset_convenient_setting_tv));
        assertEquals("The preset number must be from 1 to 255", ShadowToast.getTextOfLatestToast());
        number.setText("2");
        click(dialog.findViewById(R.id.display_preset_convenient_del_tv));
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        // Cruise is awaited until the camera reports it, then the usage icon opens the preset help
        // dialog.
        click(dialog.findViewById(R.id.preset_display_ptz_cruise_fl));
        waitFor(() -> ptz().optBoolean("cruise"));
        click(dialog.findViewById(R.id.display_preset_usage_iv));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PresetHelpDialog);
        click(dialog.findViewById(R.id.display_preset_cancel_tv));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void alarmVideoPlaysRecordsCapturesAndOpensTheDay() throws Exception {
        // An alarm at 09:00:05 is expected to open a 20-second clip whose first frame is 09:00:00.
        long alarm = time("2026-12-15 09:00:05");
        Intent intent = new Intent().putExtra("uid_key", LAMP).putExtra("channel", 0).putExtra("alarm_time", alarm);
        Activity activity = start(AlarmDisplayActivity.class, intent).get();
        JAGLSurfaceView display = activity.findViewById(R.id.person_alarm_ja_display);
        TextView progress = activity.findViewById(R.id.person_alarm_display_progress_tv);
        assertEquals("00:20", ((TextView) activity.findViewById(R.id.person_alarm_duration_tv)).getText().toString());
        assertEquals(time("2026-12-15 09:00:00"), display.getFrameTime());

        // 400 ms of looper time lets playback start before recording; the next 3 s move both the
        // progress and the record timer to 00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        click(activity.findViewById(R.id.person_alarm_record_cb));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:03", progress.getText().toString());
        assertEquals("00:03", ((TextView) activity.findViewById(R.id.person_alarm_record_status_tv)).getText().toString());
        SeekBar bar = activity.findViewById(R.id.person_alarm_progress_sb);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        // The drag is made by calling the listener directly: start tracking, set 12, hold for 2 s,
        // release. Progress stays at 12 during the hold while the record timer runs on, so after
        // one more second it reads 3 + 2 + 1 = 6 s, 00:06, and the bar 13.
        drag.onStartTrackingTouch(bar);
        bar.setProgress(12);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        drag.onStopTrackingTouch(bar);
        assertEquals("00:12", progress.getText().toString());
        assertEquals(time("2026-12-15 09:00:12"), display.getFrameTime());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(13, bar.getProgress());
        assertEquals("00:06", ((TextView) activity.findViewById(R.id.person_alarm_record_status_tv)).getText().toString());
        click(activity.findViewById(R.id.person_alarm_record_cb));
        // The toast reads "Saved to " and then the file path; the file holds one line per recorded
        // frame, five here, the fourth being the 09:00:12 frame time in milliseconds.
        String saved = ShadowToast.getTextOfLatestToast();
        List<String> frames = Files.readAllLines(new File(saved.substring("Saved to ".length())).toPath());
        assertEquals(5, frames.size());
        assertEquals(String.valueOf(time("2026-12-15 09:00:12")), frames.get(3));

        // The screenshot toast gives a path to a non-empty file; tapping voice leaves it
        // unselected, and full screen asks for landscape.
        click(activity.findViewById(R.id.person_alarm_screen_shot_tv));
        assertTrue(new File(ShadowToast.getTextOfLatestToast().substring("Saved to ".length())).length() > 0);
        click(activity.findViewById(R.id.person_alarm_voice_tv));
        assertFalse(activity.findViewById(R.id.person_alarm_voice_tv).isSelected());
        click(activity.findViewById(R.id.person_alarm_full_screen_iv));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // Twenty more seconds run past the end of the 20-second clip, so the play overlay shows,
        // and play restarts from 00:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.person_alarm_play_ll).getVisibility());
        click(activity.findViewById(R.id.person_alarm_display_play_iv));
        assertEquals("00:00", progress.getText().toString());

        // Look-over should open CommonDisplayActivityV3 in playback mode at the alarm time, and
        // back then finishes the alarm screen.
        click(activity.findViewById(R.id.person_display_look_over_completed_video_tv));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonDisplayActivityV3.class.getName(), next.getComponent().getClassName());
        assertEquals(alarm, next.getLongExtra("playback_time", 0));
        assertTrue(next.getBooleanExtra("playback", false));
        click(activity.findViewById(R.id.common_title_back_fl));
        assertTrue(activity.isFinishing());

        // The same intent with an alarm at noon on a day without a clip gives the no-video view,
        // where the record box stays unchecked when tapped.
        intent.putExtra("alarm_time", time("2026-12-16 12:00:00"));
        Activity noVideo = start(AlarmDisplayActivity.class, intent).get();
        assertEquals(View.VISIBLE, noVideo.findViewById(R.id.no_vide_rv).getVisibility());
        click(noVideo.findViewById(R.id.person_alarm_record_cb));
        assertFalse(((CheckBox) noVideo.findViewById(R.id.person_alarm_record_cb)).isChecked());
    }

    @Test
    public void lightPanelSyncsOverTheBridgeAndShowsARefusal() throws Exception {
        ActivityController<CommonDisplayActivityV3> controller = display(LAMP, System.currentTimeMillis());
        Activity activity = controller.get();
        rotate(controller, Configuration.ORIENTATION_LANDSCAPE);
        List<Bundle> received = new ArrayList<>();
        // The portrait side of the bridge under the Light_Value tag; every bundle it receives is
        // kept in received.
        ContactBridge.Bridge portrait = new ContactBridge.Bridge() {
            @Override
            public String bridgeTag() {
                return "Light_Value";
            }

            @Override
            public Object onContactAvailable(Bundle bundle) {
                // add returns true, so the bridge gets Boolean true as this side's reply.
                return received.add(bundle);
            }
        };
        ContactBridge.register(portrait);
        Bundle state = new Bundle();
        // A bundle with an empty mode is sent first; after the second send the landscape panel
        // shows auto with progress 40.
        state.putString("light_mode", "");
        ContactBridge.send(portrait, state);
        state.putString("light_mode", "auto");
        state.putBoolean("light_switch_enable", true);
        state.putBoolean("light_adjust_enable", true);
        state.putInt("light_progress", 40);
        ContactBridge.send(portrait, state);
        assertTrue(selected(activity, R.id.light_control_auto_land_tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.light_control_auto_land_tv).getVisibility());
        assertEquals("40", ((TextView) activity.findViewById(R.id.progress_num_land_tv)).getText().toString());
        // received is read only after rotating back to portrait and unregistering; its first
        // bundle carries the auto mode and the 40 sent through the bridge.
        rotate(controller, Configuration.ORIENTATION_PORTRAIT);
        ContactBridge.unregister(portrait);
        assertEquals("auto", received.get(0).getString("light_mode"));
        assertEquals(40, received.get(0).getInt("light_progress"));

        // The camera's password changed elsewhere: it refuses, and the view keeps the camera's light.
        camera(LAMP).put("password", "changed");
        List<String> shown = new ArrayList<>();
        LightControlContact.Presenter presenter = new LightControlPresenter();
        // A dynamic proxy serves as the view: every call is logged as the method name followed by
        // its arguments, and each call returns null.
        presenter.attachView((LightControlContact.IView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{LightControlContact.IView.class}, (view, method, args) -> shown.add(method.getName() + Arrays.toString(args)) ? null : null));
        Bundle args = new Bundle();
        args.putString("uid_key", LAMP);
        presenter.setArguments(args);
        // Enabled and given the uid, turnOff is expected to produce three view calls in order: the
        // initial lamp light, the refusal toast, then the lamp light shown again.
        presenter.setEnabled(true);
        presenter.turnOff();
        waitFor(() -> shown.size() == 3);
        assertEquals("[initLampLight[1, 1, standard, true, 60], showToast[" + R.string.main_device_refused
                + "], showLampLight[standard, true, true]]", shown.toString());
    }
}
