/*
 * Stand-in for the device SDK's video renderer (com.app.jagles.view.JAGLSurfaceView): a plain view
 * that draws the time of the frame it was last given (the camera stand-in sends no pictures).
 */
package com.app.jagles.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class JAGLSurfaceView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long mFrameTime = -1;

    public JAGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(32);
    }

    public void showFrame(long time) {
        mFrameTime = time;
        invalidate();
    }

    public long getFrameTime() {
        return mFrameTime;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.BLACK);
        if (mFrameTime >= 0) {
            String text = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(mFrameTime));
            canvas.drawText(text, 16, getHeight() / 2f, mPaint);
        }
    }
}
