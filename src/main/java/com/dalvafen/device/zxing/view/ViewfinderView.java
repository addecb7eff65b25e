package com.dalvafen.device.zxing.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dalvafen.device.R;

/**
 * Draws the scan frame over the camera preview: the screen outside it dimmed, its border and a
 * line sweeping down it. A tap inside the frame is reported at the matching point of the preview.
 */
public class ViewfinderView extends View {

    private static final long LASER_SWEEP_MS = 2000L;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mMaskColor;
    private final int mFrameColor;
    private final ValueAnimator mLaserAnimator = ValueAnimator.ofFloat(0f, 1f);
    private Rect mFrame;
    private Rect mPreviewFrame;
    private OnFrameTapListener mOnFrameTapListener;

    public interface OnFrameTapListener {
        /** @param touchPoint the tapped point in the coordinates of the preview frame */
        void onFrameTap(Point touchPoint);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaskColor = getResources().getColor(R.color.qr_scan_mask);
        mFrameColor = getResources().getColor(R.color.qr_scan_frame);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mLaserAnimator.setDuration(LASER_SWEEP_MS);
        mLaserAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mLaserAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
    }

    /** The frame on screen; the line starts sweeping it. */
    public void setFrame(Rect frame) {
        mFrame = frame;
        if (!mLaserAnimator.isStarted()) {
            mLaserAnimator.start();
        }
        invalidate();
    }

    /** The frame in the preview, or null while there is no preview. */
    public void setPreviewFrame(Rect previewFrame) {
        mPreviewFrame = previewFrame;
    }

    public void setOnFrameTapListener(OnFrameTapListener listener) {
        mOnFrameTapListener = listener;
    }

    /** Stops the sweeping line. */
    public void release() {
        mLaserAnimator.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mFrame == null) {
            return;
        }
        int width = getWidth();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mMaskColor);
        canvas.drawRect(0, 0, width, mFrame.top, mPaint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right, mFrame.top, width, mFrame.bottom, mPaint);
        canvas.drawRect(0, mFrame.bottom, width, getHeight(), mPaint);

        mPaint.setColor(mFrameColor);
        float laserY = mFrame.top + mFrame.height() * (float) mLaserAnimator.getAnimatedValue();
        canvas.drawLine(mFrame.left, laserY, mFrame.right, laserY, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(mFrame, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (mFrame == null || mPreviewFrame == null || !mFrame.contains(x, y)) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP && mOnFrameTapListener != null) {
            mOnFrameTapListener.onFrameTap(new Point(
                    mPreviewFrame.left + (x - mFrame.left) * mPreviewFrame.width() / mFrame.width(),
                    mPreviewFrame.top + (y - mFrame.top) * mPreviewFrame.height() / mFrame.height()));
        }
        return true;
    }
}
