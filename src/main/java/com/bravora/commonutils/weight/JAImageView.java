/*
 * An AppCompatImageView with only the code and XML constructors; it changes none of the inherited
 * behaviour.
 */
package com.bravora.commonutils.weight;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The image view of a device's thumbnail.
 */
public class JAImageView extends AppCompatImageView {

    public JAImageView(Context context) {
        super(context);
    }

    public JAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
