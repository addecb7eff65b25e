/*
 * Abstract base Activity for barcode scanning: it sets up the camera preview and the on-screen
 * layout around the scan frame, and subclasses supply the layout, the camera-error reaction and
 * what to do with a decoded result. onCreate inflates the subclass layout, binds the views,
 * creates the inactivity timer and hides the flash icon on devices without a flash. Each onResume
 * builds a new CameraManager and a new SurfaceView and registers for its callbacks. surfaceCreated
 * then opens the camera and creates the CaptureHandler, places the prompt, flash icon and button
 * row around the framing rectangle, and hands the rectangles to the viewfinder. onPause reverses
 * this: it stops the handler, closes the camera and unregisters from the surface.
 */
package com.dalvafen.device.zxing.android;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.zxing.camera.CameraManager;
import com.dalvafen.device.zxing.decode.DecodeFormatManager;
import com.dalvafen.device.zxing.view.ViewfinderView;
import com.wotianyan.wty.R;

import java.io.IOException;
import java.util.Collection;
import java.util.EnumSet;

/**
 * 二维码扫描Activity基类。
 * <p>
 * 处理相机绑定以及获取数据源。
 * <p/>
 * Base class for the barcode scanner Activity.
 * <p>
 * Handle Camera bind operation and data source.
 * </p>
 */

