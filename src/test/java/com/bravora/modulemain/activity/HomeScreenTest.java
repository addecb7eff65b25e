/*
 * Drives the app's home screen under Robolectric against an ApiServer the test starts. It checks
 * page switching, the device cards, the add menu, deletion and adding a scanned id. Each test
 * stores its server's address in the preference OpenAPIManager reads, so every request of the app
 * goes there, and StandInData supplies the devices the server reports and records their changes.
 * API answers arrive on worker threads, so the helpers alternate running the paused main looper
 * with real sleeps until a condition holds.
 */
package com.bravora.modulemain.activity;

import butterknife.internal.DebouncingOnClickListener;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bravora.commonutils.odm.ListConstants;
import com.bravora.modulemain.R;
import com.bravora.modulemain.activity.democenter.DemoCenterActivityV2;
import com.bravora.modulemain.activity.setting.DeviceSettingManagerActivity;
import com.bravora.modulemain.adapter.DeviceRecyclerAdapterV2;
import com.bravora.modulemain.fragment.MapFragment;
import com.chenenyu.router.Router;
import com.dalvafen.device.activity.QRCodeScanActivity;
import com.dalvafen.http.api.OpenAPIManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import standin.ApiServer;
import standin.StandInData;

/**
 * The 2000dp-tall screen lets the whole list be laid out, so findViewHolderForAdapterPosition
 * finds a holder for every card the tests read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class HomeScreenTest {

    private ApiServer mServer;

    @Before
    public void setUp() throws Exception {
        // ButterKnife's static click lock reopens by a posted message that an earlier test may leave unrun.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Started before the activity, so the first device-list request can reach it.
        mServer = ApiServer.start(0);
        // commit writes synchronously, so the address is stored before any activity sends a
        // request.
        RuntimeEnvironment.getApplication().getSharedPreferences(OpenAPIManager.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(OpenAPIManager.KEY_SERVER_ADDRESS, mServer.address()).commit();
    }

    @After
    public void tearDown() {
        mServer.stop();
        // One test sets this static flag; resetting it keeps later tests on the default adapter
        // layout.
        ListConstants.ODM_STYLE = false;
    }

    /** The home as the password screen opens it, once the server's devices are listed. */
    private MainActivity openHome(int devices) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("from", 2).putExtra("action", 0).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // setup drives the activity to a resumed, visible state.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The list holds one item more than there are devices: with 5 devices it must reach 6
        // items, the last being the add card.
        waitFor(() -> list(home).getAdapter().getItemCount() == devices + 1);
        return home;
    }

    private static RecyclerView list(MainActivity home) {
        // The device list is the first child of the home pager.
        return (RecyclerView) ((ViewPager) home.findViewById(R.id.custom_viewPager)).getChildAt(0);
    }

    private static View card(MainActivity home, int position) {
        return list(home).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View view) {
        // settle then runs what the click posted to the main looper before the test looks.
        view.performClick();
        settle();
    }

    private static void settle() {
        // Advances the paused main looper's clock by 100 ms and runs every message due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 250 rounds; each sleeps 20 ms of real time so worker threads can deliver API
        // answers, giving at least 5 s before failing.
        for (int i = 0; i < 250; i++) {
            settle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }

    private static Intent next(Activity activity) {
        // Takes the earliest started-activity intent not yet taken, so successive calls see each
        // start in turn.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeSwitchesPagesAndOpensItsScreens() throws Exception {
        MainActivity home = openHome(5);
        ViewPager pager = home.findViewById(R.id.custom_viewPager);
        // Three pages, devices, store and map, with the devices page shown first.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(home.findViewById(R.id.main_my_device_tv).isSelected());

        click(home.findViewById(R.id.store_ll));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(home.findViewById(R.id.main_store_tv).isSelected());
        assertFalse(home.findViewById(R.id.main_my_device_tv).isSelected());
        assertEquals(View.VISIBLE, home.findViewById(R.id.common_title_store_fl).getVisibility());
        WebView store = (WebView) pager.getChildAt(1);
        // The store page loads the server address plus /store, so it follows the stored server
        // preference.
        assertEquals(mServer.address() + "/store", shadowOf(store).getLastLoadedUrl());

        click(home.findViewById(R.id.map_ll));
        assertEquals(2, pager.getCurrentItem());
        assertTrue(home.findViewById(R.id.main_map_tv).isSelected());
        // The map page's fragment is the first one the activity's fragment manager holds.
        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof MapFragment);

        click(home.findViewById(R.id.common_title_home_fl));
        // Clicking the device tab returns the pager to page 0.
        click(home.findViewById(R.id.device_ll));
        assertEquals(0, pager.getCurrentItem());

        click(home.findViewById(R.id.demo_center_ll));
        // Each shortcut below must start exactly the activity its route key resolves to through
        // Router.find.
        assertEquals(DemoCenterActivityV2.class.getName(), next(home).getComponent().getClassName());
        click(home.findViewById(R.id.common_title_message_fl));
        assertEquals(Router.find("com.chunhui.moduleperson.activity.alarm.MessageAlertActivity").getName(),
                next(home).getComponent().getClassName());
        click(home.findViewById(R.id.main_person_center_ll));
        assertEquals(Router.find("com.chunhui.moduleperson.activity.information.personInformationActivity").getName(),
                next(home).getComponent().getClassName());
        click(home.findViewById(R.id.cut_pic_ll));
        assertEquals(Router.find("com.chunhui.moduleperson.activity.resource.nativeResourcesActivity").getName(),
                next(home).getComponent().getClassName());
    }

    @Test
    public void listShowsServerDevicesOpensACardAndDeletesThroughTheMenu() throws Exception {
        MainActivity home = openHome(5);
        View first = card(home, 0);
        // Card order and text come from the server's records: Front door, id JA10000001, shown
        // online.
        assertEquals("Front door", ((TextView) first.findViewById(R.id.item_name_tv)).getText().toString());
        assertEquals("JA10000001", ((TextView) first.findViewById(R.id.item_eseeid_tv)).getText().toString());
        assertEquals(home.getString(R.string.main_home_online),
                ((TextView) first.findViewById(R.id.item_state_tv)).getText().toString());
        assertEquals("Warehouse NVR", ((TextView) card(home, 2).findViewById(R.id.item_name_tv)).getText().toString());

        // Function button 4 opens the device settings for this card's id, passed as uid_key.
        click(first.findViewById(R.id.item_function_4_fl));
        Intent settings = next(home);
        assertEquals(DeviceSettingManagerActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("JA10000001", settings.getStringExtra("uid_key"));

        click(first.findViewById(R.id.item_more_fl));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        // In the card's popup, the smart_link_ll entry leads to a dialog whose confirm button
        // deletes the device on the server.
        click(menu.getContentView().findViewById(R.id.smart_link_ll));
        Dialog ask = ShadowDialog.getLatestDialog();
        click(ask.findViewById(R.id.dialog_confirm_btn));
        // Four devices plus the add card leave 5 items once the refreshed list arrives.
        waitFor(() -> list(home).getAdapter().getItemCount() == 5);
        assertNull(StandInData.get().record("JA10000001"));
        // Garden, formerly second, moves up to the first card.
        assertEquals("Garden", ((TextView) card(home, 0).findViewById(R.id.item_name_tv)).getText().toString());
    }

    @Test
    public void addMenuFollowsTheFlagsAndCardsFollowTheDevice() throws Exception {
        // Server data is changed before the home opens, so the first list already reflects it; the
        // same object is watched later for the PIR change.
        JSONObject frontDoor = StandInData.get().camera("JA10000001");
        frontDoor.put("pir", false);
        // The device JA10000002 keeps its record but loses its camera entry.
        StandInData.get().devices().getJSONObject("JA10000002").remove("camera");
        MainActivity home = openHome(5);
        // With these flags the add menu shows only the scan entry.
        assertTrue(MainActivity.isSupportScan);
        assertFalse(MainActivity.isSupportAdd || MainActivity.isSupportSmartLink);

        click(home.findViewById(R.id.common_title_right2_fl));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.GONE, menu.findViewById(R.id.add_device_ll).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.smart_link_ll).getVisibility());
        click(menu.findViewById(R.id.scan_ll));
        assertEquals(QRCodeScanActivity.class.getName(), next(home).getComponent().getClassName());

        RecyclerView list = list(home);
        // Holder types by position: a camera card at 1, an NVR card at 2, and the add card at 5,
        // after the five devices.
        assertTrue(list.findViewHolderForAdapterPosition(1) instanceof DeviceRecyclerAdapterV2.CardViewHolder);
        assertTrue(list.findViewHolderForAdapterPosition(2) instanceof DeviceRecyclerAdapterV2.CardViewNVRHolder);
        assertTrue(list.findViewHolderForAdapterPosition(5) instanceof DeviceRecyclerAdapterV2.AddViewHolder);
        // Garden's camera does not answer; only the front door's camera has a motion sensor.
        assertEquals(View.VISIBLE, card(home, 1).findViewById(R.id.item_offline_fl).getVisibility());
        assertEquals(View.GONE, card(home, 1).findViewById(R.id.pir_ll).getVisibility());
        assertEquals(View.GONE, card(home, 0).findViewById(R.id.item_offline_fl).getVisibility());
        // Toggling the front door's PIR box must reach the server, which sets pir to true on the
        // same object.
        click(card(home, 0).findViewById(R.id.pir_checkbox_cb));
        waitFor(() -> frontDoor.optBoolean("pir"));

        click(home.findViewById(R.id.group_sw_tv));
        // The group view shows 2 items; switching back to devices restores all 6.
        assertEquals(2, list.getAdapter().getItemCount());
        click(home.findViewById(R.id.device_sw_tv));
        assertEquals(6, list.getAdapter().getItemCount());

        ListConstants.ODM_STYLE = true;
        // A new adapter is built after the flag is set, and its first item becomes the ODM add
        // card.
        list.setAdapter(new DeviceRecyclerAdapterV2(home, home));
        settle();
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof DeviceRecyclerAdapterV2.AddViewODMHolder);
        // Its LAN scan entry also opens the QR scanner.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_lan_scan_ll));
        assertEquals(QRCodeScanActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void scannedIdIsAddedOnceAndRefusedAgainWithAToast() throws Exception {
        MainActivity home = openHome(5);
        // Two identical scans of JA30000001: the first adds it, and the second must be refused.
        for (int i = 0; i < 2; i++) {
            click(home.findViewById(R.id.common_title_right2_fl));
            click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.scan_ll));
            // Hands the scanner's intent back as a successful result carrying the scanned id.
            shadowOf(home).receiveResult(next(home), Activity.RESULT_OK,
                    new Intent().putExtra(QRCodeScanActivity.EXTRA_SCAN_RESULT, "JA30000001"));
            // Six devices plus the add card make 7; on the second round the count is already 7, so
            // this passes at once and the toast wait below checks the refusal.
            waitFor(() -> list(home).getAdapter().getItemCount() == 7);
        }
        // The refusal shows as the add_refused toast, and the list keeps 7 items.
        waitFor(() -> ShadowToast.showedToast(home.getString(R.string.main_home_add_refused)));
        assertEquals(7, list(home).getAdapter().getItemCount());
        // The new device sits at position 5, after the five listed devices and before the add
        // card, and is shown offline.
        View added = card(home, 5);
        assertEquals("JA30000001", ((TextView) added.findViewById(R.id.item_eseeid_tv)).getText().toString());
        assertEquals(View.VISIBLE, added.findViewById(R.id.item_offline_fl).getVisibility());
    }
}
