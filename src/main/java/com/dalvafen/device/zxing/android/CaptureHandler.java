/*
 * Runs a decode loop between the main thread and a private decode thread. The constructor builds
 * one MultiFormatReader, starts the preview and asks for a first frame. Each frame goes to the
 * decode-thread handler, which decodes it and posts success or failure back to this main-thread
 * handler. A failure asks for another frame. A success clears mScanning, and no frame is asked for
 * again until a RESTART_PREVIEW message. quitSynchronously must be the last call, since it stops
 * the preview, ends the decode thread and drops queued results.
 */
package com.dalvafen.device.zxing.android;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.dalvafen.device.zxing.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

/**
 * Runs the scan: preview frames are decoded on a thread of their own, and each result reaches
 * {@link CaptureActivity#handleDecode} on the main thread. A frame without a code asks for the
 * next one; after a decode, {@link #RESTART_PREVIEW} starts scanning again.
 */
public final class CaptureHandler extends Handler {

    /**
     * These codes are handled here on the main thread. DECODE goes to the decode-thread handler
     * instead, and RESTART_PREVIEW is package-visible so other classes in the package can post it.
     */
    private static final int DECODE_SUCCEEDED = 1;
    private static final int DECODE_FAILED = 2;
    static final int RESTART_PREVIEW = 3;
    private static final int DECODE = 4;

    private static final String BARCODE_BITMAP = "barcode_bitmap";
    private static final String BARCODE_SCALED_FACTOR = "barcode_scaled_factor";

    private final CaptureActivity mActivity;
    private final CameraManager mCameraManager;
    private final HandlerThread mDecodeThread = new HandlerThread("decode");
    private final Handler mDecodeHandler;
    /** A frame has been asked for and no code found yet. */
    private boolean mScanning;

    CaptureHandler(CaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
                   Map<DecodeHintType, ?> baseHints, String characterSet, CameraManager cameraManager) {
        // Bound to the main looper whatever thread builds it, so handleMessage and the activity
        // callbacks run on the UI thread.
        super(Looper.getMainLooper());
        mActivity = activity;
        mCameraManager = cameraManager;

        // A fresh EnumMap leaves the caller's baseHints untouched. POSSIBLE_FORMATS always
        // replaces any format hint from it, while CHARACTER_SET does so only when a set is given.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        // The activity is the ResultPointCallback, so zxing reports candidate points to it from
        // the decode thread while decoding.
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, activity);
        // One reader serves every frame. It is used only on the decode thread, one message at a
        // time.
        final MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);

        mDecodeThread.start();
        // Created after start, since getLooper waits for the thread's looper. Width and height
        // arrive as arg1 and arg2, as requestPreviewFrame sends them.
        mDecodeHandler = new Handler(mDecodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                decode(reader, (byte[]) msg.obj, msg.arg1, msg.arg2);
            }
        };
        // The preview must run first, because requestPreviewFrame does nothing while the camera is
        // not previewing.
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case DECODE_SUCCEEDED:
                // Clearing the flag is what lets the next RESTART_PREVIEW ask for a frame.
                mScanning = false;
                Bundle bundle = msg.getData();
                // compressed: the image is the half-size thumbnail of the frame
                mActivity.handleDecode((Result) msg.obj, (Bitmap) bundle.getParcelable(BARCODE_BITMAP),
                        bundle.getFloat(BARCODE_SCALED_FACTOR), true);
                break;
            case DECODE_FAILED:
                // mScanning stays true, so a restart arriving meanwhile does not request a second
                // frame or redraw.
                mCameraManager.requestPreviewFrame(mDecodeHandler, DECODE);
                break;
            case RESTART_PREVIEW:
                restartPreviewAndDecode();
                break;
        }
    }

    private void restartPreviewAndDecode() {
        // While a frame is already pending, a restart returns without asking again or redrawing
        // the viewfinder.
        if (!mScanning) {
            mScanning = true;
            mCameraManager.requestPreviewFrame(mDecodeHandler, DECODE);
            mActivity.drawViewfinder();
        }
    }

    /** Runs on the decode thread; the result goes back with a half-size image of the frame. */
    private void decode(MultiFormatReader reader, byte[] data, int width, int height) {
        // Only the framing rectangle is decoded, turned upright in portrait.
        PlanarYUVLuminanceSource source = mCameraManager.buildLuminanceSource(data, width, height);
        Result result = null;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // No code in this frame.
        } finally {
            // reset runs after every frame, found or not, so no reader state carries into the next
            // frame.
            reader.reset();
        }
        // obtainMessage targets this main-thread handler, so the outcome is handled on the UI
        // thread although decode runs on the decode thread.
        if (result == null) {
            obtainMessage(DECODE_FAILED).sendToTarget();
            return;
        }
        // The thumbnail is half the crop in each direction, so a 400-pixel-wide crop gives 200/400
        // = 0.5 as the scale factor.
        int thumbnailWidth = source.getThumbnailWidth();
        int thumbnailHeight = source.getThumbnailHeight();
        Bundle bundle = new Bundle();
        bundle.putParcelable(BARCODE_BITMAP, Bitmap.createBitmap(source.renderThumbnail(), 0, thumbnailWidth,
                thumbnailWidth, thumbnailHeight, Bitmap.Config.ARGB_8888));
        bundle.putFloat(BARCODE_SCALED_FACTOR, (float) thumbnailWidth / source.getWidth());
        Message message = obtainMessage(DECODE_SUCCEEDED, result);
        message.setData(bundle);
        message.sendToTarget();
    }

    /** Stops the preview and the decode thread and drops every pending message. */
    public void quitSynchronously() {
        // Stopping the preview also drops any pending frame request, so no new frame reaches the
        // decode thread while it quits.
        mCameraManager.stopPreview();
        mDecodeThread.quit();
        try {
            // Waits at most half a second. An interrupt is restored on the thread rather than
            // lost.
            mDecodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Removing messages last discards results the decode thread posted before stopping, so
        // handleDecode is not called after this.
        removeCallbacksAndMessages(null);
    }
}
