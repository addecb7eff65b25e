package com.bravora.modulemain.base;

import android.view.View;
import android.widget.TextView;

import com.bravora.commonutils.base.CommonActivity;
import com.bravora.modulemain.R;

/**
 * Base of the main module's screens, whose layouts include the common title bar.
 */
public class BaseActivity extends CommonActivity {

    protected void setBaseTitle(String title) {
        TextView titleTv = findViewById(R.id.common_title_tv);
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    /** The title bar's back button finishes the screen. */
    protected void bindFinish() {
        View backFl = findViewById(R.id.common_title_back_fl);
        if (backFl != null) {
            backFl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    protected String getSourceString(int resId) {
        return getString(resId);
    }
}
