/*
 * Fills a PresetUsageAdapter.UsageHolder's dot and text fields from an inflated row, and unbind
 * clears them again.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class PresetUsageAdapter$UsageHolder_ViewBinding implements Unbinder {
  private PresetUsageAdapter.UsageHolder target;

  @UiThread
  public PresetUsageAdapter$UsageHolder_ViewBinding(PresetUsageAdapter.UsageHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id, so the row layout must contain both views.
    target.mDotV = Utils.findRequiredView(source, R.id.item_dot_v, "field 'mDotV'");
    target.mTextTv = Utils.findRequiredViewAsType(source, R.id.item_text_tv, "field 'mTextTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresetUsageAdapter.UsageHolder target = this.target;
    // Throws when called a second time, once the target reference has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDotV = null;
    target.mTextTv = null;
  }
}