public abstract class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, ResultPointCallback,
        ViewfinderView.OnFrameTapListener {
    private static final String TAG = "CaptureActivity";

    /**
     * Replaced with a new instance on every onResume, so it is null until the first resume, and
     * toggleFlash returns -1 in that window.
     */
    protected CameraManager mCameraManager;

    /**
     * 不活跃计时器
     */
    private InactivityTimer mInactivityTimer;
    /**
     * 解码处理器
     */
    private CaptureHandler mCaptureHandler;

    /**
     * The surface is inserted into this FrameLayout at index 0 on each resume, so it sits beneath
     * every child declared in the layout.
     */
    @BindView(R.id.capture_root_fl)
    FrameLayout mRootFl;
    @BindView(R.id.capture_prompt_tv)
    TextView mPromptTv;
    @BindView(R.id.capture_light_iv)
    ImageView mLightIv;

    /**
     * 取景器
     */
    @BindView(R.id.capture_viewfinder_view)
    protected ViewfinderView mFinderView;
    @BindView(R.id.common_title_bg_fl)
    FrameLayout mCommonTitleBgFl;
    @BindView(R.id.capture_function_btn_ll)
    protected LinearLayout mFunctionBtnLl;

    /**
     * Kept only so the next onResume can remove the old surface before adding a fresh one.
     */
    private SurfaceView mSurface;

    /**
     * 界面布局需要重新处理的标记
     * @see #surfaceCreated(SurfaceHolder)
     */
    protected boolean mRelayoutView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before ButterKnife.bind, because binding looks the
        // annotated views up in the inflated layout.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // initData must run here because onResume and onPause call the timer unconditionally.
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume: ");
        super.onResume();

        //初始化CameraManager，应该在开启SurfaceHolder.Callback.surfaceCreated之前调用
        mCameraManager = new CameraManager(getApplication());

        // Without this removal, every resume would stack one more SurfaceView into the root
        // layout.
        if (mSurface != null) {
            mRootFl.removeView(mSurface);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mSurface = new SurfaceView(this);
        mRootFl.addView(mSurface, 0, params);

        SurfaceHolder surfaceHolder = mSurface.getHolder();

        // The camera is not opened here; opening waits for surfaceCreated, which fires once the
        // new surface exists.
        surfaceHolder.addCallback(this);

        // Activity重新展示后timer立刻开始运行
        mInactivityTimer.onResume();
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause: ");
        super.onPause();
        // The handler is stopped before closeDriver so decoding ends before the camera goes away.
        // Nulling it lets the next initCamera build a new handler.
        if (mCaptureHandler != null) {
            mCaptureHandler.quitSynchronously();
            mCaptureHandler = null;
        }
        mInactivityTimer.onPause();
        mCameraManager.closeDriver();
        // Detaching keeps late callbacks from the old surface away from this Activity; onResume
        // registers on the new surface.
        if (mSurface != null) {
            mSurface.getHolder().removeCallback(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放InactivityTimer
        mInactivityTimer.shutdown();
        //释放ViewfinderView资源
        mFinderView.release();
    }

    private void initData() {
        mInactivityTimer = new InactivityTimer(this);
    }

    private void initView() {
        // Once the icon is GONE it stays hidden, because surfaceCreated only changes its
        // visibility when it is not GONE.
        if (!isSupportFlash()){
            mLightIv.setVisibility(View.GONE);
        }
        mFinderView.setOnFrameTapListener(this);
    }

    /**
     * Only logs the tap; subclasses override this to react to touches inside the frame.
     */
    @Override
    public void onFrameTap(Point touchPoint) {
        Log.d(TAG, "onFrameTap() called with: touchPoint = [" + touchPoint + "]");
    }

    /**
     * Returns true without doing anything when the camera is already open, and false after logging
     * any IOException or RuntimeException. The preview margin is the surface's bottom padding plus
     * two default paddings, so a padding of 0 and a dimension of 16 px give 32. The orientation
     * argument is 0 in portrait and 1 otherwise.
     */
    protected boolean initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (mCameraManager.isOpen()) {
            return true;
        }
        try {
            int previewMargin = mSurface.getPaddingBottom() + 2 * getResources().getDimensionPixelSize(com.dalvafen.device.R.dimen.common_utils_default_padding);
            mCameraManager.openDriver(surfaceHolder, previewMargin);
            mCameraManager.setCameraOrientation(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 1);
            if (mCaptureHandler == null) {
                // An EnumSet holds each format once, so any format found in both groups is not
                // duplicated.
                Collection<BarcodeFormat> decodeFormats = EnumSet.noneOf(BarcodeFormat.class);
                decodeFormats.addAll(DecodeFormatManager.INDUSTRIAL_FORMATS);
                decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
                mCaptureHandler = new CaptureHandler(this, decodeFormats, null, null, mCameraManager);
            }
            return true;
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
            return false;
        } catch (RuntimeException e) {
            Log.w(TAG, "Unexpected error initializing camera", e);
            return false;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.d(TAG, "surfaceCreated: ");
        // onCameraError can run again on each new surface, which is why its contract warns of
        // repeated calls. The layout below still runs with whatever rectangles the manager
        // returns.
        boolean initSuccess = initCamera(holder);
        if (!initSuccess) {
            onCameraError();
        }

        Rect frame = mCameraManager.getFramingRect(true);
        Rect previewFrame = mCameraManager.getFramingRectInPreview();
        // The flag is never reset, so the margins are computed only on the first surface creation
        // per Activity instance, even though the surface is recreated on every resume.
        if (!mRelayoutView) {
            mRelayoutView = true;
            int defaultPadding = getResources().getDimensionPixelSize(com.dalvafen.device.R.dimen.common_utils_default_padding);

            // 可以同时适配纵向和横向
            FrameLayout.LayoutParams promptParams = (FrameLayout.LayoutParams) mPromptTv.getLayoutParams();
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // With a 16 px padding and frame.top 400, the prompt's top margin is 400 - 42 =
                // 358 in landscape and 400 - 64 = 336 in portrait.
                promptParams.topMargin = frame.top - (defaultPadding * 2 + 10);
            } else {
                promptParams.topMargin = frame.top - (defaultPadding * 4);
            }
            mPromptTv.setLayoutParams(promptParams);

            FrameLayout.LayoutParams lightParams = (FrameLayout.LayoutParams) mLightIv.getLayoutParams();
            // Places the icon inside the frame, one padding above its bottom edge.
            lightParams.topMargin = frame.bottom - mLightIv.getHeight() - defaultPadding;
            mLightIv.setLayoutParams(lightParams);
            // INVISIBLE rather than GONE when the camera failed, so the icon keeps its space but
            // cannot be seen.
            if (mLightIv.getVisibility() != View.GONE) {
                mLightIv.setVisibility(initSuccess ? View.VISIBLE : View.INVISIBLE);
            }

            FrameLayout.LayoutParams backParams = (FrameLayout.LayoutParams) mFunctionBtnLl.getLayoutParams();
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // With a 16 px padding and frame.bottom 800, the buttons start at 832 in landscape
                // and 864 in portrait.
                backParams.topMargin = frame.bottom + defaultPadding * 2;
            } else {
                backParams.topMargin = frame.bottom + defaultPadding * 4;
            }
            mFunctionBtnLl.setLayoutParams(backParams);
        }

        // Runs on every surface creation, unlike the layout block, so the viewfinder always gets
        // the current rectangles.
        mFinderView.setFrame(frame);
        mFinderView.setPreviewFrame(previewFrame);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d(TAG, "surfaceDestroyed: ");
    }

    public void drawViewfinder() {
    }

    /**
     * 处理解码结果。
     * InactivityTimer重置不活跃时间以防结束。
     *
     * @param rawResult 解析后的二维码或条形码信息
     * @param barcode   经过处理后的图像
     * @param scaleFactor   图像缩放比例
     * @param compressed    图像是否压缩
     */
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor, boolean compressed) {
        // Subclasses that override this without calling super stop resetting the inactivity timer.
        mInactivityTimer.onActivity();
    }

    /**
     * 延时重启预览和解码。
     */
    protected void restartPreviewAndDecode() {
        // Restarts after 4000 ms. This does nothing when there is no handler, for example after
        // onPause.
        if (mCaptureHandler != null) {
            mCaptureHandler.sendEmptyMessageDelayed(CaptureHandler.RESTART_PREVIEW, 4000L);
        }
    }

    /**
     * 相机初始化不成功时回调。
     * <p>注意有可能多次回调</p>
     */
    protected abstract void onCameraError();

    /**
     * The returned layout must contain every view id bound in this class, since binding happens
     * right after inflation.
     */
    protected abstract int getLayoutId();

    /**
     * 切换闪光灯。
     *
     * @return 当前闪光灯模式，没有CameraManager时为-1。
     */
    protected int toggleFlash() {
        if (mCameraManager != null) {
            return mCameraManager.toggleFlash();
        }
        return -1;
    }

    /**
     * 获取CameraManager
     */
    public CameraManager getCameraManager() {
        return mCameraManager;
    }


    /**
     * Null before the first successful initCamera and after onPause.
     */
    public CaptureHandler getCaptureHandler() {
        return mCaptureHandler;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
    }

    /**
     * Checks only the device feature flag, not the camera that is actually opened.
     */
    private boolean isSupportFlash(){
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }
}
