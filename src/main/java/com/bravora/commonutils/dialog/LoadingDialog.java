package com.bravora.commonutils.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.widget.ProgressBar;

/**
 * A spinner over the screen while work is in progress; only the code closes it.
 */
public class LoadingDialog extends CommonDialog {

    public LoadingDialog(@NonNull Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
    }
}
