package com.bravora.modulemain.activity.setting;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.modulelist.manager.DeviceListManager;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.ApiServer;

/** Starts the API server stand-in for a test and waits for the app's asynchronous work. */
final class StandIns {

    private StandIns() {
    }

    /** The server on a free loopback port, the app pointed at it, the device list refreshed. */
    static ApiServer startServer() throws Exception {
        // Port 0 lets the system pick a free port, and address() reports which one it chose.
        ApiServer server = ApiServer.start(0);
        RuntimeEnvironment.getApplication().getSharedPreferences(OpenAPIManager.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(OpenAPIManager.KEY_SERVER_ADDRESS, server.address()).commit();
        final CountDownLatch refreshed = new CountDownLatch(1);
        // The callback counts down on any outcome, so the wait ends on both success and error.
        // Only a callback that never runs fails the assertion, after 10 seconds.
        DeviceListManager.getDefault().refresh((code, devices, e) -> refreshed.countDown());
        assertTrue(refreshed.await(10, TimeUnit.SECONDS));
        return server;
    }

    static Intent intent(Class<?> screen, String uid) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("uid_key", uid);
    }

    static void settle() {
        // Runs main-looper tasks due within the next 100 ms of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // At most 500 rounds, each 100 ms of looper time plus 20 ms of real sleep, so the test
        // fails after roughly 10 seconds of real sleeping.
        for (int i = 0; i < 500; i++) {
            settle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }
}
