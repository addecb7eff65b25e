/*
 * Stand-in for the Router library's request (no registry serves that library): gathers extras,
 * flags and a request code, then starts the class filed under its key. An unknown key starts
 * nothing and is logged.
 */
package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class RouteRequest {

    private static final String TAG = "Router";

    private final String mKey;
    private final Bundle mExtras = new Bundle();
    private int mFlags;
    private int mRequestCode = -1;

    RouteRequest(String key) {
        mKey = key;
    }

    public RouteRequest with(Bundle bundle) {
        if (bundle != null) {
            mExtras.putAll(bundle);
        }
        return this;
    }

    public RouteRequest with(String key, Object value) {
        if (value == null) {
            mExtras.putString(key, null);
        } else if (value instanceof Integer) {
            mExtras.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            mExtras.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            mExtras.putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            mExtras.putString(key, (String) value);
        } else {
            throw new IllegalArgumentException("Unsupported extra " + key + ": " + value.getClass());
        }
        return this;
    }

    public RouteRequest addFlags(int flags) {
        mFlags |= flags;
        return this;
    }

    /** Started from an activity, the target answers through onActivityResult with this code. */
    public RouteRequest requestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public void go(Context context) {
        Class<?> target = Router.find(mKey);
        if (target == null) {
            Log.w(TAG, "No route for " + mKey);
            return;
        }
        Intent intent = new Intent(context, target);
        intent.putExtras(mExtras);
        intent.addFlags(mFlags);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, mRequestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
