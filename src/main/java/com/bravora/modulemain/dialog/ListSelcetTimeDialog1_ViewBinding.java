/*
 * Binds a ListSelcetTimeDialog1 to its views. The picker and both buttons become fields; the
 * cancel button calls onViewClicked and the confirm button calls onConfirmClicked. unbind removes
 * both listeners and clears the fields.
 */
package com.bravora.modulemain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.TextPickerView;
import com.bravora.modulemain.R;

public class ListSelcetTimeDialog1_ViewBinding implements Unbinder {
  private ListSelcetTimeDialog1 target;

  private View view2131495134;

  private View view2131495135;

  @UiThread
  public ListSelcetTimeDialog1_ViewBinding(ListSelcetTimeDialog1 target) {
    // Looks up views under the window's decor view, so the dialog's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListSelcetTimeDialog1_ViewBinding(final ListSelcetTimeDialog1 target, View source) {
    this.target = target;

    View view;
    target.workYearTpv = Utils.findRequiredViewAsType(source, R.id.work_year_tpv, "field 'workYearTpv'", TextPickerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onViewClicked'");
    target.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", Button.class);
    view2131495134 = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a fast double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onConfirmClicked'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
    view2131495135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListSelcetTimeDialog1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so a second unbind throws above; the two saved button views are
    // what let the listeners be removed afterwards.
    this.target = null;

    target.workYearTpv = null;
    target.mCancelBtn = null;
    target.mConfirmBtn = null;

    view2131495134.setOnClickListener(null);
    view2131495134 = null;
    view2131495135.setOnClickListener(null);
    view2131495135 = null;
  }
}
