/*
 * mChecked is the only state. setChecked, toggle and a tap all go through setChecked, which
 * redraws and notifies the listener only when the value really changes. onDraw reads mChecked to
 * choose the track colour and which end the knob sits at. The size defaults to 48 by 28 dp unless
 * the parent fixes or limits it.
 */
package com.bravora.commonutils.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.bravora.modulesrc.R;

/**
 * An on/off switch: a tap toggles it; the track is coloured when on, with the knob on the right.
 */
public class SwitchButton extends View implements Checkable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrack = new RectF();
    private boolean mChecked;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes the view clickable, so the platform's touch handling turns a tap into a call to
        // performClick.
        setClickable(true);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the value the switch already has does nothing: no redraw and no callback.
        if (mChecked == checked) return;
        mChecked = checked;
        invalidate();
        if (mOnCheckedChangeListener != null) {
            // The listener runs for changes made from code as well as for taps.
            mOnCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public boolean performClick() {
        toggle();
        // The switch toggles first, so a click listener called by super already sees the new
        // state. super also handles accessibility for the click.
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the wanted 48 by 28 dp unless the parent's spec is exact or smaller.
        // At density 3 that is 144 by 84 px.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height makes both ends of the track fully round.
        float radius = getHeight() / 2f;
        mTrack.set(0, 0, getWidth(), getHeight());
        mPaint.setColor(getResources().getColor(mChecked ? R.color.src_c1 : R.color.src_c4));
        canvas.drawRoundRect(mTrack, radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        // The knob's centre sits one radius in from the chosen end. Its radius is 0.8 of the
        // track's, which leaves a rim. An 84 px tall switch has a 42 px radius and a 33.6 px knob.
        float knobX = mChecked ? getWidth() - radius : radius;
        canvas.drawCircle(knobX, radius, radius * 0.8f, mPaint);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
