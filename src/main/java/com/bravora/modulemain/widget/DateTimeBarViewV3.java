package com.bravora.modulemain.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A one-day time bar: the day's recordings as segments, the selected time under the centre line.
 * Dragging sideways moves the selected time.
 */
public class DateTimeBarViewV3 extends View {
    private static final long DAY = 24 * 3600 * 1000L;
    /** Milliseconds shown across the bar's width. */
    private static final long SPAN = 2 * 3600 * 1000L;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<long[]> mRecords = new ArrayList<>();
    private long mDayStart;
    private long mTime;
    private float mLastX;

    public DateTimeBarViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The local midnight that starts the day of time. */
    public static long dayStart(long time) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    /** Shows the day that starts at dayStart, with the selected time at its start. */
    public void setDay(long dayStart) {
        mDayStart = dayStart;
        mTime = dayStart;
        mRecords.clear();
        invalidate();
    }

    /** Lays the recordings, each {start, end} in milliseconds, on the bar. */
    public void setRecords(List<long[]> records) {
        mRecords.clear();
        mRecords.addAll(records);
        invalidate();
    }

    public void setTime(long time) {
        mTime = Math.max(mDayStart, Math.min(mDayStart + DAY - 1, time));
        invalidate();
    }

    public long getTime() {
        return mTime;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE && getWidth() > 0) {
            setTime(mTime - (long) ((event.getX() - mLastX) * SPAN / getWidth()));
        }
        mLastX = event.getX();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float center = width / 2f;
        mPaint.setColor(Color.rgb(46, 139, 240));
        for (long[] record : mRecords) {
            float left = center + (record[0] - mTime) * width / SPAN;
            float right = center + (record[1] - mTime) * width / SPAN;
            canvas.drawRect(left, 0, right, getHeight(), mPaint);
        }
        mPaint.setColor(Color.rgb(240, 90, 46));
        canvas.drawRect(center - 1, 0, center + 1, getHeight(), mPaint);
    }
}
