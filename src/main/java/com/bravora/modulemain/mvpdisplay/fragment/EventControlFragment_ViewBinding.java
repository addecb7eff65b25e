/*
 * Binds the views of the portrait event-control layout into fields of EventControlFragment and
 * wires seven clickable views to its handlers: previous day, date, time, next day, time-bar seek
 * and help. The constructor runs on the UI thread with the inflated root and must finish before
 * the fragment touches any bound field. Each clickable view is kept in a private field here so
 * that unbind can remove its listener. unbind nulls every fragment field, detaches the listeners
 * and may run only once.
 */
package com.bravora.modulemain.mvpdisplay.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.widget.DateTimeBarViewV3;
import com.bravora.modulemain.widget.PressedImageView;

public class EventControlFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private EventControlFragment target;

  /**
   * This and the six fields below hold the clickable views independently of the target's fields,
   * because unbind nulls those first and then needs these to detach listeners.
   */
  private View mPlaybackTimeSeekIvView;

  private View mPlaybackPreviousIvView;

  private View mPlaybackDateIvView;

  private View mPlaybackDateTvView;

  private View mPlaybackTimeTvView;

  private View mPlaybackNextIvView;

  private View mPlayBackHelpIvView;

  @UiThread
  public EventControlFragment_ViewBinding(final EventControlFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException with the quoted description if the
    // id is missing from source or the view has the wrong class, so a layout change surfaces at
    // bind time.
    target.mDisplayFunctionControlRv = Utils.findRequiredViewAsType(source, R.id.display_function_control_rv, "field 'mDisplayFunctionControlRv'", JARecyclerView.class);
    target.mPlaybackFunctionLl = Utils.findRequiredViewAsType(source, R.id.playback_function_ll, "field 'mPlaybackFunctionLl'", LinearLayout.class);
    target.mPlaybackRecordTypeRg = Utils.findRequiredViewAsType(source, R.id.playback_record_type_rg, "field 'mPlaybackRecordTypeRg'", RadioGroup.class);
    target.mPlaybackCloudRecordRb = Utils.findRequiredViewAsType(source, R.id.playback_cloud_record_rb, "field 'mPlaybackCloudRecordRb'", RadioButton.class);
    target.mPlaybackTfRecordRb = Utils.findRequiredViewAsType(source, R.id.playback_tf_record_rb, "field 'mPlaybackTfRecordRb'", RadioButton.class);
    target.mPlaybackTitleTv = Utils.findRequiredViewAsType(source, R.id.playback_title_tv, "field 'mPlaybackTitleTv'", TextView.class);
    target.mPlaybackDescriptionIv = Utils.findRequiredViewAsType(source, R.id.playback_description_iv, "field 'mPlaybackDescriptionIv'", ImageView.class);
    target.mPlaybackDescriptionTv = Utils.findRequiredViewAsType(source, R.id.playback_description_tv, "field 'mPlaybackDescriptionTv'", TextView.class);
    target.mPlaybackBuyTv = Utils.findRequiredViewAsType(source, R.id.playback_buy_tv, "field 'mPlaybackBuyTv'", TextView.class);
    target.mPlaybackTipLl = Utils.findRequiredViewAsType(source, R.id.playback_tip_ll, "field 'mPlaybackTipLl'", LinearLayout.class);
    target.mDateTimeBar = Utils.findRequiredViewAsType(source, R.id.playback_time_dtv, "field 'mDateTimeBar'", DateTimeBarViewV3.class);
    // Clickable views are found and cast in two steps because the raw View is also stored and
    // given a listener. The description names both the field and the method so a failure points at
    // either use.
    view = Utils.findRequiredView(source, R.id.playback_time_seek_iv, "field 'mPlaybackTimeSeekIv' and method 'onTimebarSeekerClicked'");
    target.mPlaybackTimeSeekIv = Utils.castView(view, R.id.playback_time_seek_iv, "field 'mPlaybackTimeSeekIv'", ImageView.class);
    mPlaybackTimeSeekIvView = view;
    // Debounced: a second tap before clicks are re-enabled on the main thread is ignored, which
    // keeps one seek action per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimebarSeekerClicked(p0);
      }
    });
    target.mPlaybackTimeLayoutFl = Utils.findRequiredViewAsType(source, R.id.playback_time_layout_fl, "field 'mPlaybackTimeLayoutFl'", FrameLayout.class);
    target.mPlaybackRecordThumbnailRv = Utils.findRequiredViewAsType(source, R.id.playback_record_thumbnail_rv, "field 'mPlaybackRecordThumbnailRv'", JARecyclerView.class);
    target.mPlaybackVideoThumbnailFl = Utils.findRequiredViewAsType(source, R.id.playback_video_thumbnail_fl, "field 'mPlaybackVideoThumbnailFl'", FrameLayout.class);
    target.mPlaybackNodataTip = Utils.findRequiredViewAsType(source, R.id.playback_nodata_tip, "field 'mPlaybackNodataTip'", TextView.class);
    target.mPlaybackNodataTipLv = Utils.findRequiredViewAsType(source, R.id.playback_nodata_tip_lv, "field 'mPlaybackNodataTipLv'", LinearLayout.class);
    // The field name and the stored view name differ here (DisplayFunction vs Playback); both
    // refer to the same playback_previous_iv view.
    view = Utils.findRequiredView(source, R.id.playback_previous_iv, "field 'mDisplayFunctionPlaybackPreviousIv' and method 'onPreviousDayClicked'");
    target.mDisplayFunctionPlaybackPreviousIv = Utils.castView(view, R.id.playback_previous_iv, "field 'mDisplayFunctionPlaybackPreviousIv'", ImageView.class);
    mPlaybackPreviousIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousDayClicked(p0);
      }
    });
    // The date icon here and the date text below both call onDateClicked, so either one opens the
    // same action; the handler receives whichever view was tapped.
    view = Utils.findRequiredView(source, R.id.playback_date_iv, "field 'mDisplayFunctionPlaybackDateIv' and method 'onDateClicked'");
    target.mDisplayFunctionPlaybackDateIv = Utils.castView(view, R.id.playback_date_iv, "field 'mDisplayFunctionPlaybackDateIv'", ImageView.class);
    mPlaybackDateIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.playback_date_tv, "field 'mDisplayFunctionPlaybackDateTv' and method 'onDateClicked'");
    target.mDisplayFunctionPlaybackDateTv = Utils.castView(view, R.id.playback_date_tv, "field 'mDisplayFunctionPlaybackDateTv'", TextView.class);
    mPlaybackDateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked(p0);
      }
    });
    // Tapping the time text calls onTimeClicked, which is separate from the date handler above.
    view = Utils.findRequiredView(source, R.id.playback_time_tv, "field 'mDisplayFunctionPlaybackTimeTv' and method 'onTimeClicked'");
    target.mDisplayFunctionPlaybackTimeTv = Utils.castView(view, R.id.playback_time_tv, "field 'mDisplayFunctionPlaybackTimeTv'", TextView.class);
    mPlaybackTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClicked(p0);
      }
    });
    // Plain required lookup with no listener; of the views bound here, only the seven with stored
    // references have click handling.
    target.mPlaybackRecordDurationTv = Utils.findRequiredViewAsType(source, R.id.playback_record_duration_tv, "field 'mPlaybackRecordDurationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.playback_next_iv, "field 'mDisplayFunctionPlaybackNextIv' and method 'onNextDayClicked'");
    target.mDisplayFunctionPlaybackNextIv = Utils.castView(view, R.id.playback_next_iv, "field 'mDisplayFunctionPlaybackNextIv'", ImageView.class);
    mPlaybackNextIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextDayClicked(p0);
      }
    });
    target.mPlaybackDateTimeRl = Utils.findRequiredViewAsType(source, R.id.playback_date_time_rl, "field 'mPlaybackDateTimeRl'", RelativeLayout.class);
    target.mPlaybackTimezoneRl = Utils.findRequiredViewAsType(source, R.id.playback_timezone_rl, "field 'mPlaybackTimezoneRl'", RelativeLayout.class);
    target.mPlaybackLoadingLl = Utils.findRequiredViewAsType(source, R.id.playback_loading_ll, "field 'mPlaybackLoadingLl'", LinearLayout.class);
    target.mPlaybackLoadingIv = Utils.findRequiredViewAsType(source, R.id.playback_loading_iv, "field 'mPlaybackLoadingIv'", ImageView.class);
    target.mPlaybackLoadingTv = Utils.findRequiredViewAsType(source, R.id.playback_loading_tv, "field 'mPlaybackLoadingTv'", TextView.class);
    target.mPlaybackBottomRv = Utils.findRequiredViewAsType(source, R.id.playback_bottom_rv, "field 'mPlaybackBottomRv'", JARecyclerView.class);
    // The view must be a PressedImageView for castView to succeed. The handler takes no argument,
    // so the tapped view is not passed on.
    view = Utils.findRequiredView(source, R.id.play_back_help_iv, "field 'mPlayBackHelpIv' and method 'onPlayBackHelpClick'");
    target.mPlayBackHelpIv = Utils.castView(view, R.id.play_back_help_iv, "field 'mPlayBackHelpIv'", PressedImageView.class);
    mPlayBackHelpIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayBackHelpClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventControlFragment target = this.target;
    // Fails fast on a second unbind. The check must stay before any nulling, since the listener
    // fields below would already be null and cause a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the view tree. Any code that
    // reads these fields after unbind will see null.
    target.mDisplayFunctionControlRv = null;
    target.mPlaybackFunctionLl = null;
    target.mPlaybackRecordTypeRg = null;
    target.mPlaybackCloudRecordRb = null;
    target.mPlaybackTfRecordRb = null;
    target.mPlaybackTitleTv = null;
    target.mPlaybackDescriptionIv = null;
    target.mPlaybackDescriptionTv = null;
    target.mPlaybackBuyTv = null;
    target.mPlaybackTipLl = null;
    target.mDateTimeBar = null;
    target.mPlaybackTimeSeekIv = null;
    target.mPlaybackTimeLayoutFl = null;
    target.mPlaybackRecordThumbnailRv = null;
    target.mPlaybackVideoThumbnailFl = null;
    target.mPlaybackNodataTip = null;
    target.mPlaybackNodataTipLv = null;
    target.mDisplayFunctionPlaybackPreviousIv = null;
    target.mDisplayFunctionPlaybackDateIv = null;
    target.mDisplayFunctionPlaybackDateTv = null;
    target.mDisplayFunctionPlaybackTimeTv = null;
    target.mPlaybackRecordDurationTv = null;
    target.mDisplayFunctionPlaybackNextIv = null;
    target.mPlaybackDateTimeRl = null;
    target.mPlaybackTimezoneRl = null;
    target.mPlaybackLoadingLl = null;
    target.mPlaybackLoadingIv = null;
    target.mPlaybackLoadingTv = null;
    target.mPlaybackBottomRv = null;
    target.mPlayBackHelpIv = null;

    // Listeners are removed through the saved references, covering the seven clickable views in
    // the same order they were bound. Each reference is then cleared so this binding holds no
    // views.
    mPlaybackTimeSeekIvView.setOnClickListener(null);
    mPlaybackTimeSeekIvView = null;
    mPlaybackPreviousIvView.setOnClickListener(null);
    mPlaybackPreviousIvView = null;
    mPlaybackDateIvView.setOnClickListener(null);
    mPlaybackDateIvView = null;
    mPlaybackDateTvView.setOnClickListener(null);
    mPlaybackDateTvView = null;
    mPlaybackTimeTvView.setOnClickListener(null);
    mPlaybackTimeTvView = null;
    mPlaybackNextIvView.setOnClickListener(null);
    mPlaybackNextIvView = null;
    mPlayBackHelpIvView.setOnClickListener(null);
    mPlayBackHelpIvView = null;
  }
}
