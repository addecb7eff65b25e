/*
 * Adds the scanner screen's two click handlers on top of the view fields bound by
 * CaptureActivity_ViewBinding. The light button calls onClickLight with the clicked view, and the
 * back area calls onClickBack. Both go through DebouncingOnClickListener, which drops rapid repeat
 * clicks. unbind clears these listeners and references before the parent binding clears its
 * fields.
 */
package com.dalvafen.device.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;
import com.dalvafen.device.zxing.android.CaptureActivity_ViewBinding;

public class QRCodeScanActivity_ViewBinding extends CaptureActivity_ViewBinding {
  private QRCodeScanActivity target;

  private View view2131297120;

  private View view2131296702;

  @UiThread
  public QRCodeScanActivity_ViewBinding(QRCodeScanActivity target) {
    // Searches the window's decor view, so the layout must already be set, or findRequiredView
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeScanActivity_ViewBinding(final QRCodeScanActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the view is absent, and the description text names the handler
    // in that error.
    view = Utils.findRequiredView(source, R.id.capture_light_iv, "method 'onClickLight'");
    view2131297120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLight(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297120.setOnClickListener(null);
    view2131297120 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;

    super.unbind();
  }
}
