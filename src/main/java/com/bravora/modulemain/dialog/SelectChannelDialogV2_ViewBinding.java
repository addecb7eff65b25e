/*
 * Binds the V2 channel selection dialog's list, selection text, cancel view and confirm view.
 * Cancel and confirm each get a debounced listener that calls onClickCancel or onClickConfirm on
 * the dialog with the clicked view. The one-argument constructor looks everything up under the
 * dialog window's decor view. unbind() can run once: it clears the four fields and removes both
 * listeners.
 */
package com.bravora.modulemain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;

public class SelectChannelDialogV2_ViewBinding implements Unbinder {
  private SelectChannelDialogV2 target;

  /**
   * The cancel view, held so its listener can be removed on unbind().
   */
  private View view2131495181;

  /**
   * The confirm view, held for the same reason.
   */
  private View view2131495152;

  @UiThread
  public SelectChannelDialogV2_ViewBinding(SelectChannelDialogV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectChannelDialogV2_ViewBinding(final SelectChannelDialogV2 target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_channel_rl, "field 'mRecyclerView'", JARecyclerView.class);
    target.mSelectTv = Utils.findRequiredViewAsType(source, R.id.select_channel_tv, "field 'mSelectTv'", TextView.class);
    // One lookup per button supplies both the field and the view whose click is forwarded.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClickCancel'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    view2131495181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onClickConfirm'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    view2131495152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectChannelDialogV2 target = this.target;
    // A second unbind() throws here because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSelectTv = null;
    target.cancelTv = null;
    target.confirmTv = null;

    // The listeners are removed only after the dialog's fields are nulled, and both views are
    // released.
    view2131495181.setOnClickListener(null);
    view2131495181 = null;
    view2131495152.setOnClickListener(null);
    view2131495152 = null;
  }
}
