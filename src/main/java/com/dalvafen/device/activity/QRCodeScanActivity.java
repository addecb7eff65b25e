/*
 * Scanner screen built on CaptureActivity, with its own layout and title. The first decoded code
 * is shown in the prompt and handed back with RESULT_OK, and then the screen closes. The title's
 * back control closes without setting a result. The light button toggles the torch and marks
 * itself selected while the torch is on. A camera error shows only a short message and leaves the
 * screen open.
 */
package com.dalvafen.device.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.dalvafen.device.R;
import com.dalvafen.device.zxing.android.CaptureActivity;
import com.dalvafen.device.zxing.camera.CameraManager;
import com.google.zxing.Result;

/**
 * The QR scanner the app opens with startActivityForResult: the scanned text comes back under
 * {@link #EXTRA_SCAN_RESULT} with RESULT_OK.
 */
public class QRCodeScanActivity extends CaptureActivity {

    public static final String EXTRA_SCAN_RESULT = "scan_result";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.common_title_tv)).setText(R.string.qr_scan_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.device_activity_qrcode_scan;
    }

    @Override
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor, boolean compressed) {
        // The superclass handling runs first. After that the text is shown and returned, and
        // finish ends the screen, so only this decode reaches the caller.
        super.handleDecode(rawResult, barcode, scaleFactor, compressed);
        String text = rawResult.getText();
        ((TextView) findViewById(R.id.capture_prompt_tv)).setText(text);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_SCAN_RESULT, text));
        finish();
    }

    @Override
    protected void onCameraError() {
        Toast.makeText(this, R.string.qr_scan_camera_error, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.capture_light_iv)
    void onClickLight(View view) {
        // The selected state follows toggleFlash's return value: selected for FLASH_TORCH, cleared
        // for anything else.
        view.setSelected(toggleFlash() == CameraManager.FLASH_TORCH);
    }

    @OnClick(R.id.common_title_back_fl)
    void onClickBack() {
        finish();
    }
}
