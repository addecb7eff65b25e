/*
 * Connects MenuDeviceWindow.MenuHolder to its inflated layout by finding four required rows and
 * forwarding each row's click, with the clicked view, to the matching holder handler. unbind
 * detaches those listeners and drops every reference, so each binding can be released once.
 */
package com.bravora.modulemain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class MenuDeviceWindow$MenuHolder_ViewBinding implements Unbinder {
  private MenuDeviceWindow.MenuHolder target;

  private View extendHeadLl;

  private View addDeviceLl;

  private View scanLl;

  private View smartLinkLl;

  @UiThread
  public MenuDeviceWindow$MenuHolder_ViewBinding(final MenuDeviceWindow.MenuHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // handler in that error message.
    view = Utils.findRequiredView(source, R.id.extend_head_ll, "method 'onHeadClicked'");
    extendHeadLl = view;
    // The debouncing listener drops a click that follows another within the same frame, so a
    // double tap cannot run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHeadClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_device_ll, "method 'onMenuClicked'");
    addDeviceLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMenuClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_ll, "method 'onScanClicked'");
    scanLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onScanClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.smart_link_ll, "method 'onSmartLinkClick'");
    smartLinkLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSmartLinkClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The anonymous listeners capture target, so removing them stops the rows from keeping the
    // holder reachable after unbind.
    extendHeadLl.setOnClickListener(null);
    extendHeadLl = null;
    addDeviceLl.setOnClickListener(null);
    addDeviceLl = null;
    scanLl.setOnClickListener(null);
    scanLl = null;
    smartLinkLl.setOnClickListener(null);
    smartLinkLl = null;
  }
}
