/*
 * Loads the API server's cloud store web page into a WebView, adding the device id when the caller
 * passed one, and lets the back control step through the page history before closing the screen. A
 * load error reveals an error panel whose reload control hides it and reloads the page, and the
 * page's load progress drives a horizontal bar.
 */
package com.bravora.modulemain.mvpdisplay.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.weight.HorizontalProgressBar;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.base.BaseActivity;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.http.api.OpenAPIManager;

/**
 * The cloud store page (/cloud/store on the API server), for the camera of the extra uid_key
 * when one is passed.
 */
@Route("com.bravora.modulemain.mvpdisplay.activity.CloudStoreActivity03")
public class CloudStoreActivity03 extends BaseActivity {

    @BindView(R2.id.back)
    ImageView mBack;
    @BindView(R2.id.progress)
    ProgressBar mProgress;
    @BindView(R2.id.layout_load)
    LinearLayout mLayoutLoad;
    @BindView(R2.id.cloud_store_wv)
    WebView mWebView;
    @BindView(R2.id.webView_error_ll)
    LinearLayout mErrorPageLl;
    @BindView(R2.id.error_tv)
    TextView mErrorDesTv;
    @BindView(R2.id.reload_tv)
    TextView mReloadTv;
    @BindView(R2.id.horizontal_view)
    HorizontalProgressBar mProgressBar;
    @BindView(R2.id.common_title_bottom_line)
    View mTitleLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_cloud_store03);
        ButterKnife.bind(this);
        setBaseTitle(getSourceString(SrcStringManager.SRC_cloud_store));
        // JavaScript is switched on for the store page before any URL is loaded.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any reported load error shows the error panel; only the reload control hides it
                // again.
                mErrorPageLl.setVisibility(View.VISIBLE);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar stays visible while progress is below 100 and is hidden once the page
                // reports 100.
                mProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        // The store path is appended to the server address from OpenAPIManager and the result is
        // turned into a builder so query parameters can be added.
        Uri.Builder address = Uri.parse(OpenAPIManager.getInstance().getServerAddress() + "/cloud/store").buildUpon();
        String uid = getIntent().getStringExtra("uid_key");
        // Without a uid_key extra the plain store page is loaded; with uid "A1" the address
        // becomes the store path plus "?device_id=A1".
        if (uid != null) {
            address.appendQueryParameter("device_id", uid);
        }
        mWebView.loadUrl(address.toString());
    }

    @OnClick(R2.id.back)
    void onClick() {
        // Back walks the WebView's history first and closes the screen only when there is no
        // earlier page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same history check as the title back control.
        onClick();
    }

    @OnClick(R2.id.reload_tv)
    void onClickReload(View view) {
        // The panel is hidden before reloading; a new error during the reload shows it again.
        mErrorPageLl.setVisibility(View.GONE);
        mWebView.reload();
    }
}
