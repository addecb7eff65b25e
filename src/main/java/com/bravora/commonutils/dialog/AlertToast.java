package com.bravora.commonutils.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * A toast shown in the middle of the screen.
 */
public final class AlertToast {

    private AlertToast() {
    }

    public static Toast makeText(Context context, String text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }
}
