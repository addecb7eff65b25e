/*
 * Draws the items stacked mItemHeight apart and moved up by mOffset, and highlights the item
 * nearest the vertical centre. Touches go to a GestureDetector: a drag changes mOffset directly,
 * while a fling hands it to an OverScroller that computeScroll advances frame by frame. When the
 * finger lifts without a fling, or when a fling ends, onPicker snaps mOffset to a whole item and
 * reports the item if it differs from the last one reported. setTextItems resets the wheel to the
 * first item without reporting.
 */
package com.bravora.commonutils.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.bravora.modulesrc.R;

/**
 * A vertical wheel of text items. Dragging or flinging moves the items; when the wheel stops it
 * settles on the item nearest the centre and reports it if it changed.
 */
public class TextPickerView extends View {

    /**
     * The preferred height fits five item slots. With 126 px items that is 630 px.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private final GestureDetector mGestureDetector;
    /**
     * Three times the text size, fixed at construction. A 42 px font gives 126 px slots.
     */
    private final float mItemHeight;
    private String[] mItems = new String[0];
    /** Distance the wheel has moved up from the first item at the centre. */
    private float mOffset;
    /**
     * The index last settled on. onPicker compares against it so the listener hears only real
     * changes.
     */
    private int mSelected;
    /**
     * True while the scroller drives mOffset. It makes finger-up skip the snap so the fling can
     * finish first.
     */
    private boolean mFling;
    private OnPickerChangedListener mOnPickerChangedListener;

    public TextPickerView(Context context) {
        this(context, null);
    }

    public TextPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(getResources().getDimension(R.dimen.src_font_14));
        mItemHeight = mPaint.getTextSize() * 3;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Every new touch stops a running fling, so a drag continues from where the wheel
                // is.
                stopScroll();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which moves the items up. The
                // clamp to the range 0 to maxOffset stops the first and last items at the centre.
                mOffset = Math.max(0, Math.min(maxOffset(), mOffset + distanceY));
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The velocity is negated for the same reason the drag adds distanceY. x stays
                // fixed at 0 and y is bounded to the range 0 to maxOffset.
                mScroller.fling(0, (int) mOffset, 0, (int) -velocityY, 0, 0, 0, maxOffset());
                mFling = true;
                // Starts the frame loop that computeScroll keeps going until the scroller
                // finishes.
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setTextItems(String[] items) {
        stopScroll();
        mItems = items;
        // The wheel goes back to the first item without calling the listener, so a later settle on
        // item 0 is also not reported.
        mSelected = 0;
        mOffset = 0;
        invalidate();
    }

    public void setOnPickerChangedListener(OnPickerChangedListener listener) {
        mOnPickerChangedListener = listener;
    }

    public boolean isFling() {
        return mFling;
    }

    public void stopScroll() {
        mScroller.forceFinished(true);
        mFling = false;
    }

    /** Settles on the item nearest the centre and reports it when it is not the one picked before. */
    public void onPicker() {
        // With no items there is nothing to settle on or report.
        if (mItems.length == 0) return;
        // For example, with 126 px items and an offset of 200, 200 / 126 = 1.59, which rounds to
        // 2, so the offset becomes 252. The clamp keeps the index inside the list.
        int index = Math.max(0, Math.min(mItems.length - 1, Math.round(mOffset / mItemHeight)));
        mOffset = index * mItemHeight;
        invalidate();
        if (index != mSelected) {
            mSelected = index;
            if (mOnPickerChangedListener != null) {
                mOnPickerChangedListener.OnPickerChanged(this, mItems[index]);
            }
        }
    }

    private int maxOffset() {
        // With an empty list this is 0, so the wheel cannot move. Five items at 126 px give 504.
        return (int) (Math.max(0, mItems.length - 1) * mItemHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // Once a fling has started, mFling is true and the snap waits until computeScroll sees the
        // scroller finish.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !mFling) {
            onPicker();
        }
        // Every event is consumed, so this view receives the rest of each gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        if (!mFling) return;
        // While the scroller is still moving, copy its position and request the next frame. Once
        // it stops, clear the flag and snap.
        if (mScroller.computeScrollOffset()) {
            mOffset = mScroller.getCurrY();
            postInvalidateOnAnimation();
        } else {
            mFling = false;
            onPicker();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width comes from the parent or the minimum width. The height is five slots unless
        // the parent's spec is exact or smaller.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (mItemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centreY = getHeight() / 2f;
        // Moves the baseline so each text's visual centre lands on its slot's y.
        float textShift = -(mPaint.descent() + mPaint.ascent()) / 2;
        // Uses the same rounding as onPicker, so the highlighted item is the one a snap would
        // choose.
        int centreIndex = Math.round(mOffset / mItemHeight);
        for (int i = 0; i < mItems.length; i++) {
            // Item i sits i slots below the centre, minus the offset. At offset k * mItemHeight,
            // item k is at the centre.
            float y = centreY + i * mItemHeight - mOffset;
            // Items more than one slot outside the view are not drawn.
            if (y < -mItemHeight || y > getHeight() + mItemHeight) continue;
            mPaint.setColor(getResources().getColor(i == centreIndex ? R.color.src_c1 : R.color.src_text_c2));
            canvas.drawText(mItems[i], getWidth() / 2f, y + textShift, mPaint);
        }
    }

    public interface OnPickerChangedListener {
        void OnPickerChanged(View view, String value);
    }
}
