/*
 * Runs as a JUnit test so that Robolectric supplies the Android environment. It asserts nothing
 * and writes only to standard output, so it passes whenever startup throws nothing. print walks
 * the launcher's view tree and lists what is on screen.
 */
package com.dalvafen.eseecloud30;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvafen.http.api.OpenAPIManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ApiServer;

/**
 * The README's start command: starts the API server stand-in on a free loopback port and points
 * the app's server setting at it, then starts the app's launcher activity under Robolectric, the
 * way Android does from the manifest, and prints the texts that its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ApiServer server = ApiServer.start(0);
        context.getSharedPreferences(OpenAPIManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(OpenAPIManager.KEY_SERVER_ADDRESS, server.address()).commit();
        System.out.println("== API server stand-in at " + server.address() + " ==");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // The first activity that answers MAIN/LAUNCHER in this package is the one started.
        ResolveInfo info = context.getPackageManager().queryIntentActivities(launch, 0).get(0);
        Activity activity = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        System.out.println("== " + info.activityInfo.name + " ==");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so only what a
        // user could see gets printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView, including buttons and edit fields, prints as "entryName: text"; views
        // without an id print with an empty name.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            // Empty text adds the hint in parentheses, so an empty field with id push_token_edt
            // prints as "push_token_edt: (" plus its hint plus ")".
            System.out.println(name + ": " + textView.getText() + (textView.getText().length() == 0 ? "(" + textView.getHint() + ")" : ""));
        }
        // Recursion visits children in index order, so the output follows the layout depth-first.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
