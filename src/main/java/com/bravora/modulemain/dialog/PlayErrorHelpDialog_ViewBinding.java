/*
 * Binds a PlayErrorHelpDialog to its confirm text view, whose taps call confirm, and to its
 * thirteen tip text views gathered into one list. unbind releases the field, the list and the
 * listener.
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

public class PlayErrorHelpDialog_ViewBinding implements Unbinder {
  private PlayErrorHelpDialog target;

  private View view2131495132;

  @UiThread
  public PlayErrorHelpDialog_ViewBinding(PlayErrorHelpDialog target) {
    // Searches the window's decor view, so the dialog's content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayErrorHelpDialog_ViewBinding(final PlayErrorHelpDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click wiring, and fails early if the id is absent.
    view = Utils.findRequiredView(source, R.id.com_error_tv_confirm, "field 'mConfirm' and method 'confirm'");
    target.mConfirm = Utils.castView(view, R.id.com_error_tv_confirm, "field 'mConfirm'", TextView.class);
    // Kept so unbind can take the click listener off the same view.
    view2131495132 = view;
    // The debouncing listener lets a burst of taps call confirm only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    // Index i of the list is main_tv_play_error_help_i.
    target.mTipView = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.main_tv_play_error_help_0, "field 'mTipView'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.main_tv_play_error_help_1, "field 'mTipView'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.main_tv_play_error_help_2, "field 'mTipView'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.main_tv_play_error_help_3, "field 'mTipView'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.main_tv_play_error_help_4, "field 'mTipView'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.main_tv_play_error_help_5, "field 'mTipView'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.main_tv_play_error_help_6, "field 'mTipView'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.main_tv_play_error_help_7, "field 'mTipView'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.main_tv_play_error_help_8, "field 'mTipView'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.main_tv_play_error_help_9, "field 'mTipView'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.main_tv_play_error_help_10, "field 'mTipView'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.main_tv_play_error_help_11, "field 'mTipView'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.main_tv_play_error_help_12, "field 'mTipView'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayErrorHelpDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind throw at the check above.
    this.target = null;

    target.mConfirm = null;
    // The list is dropped whole; the tip views themselves stay in the dialog's layout.
    target.mTipView = null;

    // Removing the listener stops taps on a view still on screen from reaching a dialog whose
    // fields are now null.
    view2131495132.setOnClickListener(null);
    view2131495132 = null;
  }
}
