/*
 * The constructor and unbind form a pair. The constructor writes into the holder's two fields, and
 * unbind writes null into the same fields and drops its own target reference.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

/**
 * Binds the holder's title and text views from the item layout. unbind may run only once.
 */
public class SelectServiceRegTypeContentAdapter$RegTypeContentHolder_ViewBinding implements Unbinder {
  private SelectServiceRegTypeContentAdapter.RegTypeContentHolder target;

  @UiThread
  public SelectServiceRegTypeContentAdapter$RegTypeContentHolder_ViewBinding(SelectServiceRegTypeContentAdapter.RegTypeContentHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a TextView, so a
    // layout change surfaces at bind time.
    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
    target.itemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'itemContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectServiceRegTypeContentAdapter.RegTypeContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call hits the check above.
    this.target = null;

    target.itemTitleTv = null;
    target.itemContentTv = null;
  }
}
