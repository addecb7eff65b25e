/*
 * Wires an AddViewHolder to the views in its item layout. The constructor looks up each view by
 * id, stores typed references in the holder's fields, and attaches click listeners that forward to
 * the holder's handler methods. The clickable views are also kept in this binding's own fields so
 * that unbind can later detach their listeners. The constructor must run on the UI thread before
 * any handler can fire. unbind undoes the work once and throws if it is called again.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceRecyclerAdapterV2$AddViewHolder_ViewBinding implements Unbinder {
  private DeviceRecyclerAdapterV2.AddViewHolder target;

  private View view2131494290;

  private View view2131494114;

  private View view2131494112;

  @UiThread
  public DeviceRecyclerAdapterV2$AddViewHolder_ViewBinding(final DeviceRecyclerAdapterV2.AddViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so a layout without item_teach_tv
    // fails here rather than later with a null field. The description string is used only to name
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.item_teach_tv, "field 'itemTeachTv' and method 'onTeachClicked'");
    target.itemTeachTv = Utils.castView(view, R.id.item_teach_tv, "field 'itemTeachTv'", TextView.class);
    view2131494290 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeachClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_add_tv, "field 'itemAddTv' and method 'onAddTvClicked'");
    target.itemAddTv = Utils.castView(view, R.id.item_add_tv, "field 'itemAddTv'", TextView.class);
    view2131494114 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTvClicked(p0);
      }
    });
    // This lookup is optional. If bottom_LL is absent from the inflated layout, mBottom_ll is left
    // null, so holder code must check it before use.
    target.mBottom_ll = Utils.findOptionalViewAsType(source, R.id.bottom_LL, "field 'mBottom_ll'", LinearLayout.class);
    target.itemBgLl = Utils.findRequiredViewAsType(source, R.id.item_bg_ll, "field 'itemBgLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.item_add_iv, "method 'onAddClicked'");
    view2131494112 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRecyclerAdapterV2.AddViewHolder target = this.target;
    // target is cleared right after this check, so a repeated unbind fails here instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTeachTv = null;
    target.itemAddTv = null;
    target.mBottom_ll = null;
    target.itemBgLl = null;

    view2131494290.setOnClickListener(null);
    view2131494290 = null;
    view2131494114.setOnClickListener(null);
    view2131494114 = null;
    view2131494112.setOnClickListener(null);
    view2131494112 = null;
  }
}
