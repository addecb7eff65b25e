/*
 * Checks the app's routing under Robolectric. Each launcher button on MainActivity must start its
 * expected screen. Every key of three route tables, merged into one map, must start its class
 * through Router, and that class must be an Activity declared in the manifest. The @Before reopens
 * ButterKnife's static click lock, so no click is dropped as a repeat.
 */
package com.chenenyu.router;

import butterknife.internal.DebouncingOnClickListener;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.dalvafen.eseecloud30.MainActivity;
import com.dalvafen.eseecloud30.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RouteTablesTest {

    @Before
    public void openClickLock() {
        // ButterKnife's static click lock reopens by a posted message that an earlier test may leave unrun.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Test
    public void eachLauncherButtonOpensItsScreen() {
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        // buttons and screens are parallel arrays; index i pairs a button with the class it must
        // start, so test and person both lead to PersonalInformationActivity.
        int[] buttons = {R.id.test, R.id.album, R.id.person, R.id.login_act, R.id.alert};
        String[] screens = {
                "com.chunhui.moduleperson.activity.information.PersonalInformationActivity",
                "com.chunhui.moduleperson.activity.resource.NativeResourcesActivity02",
                "com.chunhui.moduleperson.activity.information.PersonalInformationActivity",
                "com.dalvafen.modulelogin.activity.UserLoginActivity",
                "com.chunhui.moduleperson.activity.alarm.MessageAlertActivity"};
        for (int i = 0; i < buttons.length; i++) {
            launcher.findViewById(buttons[i]).performClick();
            // ButterKnife's click listeners drop a second tap until the main looper runs.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // Taking the intent off the shadow's queue means each round checks only what its own
            // click started.
            Intent started = shadowOf(launcher).getNextStartedActivity();
            assertEquals(screens[i], started.getComponent().getClassName());
        }
    }

    @Test
    public void everyKeyOfEveryTableStartsItsClass() throws Exception {
        Map<String, Class<?>> routes = new HashMap<>();
        // Each table's handle adds its entries into one shared map, so a key found in two tables
        // keeps the later class and the size check falls short.
        for (RouteTable table : Arrays.asList(new ModuleMainRouteTable(), new ModulePersonRouteTable(),
                new ModuleLoginRouteTable())) {
            table.handle(routes);
        }
        // 113 distinct keys in all across the three tables.
        assertEquals(67 + 45 + 1, routes.size());
        Application app = RuntimeEnvironment.getApplication();
        for (Map.Entry<String, Class<?>> route : routes.entrySet()) {
            // Routing from the application context; the started intent's class must equal the
            // mapped one, and the key serves as the failure message.
            Router.build(route.getKey()).go(app);
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(route.getKey(), route.getValue().getName(), started.getComponent().getClassName());
            // The class is a screen that the manifest declares (else this throws).
            assertTrue(route.getKey(), Activity.class.isAssignableFrom(route.getValue()));
            app.getPackageManager().getActivityInfo(started.getComponent(), 0);
        }
    }
}
