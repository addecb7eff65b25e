package com.bravora.modulemain.base;

import android.view.Window;
import android.widget.TextView;

import com.bravora.commonutils.base.CommonActivity;
import com.bravora.modulemain.R;

/**
 * Base of the second-style screens: the same title bar, and a status bar in the title's colour.
 */
public class CommonV2Activity extends CommonActivity {

    protected void setBaseTitle(String title) {
        TextView titleTv = findViewById(R.id.common_title_tv);
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    protected void initStatusBar() {
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.src_c1));
    }
}
