package com.bravora.modulemain.activity.networkmap;

import org.robolectric.util.ReflectionHelpers;
import butterknife.internal.DebouncingOnClickListener;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bravora.commonutils.cache.UserCache;
import com.dalvafen.http.api.OpenAPIManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import standin.ApiServer;

/** Starts the API server stand-in on a free loopback port and points the setting at it. */
public abstract class ServiceMapTestBase {

    ApiServer mServer;

    @Before
    public void startServer() throws Exception {
        // ButterKnife's static click lock reopens by a posted message that an earlier test may leave unrun.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        mServer = ApiServer.start(0);
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(OpenAPIManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(OpenAPIManager.KEY_SERVER_ADDRESS, mServer.address()).commit();
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    static void setToken(String token) {
        RuntimeEnvironment.getApplication().getSharedPreferences(UserCache.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(UserCache.KEY_ACCESS_TOKEN, token).commit();
    }

    /** Clicks, then lets the debounced click listeners take the next click. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Runs the main looper until the server's answer has done what condition checks. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }
}
