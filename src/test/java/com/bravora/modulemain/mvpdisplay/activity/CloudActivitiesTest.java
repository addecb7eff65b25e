package com.bravora.modulemain.mvpdisplay.activity;

import butterknife.internal.DebouncingOnClickListener;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravora.modulemain.R;
import com.bravora.modulemain.dialog.SelectChannelDialog;
import com.chunhui.moduleperson.activity.help.CloudFunctionHelp;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CloudActivitiesTest {

    private static final String STORE = "com.bravora.modulemain.mvpdisplay.activity.CloudStoreActivity03";

    private ApiServer mServer;

    @Before
    public void setUp() throws Exception {
        // An earlier test may leave ButterKnife's static click lock shut.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        startServer();
        // The callback counts the latch down whatever code it gets, so the await proves only that
        // an answer came within ten seconds; if none comes, the assertTrue fails setUp.
        CountDownLatch refreshed = new CountDownLatch(1);
        DeviceListManager.getDefault().refresh((code, devices, e) -> refreshed.countDown());
        assertTrue(refreshed.await(10, TimeUnit.SECONDS));
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private void startServer() throws Exception {
        // Port 0 takes a free port, so the address is read back from the server rather than fixed,
        // and a restart may land on a different port.
        mServer = ApiServer.start(0);
        point(mServer.address());
    }

    private static void point(String address) {
        // Stores the base address under OpenAPIManager's own preference name and key; commit
        // writes before returning, so a request started right after sees the new address.
        RuntimeEnvironment.getApplication().getSharedPreferences(OpenAPIManager.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(OpenAPIManager.KEY_SERVER_ADDRESS, address).commit();
    }

    private static CloudServiceActivityV2 open(String uid) throws Exception {
        // The uid travels in the "uid_key" extra; setup runs create, start and resume before the
        // screen is returned.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudServiceActivityV2.class).putExtra("uid_key", uid);
        CloudServiceActivityV2 activity = Robolectric.buildActivity(CloudServiceActivityV2.class, intent).setup().get();
        // The screen loads its state in the background, so open waits until the renew button has
        // text, which the tests take as the sign that the first answer arrived.
        waitFor(() -> activity.mRenewBtn.getText().length() > 0);
        return activity;
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 500 rounds: each sleeps 20 ms of real time for background threads, then advances
        // the paused main looper 100 ms so posted callbacks run; the worst case is about 10 s of
        // wall time.
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Checked once more after the loop, so a condition still false after 500 rounds fails the
        // test instead of returning quietly.
        assertTrue(condition.call());
    }

    /** ButterKnife takes one click a frame: the frame passes after each. */
    private static void click(View view) {
        view.performClick();
        // Idling also runs whatever the click itself posted, so the caller's assertions see its
        // effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static Intent next(CloudServiceActivityV2 activity) {
        // The shadow hands out each started intent once, so consecutive calls return consecutive
        // launches.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsUnpaidChannelAndOpensStoreOrdersHelpAndExplanation() throws Exception {
        CloudServiceActivityV2 activity = open("JA10000001");
        assertEquals("Front door", text(activity.mCloudCameraNameTv));
        assertEquals("Channel 1", text(activity.mCloudChannelTv));
        // With nothing bought for this camera, the tip reads as not bought and the button offers
        // Buy; the info block stays hidden.
        assertEquals(activity.getString(R.string.SRC_cloud_not_bought), text(activity.mExpireTipTv));
        assertEquals("Buy", text(activity.mRenewBtn));
        assertEquals(View.GONE, activity.mCloudServiceInfoLl.getVisibility());
        assertEquals(View.GONE, activity.mErrorLayout.getVisibility());

        // The more-description link toggles its text: the first click shows it and the second
        // hides it again.
        click(activity.mCloudServiceMOreDes);
        assertEquals(View.VISIBLE, activity.mCloudServiceMoredesTv.getVisibility());
        click(activity.mCloudServiceMOreDes);
        assertEquals(View.GONE, activity.mCloudServiceMoredesTv.getVisibility());

        // Buy opens the store for this camera and passes the uid on.
        click(activity.mRenewBtn);
        Intent buy = next(activity);
        assertEquals(CloudStoreActivity03.class.getName(), buy.getComponent().getClassName());
        assertEquals("JA10000001", buy.getStringExtra("uid_key"));
        // Orders opens the same store class but without a uid extra.
        click(activity.mCloudOrderLl);
        Intent orders = next(activity);
        assertEquals(CloudStoreActivity03.class.getName(), orders.getComponent().getClassName());
        assertNull(orders.getStringExtra("uid_key"));
        click(activity.mHelpFl);
        assertEquals(CloudFunctionHelp.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void failedLoadShowsErrorReloadsAndChosenChannelLoadsItsPaidState() throws Exception {
        CloudServiceActivityV2 activity = open("JA10000003");
        // With the server down, the reload fails and the error layout takes the place of the
        // scroll view.
        mServer.stop();
        click(activity.findViewById(R.id.reload_btn));
        waitFor(() -> activity.mErrorLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.mScrollView.getVisibility());

        // startServer points the preference at the new server, whose port may differ, so the next
        // reload reaches it.
        startServer();
        click(activity.findViewById(R.id.reload_btn));
        waitFor(() -> activity.mScrollView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.mErrorLayout.getVisibility());
        assertEquals("Buy", text(activity.mRenewBtn));

        // Billing is not rebuilt: the paid answer is this test's own.
        LocalDate today = LocalDate.now();
        // Paid state that agrees with itself: 30 service days, started 10 days ago with 20 left,
        // so the end date is 20 days ahead; LocalDate prints in yyyy-MM-dd form.
        byte[] paid = new JSONObject().put("code", 1).put("bought", true).put("enable", true).put("service_days", 30)
                .put("remain_days", 20).put("start_time", today.minusDays(10).toString())
                .put("end_time", today.plusDays(20).toString()).toString().getBytes(StandardCharsets.UTF_8);
        // Bound to loopback on a free port; a backlog of 0 leaves the queue length to the system
        // default.
        HttpServer billing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every request under /cloud/state gets the same 200 answer whatever its query; the exact
        // length is sent so the body goes out with a fixed Content-Length.
        billing.createContext("/cloud/state", exchange -> {
            exchange.sendResponseHeaders(200, paid.length);
            exchange.getResponseBody().write(paid);
            exchange.close();
        });
        billing.start();
        // From here, the app's requests go to this server, which has only the /cloud/state
        // context.
        point("http://127.0.0.1:" + billing.getAddress().getPort());

        click(activity.mCloudChannelIv);
        SelectChannelDialog dialog = (SelectChannelDialog) ShadowDialog.getLatestDialog();
        // Idling lets the dialog's list lay out, so view holders exist for the lookups below.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView channels = dialog.mRecyclerView;
        assertEquals(4, channels.getAdapter().getItemCount());
        // Adapter position 2 is the third of the four channels.
        View third = channels.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Channel 3", text((TextView) third.findViewById(R.id.item_title_tv)));
        // Selecting the row and then confirming closes the dialog and sets the chosen channel's
        // name on the screen.
        click(third.findViewById(R.id.item_bg_ll));
        click(dialog.mConfirmTv);
        assertFalse(dialog.isShowing());
        assertEquals("Channel 3", text(activity.mCloudChannelTv));
        // The new channel's state comes from billing, and bought turns the button to Renew;
        // waitFor covers the request's round trip.
        waitFor(() -> "Renew".equals(text(activity.mRenewBtn)));
        assertEquals(View.VISIBLE, activity.mCloudServiceInfoLl.getVisibility());
        assertEquals("30", text(activity.mCloudServiceDay));
        assertEquals("20", text(activity.mCloudServiceHasday));
        assertTrue(activity.mCloudSwitchSbtn.isChecked());
        // The period shows start and end joined by " - ", and the tip names the end date.
        assertEquals(today.minusDays(10) + " - " + today.plusDays(20), text(activity.mCloudTimeDetailTv));
        assertEquals(activity.getString(R.string.SRC_cloud_expire_tip, today.plusDays(20).toString()), text(activity.mExpireTipTv));
        // stop(0) closes the server at once without waiting for open exchanges.
        billing.stop(0);
    }

    @Test
    public void loadsStoreForCameraShowsProgressAndErrorReloadsAndGoesBack() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudStoreActivity03.class)
                .putExtra("uid_key", "JA10000001");
        // The store loads in a WebView, which Robolectric's shadow records instead of rendering.
        CloudStoreActivity03 activity = Robolectric.buildActivity(CloudStoreActivity03.class, intent).setup().get();
        ShadowWebView web = shadowOf(activity.mWebView);
        // The page address is the server base plus /cloud/store with the camera's uid as
        // device_id.
        assertEquals(mServer.address() + "/cloud/store?device_id=JA10000001", web.getLastLoadedUrl());
        String page = new Scanner(new URL(web.getLastLoadedUrl()).openStream(), "UTF-8").useDelimiter("\\A").next();
        // The page itself is the failure message, so a mismatch shows what was served.
        assertTrue(page, page.contains("Cloud store") && page.contains("Device JA10000001")
                && page.contains("Purchases are not available here"));

        // Calls the chrome client as the WebView would: below 100 the bar shows that progress, and
        // at 100 it hides.
        web.getWebChromeClient().onProgressChanged(activity.mWebView, 40);
        assertEquals(View.VISIBLE, activity.mProgressBar.getVisibility());
        assertEquals(40, activity.mProgressBar.getProgress());
        web.getWebChromeClient().onProgressChanged(activity.mWebView, 100);
        assertEquals(View.GONE, activity.mProgressBar.getVisibility());

        // Reports a failed load through the client's error callback, which brings up the error
        // page.
        web.getWebViewClient().onReceivedError(activity.mWebView, -2, "net::ERR_CONNECTION_REFUSED", web.getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.mErrorPageLl.getVisibility());
        // Reload hides the error page and reloads the WebView exactly once.
        click(activity.mReloadTv);
        assertEquals(View.GONE, activity.mErrorPageLl.getVisibility());
        assertEquals(1, web.getReloadInvocations());

        // Back steps through the web history while there is one and finishes the screen only when
        // there is none.
        web.setCanGoBack(true);
        click(activity.mBack);
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        web.setCanGoBack(false);
        click(activity.mBack);
        assertTrue(activity.isFinishing());
    }
}
