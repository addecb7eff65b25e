/*
 * Binds a RecordScheduleDialog's views to its fields and click handlers, and `unbind` undoes all
 * of it. The constructor looks up every id under one root view. It writes the found views into the
 * dialog's fields and attaches a debouncing click listener that calls the matching dialog method.
 * Each view that gets a listener is also kept in a field of this class, so that `unbind` can
 * detach the listener later. Construction must come first, and `unbind` may then run once; a
 * second call throws.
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

public class RecordScheduleDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in `unbind`, so a null value means the bindings have already
   * been cleared.
   */
  private RecordScheduleDialog target;

  private View view2131494151;

  private View view2131494303;

  private View view2131493387;

  private View view2131493422;

  private View view2131494137;

  private View view2131494230;

  private View view2131494462;

  private View view2131494393;

  private View view2131494273;

  private View view2131494181;

  private View view2131494293;

  @UiThread
  public RecordScheduleDialog_ViewBinding(RecordScheduleDialog target) {
    // Uses the dialog window's decor view as the root that every id lookup below searches.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordScheduleDialog_ViewBinding(final RecordScheduleDialog target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener. The lookup and the type cast
    // are separate steps, so the same View object can be cast into the field and also receive the
    // listener.
    View view;
    // `findRequiredViewAsType` throws when the id is absent or the view is not a TextView, and the
    // quoted text goes into that error. After construction, each bound field therefore holds a
    // view.
    target.fromTitleTv = Utils.findRequiredViewAsType(source, R.id.from_title_tv, "field 'fromTitleTv'", TextView.class);
    target.toTitleTv = Utils.findRequiredViewAsType(source, R.id.to_title_tv, "field 'toTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.from_tv, "field 'fromTv' and method 'onFormOrToClicked'");
    target.fromTv = Utils.castView(view, R.id.from_tv, "field 'fromTv'", TextView.class);
    // Kept only so `unbind` can remove the listener. `fromTv` and `toTv` share
    // `onFormOrToClicked`, which receives the clicked View and can tell the two apart by it.
    view2131494151 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFormOrToClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_tv, "field 'toTv' and method 'onFormOrToClicked'");
    target.toTv = Utils.castView(view, R.id.to_tv, "field 'toTv'", TextView.class);
    view2131494303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFormOrToClicked(p0);
      }
    });
    // Cancel and confirm are bound for clicks only; the dialog gets no field for either of them.
    view = Utils.findRequiredView(source, R.id.cancel_iv, "method 'onCancelClicked'");
    view2131493387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_iv, "method 'onConfirmClicked'");
    view2131493422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked(p0);
      }
    });
    // These seven handlers take no argument, so each row needs its own method: `sun_ll` calls
    // `onOneClicked` and so on in order, through `sat_ll` calling `onSevenClicked`.
    view = Utils.findRequiredView(source, R.id.sun_ll, "method 'onOneClicked'");
    view2131494137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mon_ll, "method 'onTwoClicked'");
    view2131494230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tue_ll, "method 'onThreeClicked'");
    view2131494462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThreeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.wed_ll, "method 'onFourClicked'");
    view2131494393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFourClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.thu_ll, "method 'onFiveClicked'");
    view2131494273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFiveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fri_ll, "method 'onSixClicked'");
    view2131494181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSixClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sat_ll, "method 'onSevenClicked'");
    view2131494293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSevenClicked();
      }
    });
    // List order follows the ids from `sun_v` to `sat_v`, so index 0 is `sun_v` and index 6 is
    // `sat_v`, in the same order as the `onOne`…`onSeven` handlers.
    target.viewList = Utils.listOf(
        Utils.findRequiredView(source, R.id.sun_v, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.mon_v, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.tue_v, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.wed_v, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.thu_v, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.fri_v, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.sat_v, "field 'viewList'"));
    target.textViewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.sun_tv, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.mon_tv, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tue_tv, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.wed_tv, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.thu_tv, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.fri_tv, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.sat_tv, "field 'textViewList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordScheduleDialog target = this.target;
    // A second call fails loudly instead of doing nothing, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the dialog's references lets these views be released even while the dialog object
    // itself stays alive.
    target.fromTitleTv = null;
    target.toTitleTv = null;
    target.fromTv = null;
    target.toTv = null;
    target.viewList = null;
    target.textViewList = null;

    // Each anonymous listener captures `target`, so clearing it breaks the path from the view back
    // to the dialog before the stored reference is dropped.
    view2131494151.setOnClickListener(null);
    view2131494151 = null;
    view2131494303.setOnClickListener(null);
    view2131494303 = null;
    view2131493387.setOnClickListener(null);
    view2131493387 = null;
    view2131493422.setOnClickListener(null);
    view2131493422 = null;
    view2131494137.setOnClickListener(null);
    view2131494137 = null;
    view2131494230.setOnClickListener(null);
    view2131494230 = null;
    view2131494462.setOnClickListener(null);
    view2131494462 = null;
    view2131494393.setOnClickListener(null);
    view2131494393 = null;
    view2131494273.setOnClickListener(null);
    view2131494273 = null;
    view2131494181.setOnClickListener(null);
    view2131494181 = null;
    view2131494293.setOnClickListener(null);
    view2131494293 = null;
  }
}
