/*
 * Wires PlatformInActivity's back icon, progress bar and web view into its fields on construction,
 * and hooks the back button's click to onClickBack. Each lookup fails at once if its view id is
 * missing from the source view. unbind clears the fields and the listener again.
 */
package com.bravora.modulemain.activity.networkmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

/**
 * Binds PlatformInActivity's back icon, progress bar and web view, and the back click. unbind may
 * run only once.
 */
public class PlatformInActivity_ViewBinding implements Unbinder {
  private PlatformInActivity target;

  /**
   * Holds the back button so that unbind can detach its listener.
   */
  private View view2131493235;

  @UiThread
  public PlatformInActivity_ViewBinding(PlatformInActivity target) {
    // Binds against the window's decor view, which holds the whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformInActivity_ViewBinding(final PlatformInActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleBackIv = Utils.findRequiredViewAsType(source, R.id.main_device_setting_timezone_common_title_back_iv, "field 'commonTitleBackIv'", ImageView.class);
    target.mLoadingPb = Utils.findRequiredViewAsType(source, R.id.main_activity_platform_in_loading_pb, "field 'mLoadingPb'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.main_activity_platform_in_webview, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
    view2131493235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformInActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBackIv = null;
    target.mLoadingPb = null;
    target.mWebView = null;

    // Detaching the listener stops the view from keeping the activity's click handler.
    view2131493235.setOnClickListener(null);
    view2131493235 = null;
  }
}
