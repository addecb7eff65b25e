/*
 * Wires five layout option views in a dialog so that each one sends debounced clicks to the
 * dialog's single onClickItem handler. Each view gets its own listener, and the clicked view is
 * passed along. Only the staggered option text and its divider line are stored in dialog fields.
 * The other four options exist here only as locally kept views for listener cleanup. unbind()
 * clears the two fields and removes all five listeners, and a second call throws.
 */
package com.bravora.modulemain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class SelectLayoutDialog_ViewBinding implements Unbinder {
  private SelectLayoutDialog target;

  /**
   * Each of these five fields holds one option view, so that unbind() can remove its listener.
   */
  private View view2131495154;

  private View view2131495153;

  private View view2131495158;

  private View view2131495155;

  private View view2131495156;

  @UiThread
  public SelectLayoutDialog_ViewBinding(SelectLayoutDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLayoutDialog_ViewBinding(final SelectLayoutDialog target, View source) {
    this.target = target;

    View view;
    // The four options looked up with only "method" in their description are never stored in the
    // dialog.
    view = Utils.findRequiredView(source, R.id.dialog_linear_tv, "method 'onClickItem'");
    view2131495154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every option calls the same handler, and the view passed in is the only thing that tells
        // the options apart.
        target.onClickItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_card_tv, "method 'onClickItem'");
    view2131495153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_developer_tv, "method 'onClickItem'");
    view2131495158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_grid_tv, "method 'onClickItem'");
    view2131495155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    // Only the staggered option is also cast into a dialog field.
    view = Utils.findRequiredView(source, R.id.dialog_staggered_tv, "field 'dialogStaggeredTv' and method 'onClickItem'");
    target.dialogStaggeredTv = Utils.castView(view, R.id.dialog_staggered_tv, "field 'dialogStaggeredTv'", TextView.class);
    view2131495156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    // The divider line next to the staggered option is bound, but it gets no click handling.
    target.lineStaggeredView = Utils.findRequiredView(source, R.id.line_staggered_view, "field 'lineStaggeredView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLayoutDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these two fields were set on the dialog, so only these two are cleared.
    target.dialogStaggeredTv = null;
    target.lineStaggeredView = null;

    // Every one of the five listeners is detached, including the four whose views were never
    // stored in the dialog.
    view2131495154.setOnClickListener(null);
    view2131495154 = null;
    view2131495153.setOnClickListener(null);
    view2131495153 = null;
    view2131495158.setOnClickListener(null);
    view2131495158 = null;
    view2131495155.setOnClickListener(null);
    view2131495155 = null;
    view2131495156.setOnClickListener(null);
    view2131495156 = null;
  }
}
