/*
 * Stand-in for the device SDK's video renderer (com.app.jagles.view.JAGLSurfaceView): a plain view
 * that draws the time of the frame it was last given (the camera stand-in sends no pictures), and
 * records to a file by writing there the time of each frame it shows, a line each.
 */
package com.app.jagles.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class JAGLSurfaceView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long mFrameTime = -1;
    private Writer mRecordWriter;

    public JAGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(32);
    }

    public void showFrame(long time) {
        mFrameTime = time;
        invalidate();
        if (mRecordWriter != null) {
            try {
                mRecordWriter.write(time + "\n");
            } catch (IOException e) {
                stopRecord();
            }
        }
    }

    /** Records what is shown from now into the file at path; false when it cannot be written. */
    public boolean startRecord(String path) {
        try {
            mRecordWriter = new FileWriter(path);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public void stopRecord() {
        try {
            if (mRecordWriter != null) mRecordWriter.close();
        } catch (IOException ignored) {
            // what was written stays
        }
        mRecordWriter = null;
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
