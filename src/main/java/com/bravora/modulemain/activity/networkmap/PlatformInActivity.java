/*
 * Shows a web page in a WebView under a titled bar, choosing the page from the device language and
 * filling a progress bar as it loads. onCreate inflates the layout, binds the views, then initView
 * picks the URL, loads it and installs the navigation and progress clients. The back control
 * finishes the activity, and onDestroy empties and destroys the WebView before the base class
 * tears down.
 */
package com.bravora.modulemain.activity.networkmap;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.text.TextUtilsCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.bravora.commonutils.odm.ListConstants;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.CommonV2Activity;
import com.bravora.modulesrc.SrcStringManager;

import java.util.Locale;

@Route("com.bravora.modulemain.activity.networkmap.PlatformInActivity")
public class PlatformInActivity extends CommonV2Activity {

    /**
     * Filled by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.main_device_setting_timezone_common_title_back_iv)
    ImageView commonTitleBackIv;
    @BindView(R.id.main_activity_platform_in_loading_pb)
    ProgressBar mLoadingPb;
    @BindView(R.id.main_activity_platform_in_webview)
    WebView mWebView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_platform_in);
        // Must follow setContentView because binding searches the inflated layout, and must
        // precede initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
        // Status bar setup runs only when the ODM_STYLE flag is true.
        if(ListConstants.ODM_STYLE){
            initStatusBar();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is given an empty HTML document, its back history is dropped and it is
        // destroyed, all before super.onDestroy runs.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            mWebView.destroy();
        }
        super.onDestroy();
    }

    private void initView() {

        // In right-to-left layouts the back button is turned 180 degrees so its arrow points the
        // other way.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL){
            findViewById(R.id.common_title_back_fl).setRotation(180);
        }

        setBaseTitle(getString(SrcStringManager.SRC_Service_map_agreement));

        commonTitleBackIv.setImageResource(R.mipmap.arrow_left);

        // Default page, kept only for a language code ending in "zh"; a code ending in "iw", like
        // any other code, ends up with the English page below.
        String url = "https://www.vendor-portal.example/OutletMap/app_cn.html";
        String language = Locale.getDefault().getLanguage();//获取系统的语言

        if (language.endsWith("iw")) {
            if (!TextUtils.isEmpty(null)) {
                url = null;//customerurl
            } else {
                url = "https://www.vendor-portal.example/OutletMap/app_en.html";
            }
        } else if (!language.endsWith("zh")) {
            url = "https://www.vendor-portal.example/OutletMap/app_en.html";
        }

        // The WebView is set up only when a non-empty URL was chosen.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
            // Text zoom is a percentage, so 260 draws text at 2.6 times its default size.
            mWebView.getSettings().setTextZoom(260);

            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    mWebView.loadUrl(url);
                    mWebView.getSettings().setTextZoom(260);//设置文本字体放大,使字体适应屏幕
                    return true;
                }
            });

            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    // Progress can still arrive while the activity is finishing; the bar is left
                    // untouched then.
                    if (isFinishing()) {
                        return;
                    }
                    // Example: progress 35 animates the bar to 35; at 100 the bar is hidden, and
                    // since updates need it visible, later loads from followed links show no
                    // progress.
                    if (mLoadingPb.getVisibility() == View.VISIBLE) {
                        mLoadingPb.setProgress(newProgress, true);
                        if (newProgress == 100) {
                            mLoadingPb.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Finishing the activity leads to onDestroy, which releases the WebView.
     */
    @OnClick(R.id.common_title_back_fl)
    void onClickBack() {
        finish();
    }

}
