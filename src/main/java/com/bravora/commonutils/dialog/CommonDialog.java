package com.bravora.commonutils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Window;

/**
 * Base of the app's dialogs: no title, and the context it was opened from.
 */
public class CommonDialog extends Dialog {

    protected Context mContext;

    public CommonDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public CommonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
