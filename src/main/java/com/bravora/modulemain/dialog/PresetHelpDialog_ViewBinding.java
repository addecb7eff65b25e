/*
 * Binds a preset help dialog's title text, preset list and confirm view, and wires the confirm
 * view to the dialog's confirm() method. The one-argument constructor searches the dialog window's
 * decor view, and the two-argument one does the work. unbind() nulls the target before clearing
 * anything, so a second call throws instead of repeating the cleanup.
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

public class PresetHelpDialog_ViewBinding implements Unbinder {
  private PresetHelpDialog target;

  /**
   * The confirm view, kept so unbind() can detach its click listener after the dialog's own fields
   * are cleared.
   */
  private View view2131495132;

  @UiThread
  public PresetHelpDialog_ViewBinding(PresetHelpDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresetHelpDialog_ViewBinding(final PresetHelpDialog target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.main_tv_play_error_help_0, "field 'mTitleTv'", TextView.class);
    target.mPresetListRv = Utils.findRequiredViewAsType(source, R.id.com_rv_preset, "field 'mPresetListRv'", JARecyclerView.class);
    // The view is looked up once and used twice: it is cast into mConfirmTv and it also gets the
    // click listener.
    view = Utils.findRequiredView(source, R.id.com_error_tv_confirm, "field 'mConfirmTv' and method 'confirm'");
    target.mConfirmTv = Utils.castView(view, R.id.com_error_tv_confirm, "field 'mConfirmTv'", TextView.class);
    view2131495132 = view;
    // DebouncingOnClickListener drops taps that come too close together, so a double tap calls
    // confirm() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PresetHelpDialog target = this.target;
    // Checking the target first is what makes unbind() usable exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mPresetListRv = null;
    target.mConfirmTv = null;

    view2131495132.setOnClickListener(null);
    view2131495132 = null;
  }
}
