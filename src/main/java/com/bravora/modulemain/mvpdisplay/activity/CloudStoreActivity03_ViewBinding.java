/*
 * Binds CloudStoreActivity03's back button, loading indicators, web view and error page to its
 * fields, and routes taps on the back and reload views to the activity. Both constructors fail
 * with an IllegalStateException if any id is missing or has the wrong type. The two listener views
 * are kept here so that unbind can clear them, and unbind throws if called a second time.
 */
package com.bravora.modulemain.mvpdisplay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.HorizontalProgressBar;
import com.bravora.modulemain.R;

public class CloudStoreActivity03_ViewBinding implements Unbinder {
  /**
   * Bound activity; a null value means unbind has already run.
   */
  private CloudStoreActivity03 target;

  /**
   * Both View fields exist only so unbind can remove their click listeners.
   */
  private View backView;

  private View reloadTvView;

  /**
   * The lookup root is the window's decor view, which must already contain the activity's layout.
   */
  @UiThread
  public CloudStoreActivity03_ViewBinding(CloudStoreActivity03 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudStoreActivity03_ViewBinding(final CloudStoreActivity03 target, View source) {
    this.target = target;

    // Holds each view that becomes both a field and a click target.
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    backView = view;
    // Debounced, so a quick double tap on back calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument, while onClickReload below receives the clicked view.
        target.onClick();
      }
    });
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mLayoutLoad = Utils.findRequiredViewAsType(source, R.id.layout_load, "field 'mLayoutLoad'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.cloud_store_wv, "field 'mWebView'", WebView.class);
    target.mErrorPageLl = Utils.findRequiredViewAsType(source, R.id.webView_error_ll, "field 'mErrorPageLl'", LinearLayout.class);
    target.mErrorDesTv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'mErrorDesTv'", TextView.class);
    // The reload text sits on the error page found just above; taps on it go to onClickReload.
    view = Utils.findRequiredView(source, R.id.reload_tv, "field 'mReloadTv' and method 'onClickReload'");
    target.mReloadTv = Utils.castView(view, R.id.reload_tv, "field 'mReloadTv'", TextView.class);
    reloadTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReload(p0);
      }
    });
    // HorizontalProgressBar is a separate widget from the ProgressBar bound to mProgress; the two
    // are distinct ids and distinct fields.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.horizontal_view, "field 'mProgressBar'", HorizontalProgressBar.class);
    // Stored as a plain View with no type check.
    target.mTitleLine = Utils.findRequiredView(source, R.id.common_title_bottom_line, "field 'mTitleLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target locally before nulling the field, so the fields can still be cleared after the
    // guard has run.
    CloudStoreActivity03 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all nine fields, the web view among them, so the activity stops referencing these
    // views.
    target.mBack = null;
    target.mProgress = null;
    target.mLayoutLoad = null;
    target.mWebView = null;
    target.mErrorPageLl = null;
    target.mErrorDesTv = null;
    target.mReloadTv = null;
    target.mProgressBar = null;
    target.mTitleLine = null;

    // Detaching the listeners releases the activity reference held by each anonymous handler.
    backView.setOnClickListener(null);
    backView = null;
    reloadTvView.setOnClickListener(null);
    reloadTvView = null;
  }
}
