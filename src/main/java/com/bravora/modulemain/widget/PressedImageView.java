/*
 * Halves the whole view's opacity while it is pressed and sets it back to fully opaque on release,
 * by overriding the framework's pressed-state callback.
 */
package com.bravora.modulemain.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view that dims while pressed.
 */
public class PressedImageView extends AppCompatImageView {

    public PressedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? 0.5f : 1f);
    }
}
