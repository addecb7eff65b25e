/*
 * Connects MenuPopupWindow.MenuHolder to its inflated layout by finding three required rows and
 * forwarding each debounced click to a no-argument holder handler. unbind removes the listeners
 * and clears every reference.
 */
package com.bravora.modulemain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class MenuPopupWindow$MenuHolder_ViewBinding implements Unbinder {
  private MenuPopupWindow.MenuHolder target;

  private View addDeviceLl;

  private View scanLl;

  private View smartLinkLl;

  @UiThread
  public MenuPopupWindow$MenuHolder_ViewBinding(final MenuPopupWindow.MenuHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws if add_device_ll is not in source; the string names the handler in that error
    // message.
    view = Utils.findRequiredView(source, R.id.add_device_ll, "method 'onMenuClicked'");
    addDeviceLl = view;
    // A second click within the same frame is dropped, so the handler runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMenuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_ll, "method 'onScanClicked'");
    scanLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onScanClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.smart_link_ll, "method 'onSmartLinkClick'");
    smartLinkLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSmartLinkClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks the binding as already released, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the rows from keeping the captured holder reachable after
    // unbind.
    addDeviceLl.setOnClickListener(null);
    addDeviceLl = null;
    scanLl.setOnClickListener(null);
    scanLl = null;
    smartLinkLl.setOnClickListener(null);
    smartLinkLl = null;
  }
}
