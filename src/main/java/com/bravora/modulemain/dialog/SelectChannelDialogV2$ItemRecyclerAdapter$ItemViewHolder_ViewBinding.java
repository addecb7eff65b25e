/*
 * Binds one row of the V2 channel list: its title text and its background layout. The layout's
 * debounced clicks go to the holder's onClickBg along with the clicked view. The row's item view
 * must be passed in, because there is no one-argument constructor. unbind() clears both fields,
 * detaches the listener and throws if it is called again.
 */
package com.bravora.modulemain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class SelectChannelDialogV2$ItemRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SelectChannelDialogV2.ItemRecyclerAdapter.ItemViewHolder target;

  /**
   * Kept only so unbind() can clear the click listener of the background layout.
   */
  private View view2131495159;

  @UiThread
  public SelectChannelDialogV2$ItemRecyclerAdapter$ItemViewHolder_ViewBinding(final SelectChannelDialogV2.ItemRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
    // The view found here is stored in itemLl and also given the click listener.
    view = Utils.findRequiredView(source, R.id.item_bg_ll, "field 'itemLl' and method 'onClickBg'");
    target.itemLl = Utils.castView(view, R.id.item_bg_ll, "field 'itemLl'", LinearLayout.class);
    view2131495159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBg(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectChannelDialogV2.ItemRecyclerAdapter.ItemViewHolder target = this.target;
    // This guard makes a second unbind() throw instead of dereferencing the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitleTv = null;
    target.itemLl = null;

    view2131495159.setOnClickListener(null);
    view2131495159 = null;
  }
}
