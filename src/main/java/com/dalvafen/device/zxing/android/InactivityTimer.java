/*
 * Keeps one delayed finish of the activity on the main looper. onActivity and onResume cancel any
 * pending finish and schedule a new one five minutes out, while onPause and shutdown only cancel
 * it.
 */
package com.dalvafen.device.zxing.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Finishes the scanner after a while without a decode.
 */
final class InactivityTimer {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFinishRunnable;

    InactivityTimer(final Activity activity) {
        mFinishRunnable = new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        };
    }

    /** Starts the delay anew. */
    void onActivity() {
        // Removing first keeps at most one finish pending, however often this is called.
        mHandler.removeCallbacks(mFinishRunnable);
        mHandler.postDelayed(mFinishRunnable, INACTIVITY_DELAY_MS);
    }

    void onResume() {
        onActivity();
    }

    void onPause() {
        mHandler.removeCallbacks(mFinishRunnable);
    }

    void shutdown() {
        onPause();
    }
}
