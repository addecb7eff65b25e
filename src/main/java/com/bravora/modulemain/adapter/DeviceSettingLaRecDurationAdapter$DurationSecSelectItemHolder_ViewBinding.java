/*
 * Assigns the duration text and check mark of a DurationSecSelectItemHolder from its item view and
 * nulls them on unbind. Both lookups throw if the id is missing or has another type. Only the
 * view-taking constructor exists, so the caller must pass the holder's item view. A second unbind
 * throws IllegalStateException.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceSettingLaRecDurationAdapter$DurationSecSelectItemHolder_ViewBinding implements Unbinder {
  private DeviceSettingLaRecDurationAdapter.DurationSecSelectItemHolder target;

  @UiThread
  public DeviceSettingLaRecDurationAdapter$DurationSecSelectItemHolder_ViewBinding(DeviceSettingLaRecDurationAdapter.DurationSecSelectItemHolder target, View source) {
    this.target = target;

    target.mDurationSecondTv = Utils.findRequiredViewAsType(source, R.id.duration_second_tv, "field 'mDurationSecondTv'", TextView.class);
    target.mCheckIv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'mCheckIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSettingLaRecDurationAdapter.DurationSecSelectItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDurationSecondTv = null;
    target.mCheckIv = null;
  }
}
