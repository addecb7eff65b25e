/*
 * Drives the QR scanner under Robolectric with one shadow back camera that supports flash,
 * registered fresh before each test. startScanner builds the activity and fires surfaceCreated on
 * its preview surface so the camera opens. sendFrame builds an NV21 frame, hands it to the
 * camera's preview callback, then runs the background and main loopers so the decode and its
 * result reach the screen. The tests cover a frame with no code, a frame with a code, a camera
 * that fails to open, the torch toggle and the five-minute timeout.
 */
package com.dalvafen.device.activity;

import butterknife.internal.DebouncingOnClickListener;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalvafen.device.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class QRCodeScanActivityTest {

    /**
     * Encoded into the test frame and expected back on the prompt and in the result extra.
     */
    private static final String CODE_TEXT = "uid:JA1234567";

    @Before
    public void addBackCameraWithFlash() {
        // ButterKnife's static click lock reopens by a posted message that an earlier test may leave unrun.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Declares flash support, which the torch test needs.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        // Clears any camera left by an earlier test, then adds one back-facing camera with id 0
        // mounted at 90 degrees.
        ShadowCamera.clearCameraInfo();
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
    }

    @Test
    public void aFrameWithoutACodeDecodesNothingThenAQrCodeReturnsItsText() throws Exception {
        QRCodeScanActivity activity = startScanner();
        TextView prompt = activity.findViewById(R.id.capture_prompt_tv);

        // A blank white frame decodes nothing: the prompt keeps its text, no result is set and the
        // scanner stays open.
        sendFrame(activity, false);
        assertEquals(activity.getString(R.string.qr_scan_prompt), prompt.getText().toString());
        assertNull(shadowOf(activity).getResultIntent());
        assertFalse(activity.isFinishing());

        // A decoded code ends the scan: the prompt shows the text, RESULT_OK carries it in
        // EXTRA_SCAN_RESULT and the activity finishes.
        sendFrame(activity, true);
        assertEquals(CODE_TEXT, prompt.getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(CODE_TEXT, shadowOf(activity).getResultIntent().getStringExtra(QRCodeScanActivity.EXTRA_SCAN_RESULT));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCameraThatFailsToOpenIsReported() {
        // With no camera registered, opening fails, so the manager stays closed, a toast reports
        // it and the light icon is hidden.
        ShadowCamera.clearCameraInfo();
        QRCodeScanActivity activity = startScanner();

        assertFalse(activity.getCameraManager().isOpen());
        assertEquals(activity.getString(R.string.qr_scan_camera_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.capture_light_iv).getVisibility());
    }

    @Test
    public void theLightIconTogglesTheTorch() {
        QRCodeScanActivity activity = startScanner();
        View light = activity.findViewById(R.id.capture_light_iv);
        Camera.Parameters parameters = camera(activity).getParameters();

        light.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, parameters.getFlashMode());
        assertTrue(light.isSelected());

        // Runs what the first click posted before the second click.
        ShadowLooper.idleMainLooper();
        light.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, parameters.getFlashMode());
        assertFalse(light.isSelected());
    }

    @Test
    public void theScannerFinishesAfterFiveMinutesWithoutADecode() {
        QRCodeScanActivity activity = startScanner();

        // The main looper's clock is simulated: 299 s is short of the limit, and one more second
        // reaches 300 s, five minutes.
        ShadowLooper.idleMainLooper(299, TimeUnit.SECONDS);
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }

    /** Starts the scanner as its callers do and lets its preview surface appear. */
    private static QRCodeScanActivity startScanner() {
        // setup takes the scanner through create, start and resume, as a normal launch does.
        QRCodeScanActivity activity = Robolectric.buildActivity(QRCodeScanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QRCodeScanActivity.class)).setup().get();
        FrameLayout root = activity.findViewById(R.id.capture_root_fl);
        // The first child of the root layout is taken as the preview SurfaceView, whose fake
        // holder carries the registered callbacks.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) root.getChildAt(0))
                .getFakeSurfaceHolder();
        // Iterates a copy, so a callback that adds or removes callbacks during surfaceCreated does
        // not disturb the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        return activity;
    }

    private static Camera camera(QRCodeScanActivity activity) {
        // Reads the manager's private mCamera field, so renaming that field breaks these helpers.
        return ReflectionHelpers.getField(activity.getCameraManager(), "mCamera");
    }

    /** Hands the camera's next preview frame (NV21, white, with a QR code in its middle or not) to the scanner. */
    private static void sendFrame(QRCodeScanActivity activity, boolean withCode) throws Exception {
        Camera.Size size = camera(activity).getParameters().getPreviewSize();
        // NV21 is width×height luma bytes followed by half as many interleaved chroma bytes; a
        // 640×480 preview gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // Luma 0xFF is white, and chroma 0x80 is neutral, so the frame has no colour.
        Arrays.fill(frame, (byte) 0xFF);
        Arrays.fill(frame, size.width * size.height, frame.length, (byte) 0x80);
        if (withCode) {
            BitMatrix code = new QRCodeWriter().encode(CODE_TEXT, BarcodeFormat.QR_CODE, 200, 200);
            // Centres the 200×200 code: for 640×480, left = 220 and top = 140. The frame must be
            // at least 200 pixels each way.
            int left = (size.width - code.getWidth()) / 2;
            int top = (size.height - code.getHeight()) / 2;
            for (int y = 0; y < code.getHeight(); y++) {
                for (int x = 0; x < code.getWidth(); x++) {
                    if (code.get(x, y)) {
                        // Only dark modules are written, into the luma plane in row-major order,
                        // where 0 is black.
                        frame[(top + y) * size.width + left + x] = 0;
                    }
                }
            }
        }
        // Delivers the frame to whatever preview callback the scanner registered on the camera.
        shadowOf(camera(activity)).invokePreviewCallback(frame);
        // The decode may run on another looper, so every non-main looper is idled first, then the
        // main one, so the result posted back is handled.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper()) {
                shadowOf(looper).idle();
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
