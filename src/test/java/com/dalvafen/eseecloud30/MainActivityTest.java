/*
 * Checks that the launcher screen shows the stored push id. The test stores an id under
 * UserCache's preferences, then finds the launcher activity the way Android does, by querying
 * MAIN/LAUNCHER in this package. It starts that activity and reads the push-token field.
 */
package com.dalvafen.eseecloud30;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.EditText;



import com.bravora.commonutils.cache.UserCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsTheStoredPushId() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes before returning, so the value is stored before the activity reads it.
        context.getSharedPreferences(UserCache.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(UserCache.KEY_FCM_PUSH_REGISTER_ID, "push-42").commit();

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Takes the first matching activity; if the manifest declares none, get(0) throws.
        ResolveInfo info = context.getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        EditText pushId = activity.findViewById(R.id.push_token_edt);
        assertEquals("push-42", pushId.getText().toString());
    }
}
