/*
 * Binds a CardViewNVRHolder on top of the DeviceViewHolder binding. After the superclass
 * constructor binds its views, this class stores the play icon and the update-failure views. It
 * then routes taps on the update-failure row and on the card background to the holder. unbind
 * clears this level's three fields and two listeners, then delegates to super.unbind.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceRecyclerAdapterV2$CardViewNVRHolder_ViewBinding extends DeviceRecyclerAdapterV2$DeviceViewHolder_ViewBinding {
  private DeviceRecyclerAdapterV2.CardViewNVRHolder target;

  private View view2131495504;

  private View view2131494124;

  @UiThread
  public DeviceRecyclerAdapterV2$CardViewNVRHolder_ViewBinding(final DeviceRecyclerAdapterV2.CardViewNVRHolder target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.itemPlayIv = Utils.findRequiredViewAsType(source, R.id.item_play_iv, "field 'itemPlayIv'", ImageView.class);
    // The update-failure layout is required, stored as updateFailLayout, and made clickable. A
    // layout without update_fail_layout makes binding throw.
    view = Utils.findRequiredView(source, R.id.update_fail_layout, "field 'updateFailLayout' and method 'onUpdateFailClicked'");
    target.updateFailLayout = Utils.castView(view, R.id.update_fail_layout, "field 'updateFailLayout'", LinearLayout.class);
    view2131495504 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateFailClicked(p0);
      }
    });
    target.updateFailTv = Utils.findRequiredViewAsType(source, R.id.update_fail_tv, "field 'updateFailTv'", TextView.class);
    // This uses the same item_card_view id and onBgClicked handler as the CardViewHolder binding.
    view = Utils.findRequiredView(source, R.id.item_card_view, "method 'onBgClicked'");
    view2131494124 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBgClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceRecyclerAdapterV2.CardViewNVRHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPlayIv = null;
    target.updateFailLayout = null;
    target.updateFailTv = null;

    view2131495504.setOnClickListener(null);
    view2131495504 = null;
    view2131494124.setOnClickListener(null);
    view2131494124 = null;

    // This is called only after this level is cleared, in the reverse order of the constructor,
    // which bound the superclass first.
    super.unbind();
  }
}
