/*
 * Connects SelectServiceRegTypeActivity's view fields to views in its layout, sends clicks on four
 * of them to the activity's handlers, and reverses this in unbind. The constructor finds each view
 * by id under a source view and casts it to the field's type. For each clickable view it also
 * keeps the view in a private field and attaches a debouncing listener that calls the matching
 * handler. unbind clears the activity's fields and detaches the four listeners; a binding can be
 * unbound only once, and a second call throws.
 */
package com.bravora.modulemain.activity.networkmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class SelectServiceRegTypeActivity_ViewBinding implements Unbinder {
  private SelectServiceRegTypeActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after clearing the
   * activity's fields; this one holds the regest_tv view.
   */
  private View view2131495042;

  private View view2131493235;

  private View view2131494981;

  private View view2131494515;

  @UiThread
  public SelectServiceRegTypeActivity_ViewBinding(SelectServiceRegTypeActivity target) {
    // Looks up views from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectServiceRegTypeActivity_ViewBinding(final SelectServiceRegTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with a message naming this field and handler if regest_tv is missing, and castView
    // throws if the view is not a TextView, so layout mismatches show up at bind time.
    view = Utils.findRequiredView(source, R.id.regest_tv, "field 'regestTv' and method 'onClickRegest'");
    target.regestTv = Utils.castView(view, R.id.regest_tv, "field 'regestTv'", TextView.class);
    view2131495042 = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap normally starts the
    // registration route only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRegest();
      }
    });
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", TextView.class);
    // The back container is the clickable view; commonTitleBackIv is bound afterwards without a
    // listener.
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "field 'backFl' and method 'onClickBack'");
    target.backFl = Utils.castView(view, R.id.common_title_back_fl, "field 'backFl'", FrameLayout.class);
    view2131493235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBack();
      }
    });
    target.commonTitleBackIv = Utils.findRequiredViewAsType(source, R.id.common_title_back_iv, "field 'commonTitleBackIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.provider_ll, "field 'providerLl' and method 'onClickProvider'");
    target.providerLl = Utils.castView(view, R.id.provider_ll, "field 'providerLl'", LinearLayout.class);
    view2131494981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickProvider();
      }
    });
    view = Utils.findRequiredView(source, R.id.maintainer_ll, "field 'maintainerLl' and method 'onClickMaintainer'");
    target.maintainerLl = Utils.castView(view, R.id.maintainer_ll, "field 'maintainerLl'", LinearLayout.class);
    view2131494515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMaintainer();
      }
    });
    // Text views are bound without handlers; the activity's initView sets their text later.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.merchantTv = Utils.findRequiredViewAsType(source, R.id.merchant_tv, "field 'merchantTv'", TextView.class);
    target.merchantContentTv = Utils.findRequiredViewAsType(source, R.id.merchant_content_tv, "field 'merchantContentTv'", TextView.class);
    target.maintainerTv = Utils.findRequiredViewAsType(source, R.id.maintainer_tv, "field 'maintainerTv'", TextView.class);
    target.maintainerContentTv = Utils.findRequiredViewAsType(source, R.id.maintainer_content_tv, "field 'maintainerContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectServiceRegTypeActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding no longer refers to the activity.
    this.target = null;

    target.regestTv = null;
    target.contentTitle = null;
    target.backFl = null;
    target.commonTitleBackIv = null;
    target.providerLl = null;
    target.maintainerLl = null;
    target.nameTv = null;
    target.merchantTv = null;
    target.merchantContentTv = null;
    target.maintainerTv = null;
    target.maintainerContentTv = null;

    // Each anonymous listener captured the activity, so removing them stops the views from keeping
    // the activity reachable.
    view2131495042.setOnClickListener(null);
    view2131495042 = null;
    view2131493235.setOnClickListener(null);
    view2131493235 = null;
    view2131494981.setOnClickListener(null);
    view2131494981 = null;
    view2131494515.setOnClickListener(null);
    view2131494515 = null;
  }
}
