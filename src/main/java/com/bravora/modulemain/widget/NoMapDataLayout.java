package com.bravora.modulemain.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * The map page's "no service provider" panel. It takes the touches on it, so they do not reach the
 * map underneath.
 */
public class NoMapDataLayout extends LinearLayout {

    public NoMapDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
