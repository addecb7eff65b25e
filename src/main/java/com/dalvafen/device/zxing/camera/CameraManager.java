package com.dalvafen.device.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

/**
 * Drives the back camera for the scanner: opens it on a surface, keeps the framing rectangle on
 * screen and in the preview, and hands preview frames to the decoder.
 */
public final class CameraManager {

    public static final int FLASH_OFF = 0;
    public static final int FLASH_TORCH = 1;

    /** Preview sizes above this many pixels only slow decoding down. */
    private static final int MAX_PREVIEW_PIXELS = 1920 * 1080;

    private final Context mContext;
    private Camera mCamera;
    /** Preview size as the camera delivers it (landscape). */
    private Point mPreviewSize;
    private int mPreviewMargin;
    private boolean mPortrait;
    private boolean mPreviewing;
    private Rect mFramingRect;
    private Handler mPreviewHandler;
    private int mPreviewMessage;

    private final Camera.PreviewCallback mPreviewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            synchronized (CameraManager.this) {
                if (mPreviewHandler != null) {
                    mPreviewHandler.obtainMessage(mPreviewMessage, mPreviewSize.x, mPreviewSize.y, data).sendToTarget();
                    mPreviewHandler = null;
                }
            }
        }
    };

    public CameraManager(Context context) {
        mContext = context;
    }

    public synchronized boolean isOpen() {
        return mCamera != null;
    }

    /**
     * Opens the back camera and shows its preview on the surface.
     *
     * @param previewMargin the least space between the framing rectangle and the screen's sides
     * @throws IOException when there is no back camera or the surface cannot take the preview
     */
    public synchronized void openDriver(SurfaceHolder holder, int previewMargin) throws IOException {
        mPreviewMargin = previewMargin;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras() && mCamera == null; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                mCamera = Camera.open(i);
            }
        }
        if (mCamera == null) {
            throw new IOException("No back camera");
        }
        mCamera.setPreviewDisplay(holder);

        DisplayMetrics screen = mContext.getResources().getDisplayMetrics();
        float screenRatio = (float) Math.max(screen.widthPixels, screen.heightPixels)
                / Math.min(screen.widthPixels, screen.heightPixels);
        Camera.Parameters parameters = mCamera.getParameters();
        Camera.Size best = null;
        float bestDistance = Float.MAX_VALUE;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            float distance = Math.abs((float) size.width / size.height - screenRatio);
            if (size.width * size.height <= MAX_PREVIEW_PIXELS && (distance < bestDistance
                    || distance == bestDistance && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDistance = distance;
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
        }
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        mCamera.setParameters(parameters);
        Camera.Size previewSize = mCamera.getParameters().getPreviewSize();
        mPreviewSize = new Point(previewSize.width, previewSize.height);
    }

    public synchronized void closeDriver() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
            mPreviewing = false;
            mPreviewHandler = null;
        }
    }

    /**
     * @param orientation 0 for portrait, 1 for landscape
     */
    public synchronized void setCameraOrientation(int orientation) {
        mPortrait = orientation == 0;
        mCamera.setDisplayOrientation(mPortrait ? 90 : 0);
    }

    public synchronized void startPreview() {
        if (mCamera != null && !mPreviewing) {
            mCamera.startPreview();
            mPreviewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (mCamera != null && mPreviewing) {
            mCamera.stopPreview();
            mPreviewing = false;
            mPreviewHandler = null;
        }
    }

    /**
     * Sends the next preview frame to the handler as message {@code message}: {@code obj} the
     * NV21 data, {@code arg1} and {@code arg2} its width and height.
     */
    public synchronized void requestPreviewFrame(Handler handler, int message) {
        if (mCamera != null && mPreviewing) {
            mPreviewHandler = handler;
            mPreviewMessage = message;
            mCamera.setOneShotPreviewCallback(mPreviewCallback);
        }
    }

    /**
     * Turns the torch on or off.
     *
     * @return {@link #FLASH_TORCH} when the torch is now on, else {@link #FLASH_OFF}
     */
    public synchronized int toggleFlash() {
        if (mCamera == null) {
            return FLASH_OFF;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        boolean torch = !Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode());
        parameters.setFlashMode(torch ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameters);
        return torch ? FLASH_TORCH : FLASH_OFF;
    }

    /**
     * The square on screen that the code should be held in: centred, at least the preview margin
     * from the sides and at most 5/8 of the screen's height.
     *
     * @param refresh true to measure the screen again, false to take the last rectangle
     */
    public synchronized Rect getFramingRect(boolean refresh) {
        if (refresh || mFramingRect == null) {
            DisplayMetrics screen = mContext.getResources().getDisplayMetrics();
            int side = Math.min(screen.widthPixels - 2 * mPreviewMargin, screen.heightPixels * 5 / 8);
            int left = (screen.widthPixels - side) / 2;
            int top = (screen.heightPixels - side) / 2;
            mFramingRect = new Rect(left, top, left + side, top + side);
        }
        return mFramingRect;
    }

    /**
     * The framing rectangle in the coordinates of the upright preview frame, or null while no
     * camera is open.
     */
    public synchronized Rect getFramingRectInPreview() {
        if (mPreviewSize == null) {
            return null;
        }
        Rect frame = getFramingRect(false);
        DisplayMetrics screen = mContext.getResources().getDisplayMetrics();
        int previewWidth = mPortrait ? mPreviewSize.y : mPreviewSize.x;
        int previewHeight = mPortrait ? mPreviewSize.x : mPreviewSize.y;
        return new Rect(frame.left * previewWidth / screen.widthPixels,
                frame.top * previewHeight / screen.heightPixels,
                frame.right * previewWidth / screen.widthPixels,
                frame.bottom * previewHeight / screen.heightPixels);
    }

    /**
     * The luminance of the framing rectangle of a preview frame, turned upright in portrait.
     */
    public synchronized PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getFramingRectInPreview();
        if (mPortrait) {
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            return new PlanarYUVLuminanceSource(rotated, height, width, rect.left, rect.top, rect.width(), rect.height(), false);
        }
        return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top, rect.width(), rect.height(), false);
    }
}
