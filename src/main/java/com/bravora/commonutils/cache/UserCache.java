package com.bravora.commonutils.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's values, kept in the app's preferences. The Application calls init once.
 */
public class UserCache {

    public static final String PREFS_NAME = "user_cache";
    public static final String KEY_FCM_PUSH_REGISTER_ID = "fcm_push_register_id";
    public static final String KEY_ACCESS_TOKEN = "access_token";

    private static UserCache sInstance;

    private final SharedPreferences mPreferences;

    private UserCache(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        sInstance = new UserCache(context);
    }

    public static synchronized UserCache getInstance() {
        return sInstance;
    }

    /** The push service's id of this phone, or "" before one was stored. */
    public String getFCMPushRegisterID() {
        return mPreferences.getString(KEY_FCM_PUSH_REGISTER_ID, "");
    }

    /** The account's token for the API server, or "" before sign-in. */
    public String getAccessToken() {
        return mPreferences.getString(KEY_ACCESS_TOKEN, "");
    }
}
