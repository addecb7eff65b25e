/*
 * setPercent clamps the value, stores it and asks for a redraw. onDraw then paints a full track
 * ring in one colour, the filled arc over it in another, and the number in the middle. Every size
 * is worked out from the view's current width and height on each draw.
 */
package com.bravora.commonutils.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.bravora.modulesrc.R;

/**
 * A ring filled clockwise from the top to a percentage, with the percentage in its middle.
 */
public class CirclePercentView extends View {

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mPercent;

    public CirclePercentView(Context context) {
        this(context, null);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRingPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 4 dp. At density 2 that is 8 px.
        mRingPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 4);
        mTextPaint.setColor(getResources().getColor(R.color.src_text_c1));
        mTextPaint.setTextSize(getResources().getDimension(R.dimen.src_font_14));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setPercent(int percent) {
        // Out-of-range input is clamped. For example, 130 becomes 100 and -5 becomes 0.
        mPercent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mRingPaint.getStrokeWidth() / 2;
        // The stroke is centred on the oval's edge, so insetting by half the stroke keeps it
        // inside the view. With an 8 px stroke on a 100 px view, the oval runs from 4 to 96.
        mOval.set(half, half, getWidth() - half, getHeight() - half);
        mRingPaint.setColor(getResources().getColor(R.color.src_c4));
        canvas.drawArc(mOval, 0, 360, false, mRingPaint);
        mRingPaint.setColor(getResources().getColor(R.color.src_c1));
        // On the canvas, -90 degrees is the top. 25 percent sweeps 90 degrees clockwise and ends
        // at the right side.
        canvas.drawArc(mOval, -90, 360f * mPercent / 100, false, mRingPaint);
        // ascent is negative, so subtracting the mean of descent and ascent puts the text's visual
        // centre on the view's centre.
        float baseline = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(mPercent + "%", getWidth() / 2f, baseline, mTextPaint);
    }
}
