/*
 * Takes over all touches of the list once a listener is set and turns a press-and-drag into value
 * changes through that listener. The press reads the touched item's value and stores its opposite
 * in mDragValue. Each new item under the finger gets that value, and lifting or cancelling reports
 * the last item again with the last flag set. Without a listener the list scrolls and passes
 * touches on as usual.
 */
package com.bravora.modulemain.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A list whose items are set by dragging across them: the first item touched flips, and every
 * item the drag passes takes that item's new value. The item under the finger at the end is
 * reported once more as the last one.
 */
public class DragRecyclerView extends RecyclerView {

    public interface OnDragChangeListener {

        boolean getItemValue(int position);

        void updateItemValue(int itemPosition, boolean checked, boolean isLastItemSelected);
    }

    /**
     * Null means plain RecyclerView behaviour; any listener switches every touch to drag-setting.
     */
    private OnDragChangeListener mOnDragChangeListener;
    private boolean mDragValue;
    private int mLastPosition = NO_POSITION;

    public DragRecyclerView(Context context) {
        super(context);
    }

    public DragRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDragChangeListener(OnDragChangeListener listener) {
        mOnDragChangeListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Intercepting whenever a listener is set sends every gesture to onTouchEvent, so child
        // views get no touches.
        return mOnDragChangeListener != null || super.onInterceptTouchEvent(e);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mOnDragChangeListener == null) {
            return super.onTouchEvent(e);
        }
        View child = findChildViewUnder(e.getX(), e.getY());
        int position = child == null ? NO_POSITION : getChildAdapterPosition(child);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (position != NO_POSITION) {
                    mDragValue = !mOnDragChangeListener.getItemValue(position);
                    mLastPosition = position;
                    mOnDragChangeListener.updateItemValue(position, mDragValue, false);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the item under the finger at each move event is set, and only when the
                // press began on an item; repeated events on the same item are skipped.
                if (position != NO_POSITION && mLastPosition != NO_POSITION && position != mLastPosition) {
                    mLastPosition = position;
                    mOnDragChangeListener.updateItemValue(position, mDragValue, false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mLastPosition != NO_POSITION) {
                    mOnDragChangeListener.updateItemValue(mLastPosition, mDragValue, true);
                    mLastPosition = NO_POSITION;
                }
                break;
        }
        // Consuming every event without calling super means the list does not scroll while a
        // listener is set.
        return true;
    }
}
