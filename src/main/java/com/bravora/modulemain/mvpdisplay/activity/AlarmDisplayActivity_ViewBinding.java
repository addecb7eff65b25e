/*
 * Binds AlarmDisplayActivity's view fields to views looked up by id in a source hierarchy, and
 * routes clicks on six views and checked changes on the record checkbox to the activity's handler
 * methods. Every lookup is required, so a missing id or a view of the wrong type stops the whole
 * binding with an IllegalStateException that names the field or method involved. Each view that
 * gets a listener is also kept in a private field here, so that unbind can detach it later. unbind
 * nulls the activity's view fields and removes every listener, and it may run only once: a second
 * call throws.
 */
package com.bravora.modulemain.mvpdisplay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jagles.view.JAGLSurfaceView;
import com.bravora.modulemain.R;

public class AlarmDisplayActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private AlarmDisplayActivity target;

  /**
   * This field and the six View fields after it hold the views that received listeners; only
   * unbind reads them, to clear those listeners.
   */
  private View soundTvView;

  private View fullScreenIvView;

  private View replayIvView;

  private View recordCbView;

  private View lookOverCompletedVideoTvView;

  private View backFlView;

  private View screenShotTvView;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole window;
   * the content view must already be set, or the first required lookup throws.
   */
  @UiThread
  public AlarmDisplayActivity_ViewBinding(AlarmDisplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any root whose subtree contains every id below, such as an inflated layout or
   * the decor view.
   */
  @UiThread
  public AlarmDisplayActivity_ViewBinding(final AlarmDisplayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an IllegalStateException if the id is absent or the view
    // cannot be cast; the quoted description is what that message reports.
    target.mTitleFl = Utils.findRequiredViewAsType(source, R.id.common_title_bg_fl, "field 'mTitleFl'", FrameLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
    target.mDisplay = Utils.findRequiredViewAsType(source, R.id.person_alarm_ja_display, "field 'mDisplay'", JAGLSurfaceView.class);
    target.mDisplayFl = Utils.findRequiredViewAsType(source, R.id.person_alarm_display_container_fl, "field 'mDisplayFl'", FrameLayout.class);
    target.mMenuLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_display_menu_ll, "field 'mMenuLl'", LinearLayout.class);
    // Reused for each view that is both a field and a listener target: it is found once untyped,
    // cast for the field, and the listener is set on that same instance.
    View view;
    // The description names both the field and the handler, so a failure message points at both
    // uses of the id.
    view = Utils.findRequiredView(source, R.id.person_alarm_voice_tv, "field 'mSoundTv' and method 'onSoundClicked'");
    target.mSoundTv = Utils.castView(view, R.id.person_alarm_voice_tv, "field 'mSoundTv'", TextView.class);
    soundTvView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap calls
    // onSoundClicked once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoundClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.person_alarm_full_screen_iv, "field 'mFullScreenIv' and method 'onFullScreenClicked'");
    target.mFullScreenIv = Utils.castView(view, R.id.person_alarm_full_screen_iv, "field 'mFullScreenIv'", ImageView.class);
    fullScreenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFullScreenClicked();
      }
    });
    // Stored as a plain View, so no type check is made on this lookup.
    target.mTitleDivideLineV = Utils.findRequiredView(source, R.id.person_alarm_title_divide_line, "field 'mTitleDivideLineV'");
    target.mDurationTv = Utils.findRequiredViewAsType(source, R.id.person_alarm_duration_tv, "field 'mDurationTv'", TextView.class);
    target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.person_alarm_display_progress_tv, "field 'mProgressTv'", TextView.class);
    target.mProgressSb = Utils.findRequiredViewAsType(source, R.id.person_alarm_progress_sb, "field 'mProgressSb'", SeekBar.class);
    target.mDisplayFloatRecordStatusV = Utils.findRequiredView(source, R.id.person_alarm_record_status_v, "field 'mDisplayFloatRecordStatusV'");
    target.mDisplayFloatRecordStatusTv = Utils.findRequiredViewAsType(source, R.id.person_alarm_record_status_tv, "field 'mDisplayFloatRecordStatusTv'", TextView.class);
    target.mDisplayFloatRecordStatusLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_record_status_ll, "field 'mDisplayFloatRecordStatusLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.person_alarm_display_play_iv, "field 'mReplayIv' and method 'onReplayClicked'");
    target.mReplayIv = Utils.castView(view, R.id.person_alarm_display_play_iv, "field 'mReplayIv'", ImageView.class);
    replayIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplayClicked();
      }
    });
    target.mPlayLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_play_ll, "field 'mPlayLl'", LinearLayout.class);
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_display_title_ll, "field 'mTitleLl'", LinearLayout.class);
    // The record checkbox reports state changes rather than clicks, so the handler receives the
    // new checked value.
    view = Utils.findRequiredView(source, R.id.person_alarm_record_cb, "field 'mRecordCb' and method 'onRecordCheckedChanged'");
    target.mRecordCb = Utils.castView(view, R.id.person_alarm_record_cb, "field 'mRecordCb'", CheckBox.class);
    recordCbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRecordCheckedChanged(p1);
      }
    });
    target.mWaitTipsLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_wait_tips_ll, "field 'mWaitTipsLl'", LinearLayout.class);
    target.mWaitTimeTv = Utils.findRequiredViewAsType(source, R.id.person_alarm_wait_time_tv, "field 'mWaitTimeTv'", TextView.class);
    target.noVideoRv = Utils.findRequiredViewAsType(source, R.id.no_vide_rv, "field 'noVideoRv'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.person_display_look_over_completed_video_tv, "field 'lookOverCompletedVideoTv' and method 'onCompletedVideoClicked'");
    target.lookOverCompletedVideoTv = Utils.castView(view, R.id.person_display_look_over_completed_video_tv, "field 'lookOverCompletedVideoTv'", TextView.class);
    lookOverCompletedVideoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompletedVideoClicked();
      }
    });
    // Bound only to a handler, not to an activity field, so this binding is the only place that
    // keeps a reference to the back view.
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onBackClicked'");
    backFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    // Screenshot view is likewise handler-only; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.person_alarm_screen_shot_tv, "method 'onClickCapture'");
    screenShotTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCapture();
      }
    });
  }

  /**
   * Reverses the constructor: clears the activity's view fields, then detaches each listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    AlarmDisplayActivity target = this.target;
    // The target is cleared before anything else, so any later call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and any code in it that touches them will
    // throw a NullPointerException.
    target.mTitleFl = null;
    target.mTitleTv = null;
    target.mDisplay = null;
    target.mDisplayFl = null;
    target.mMenuLl = null;
    target.mSoundTv = null;
    target.mFullScreenIv = null;
    target.mTitleDivideLineV = null;
    target.mDurationTv = null;
    target.mProgressTv = null;
    target.mProgressSb = null;
    target.mDisplayFloatRecordStatusV = null;
    target.mDisplayFloatRecordStatusTv = null;
    target.mDisplayFloatRecordStatusLl = null;
    target.mReplayIv = null;
    target.mPlayLl = null;
    target.mTitleLl = null;
    target.mRecordCb = null;
    target.mWaitTipsLl = null;
    target.mWaitTimeTv = null;
    target.noVideoRv = null;
    target.lookOverCompletedVideoTv = null;

    // Removing the listeners drops the anonymous handlers, each of which keeps a reference to the
    // activity.
    soundTvView.setOnClickListener(null);
    soundTvView = null;
    fullScreenIvView.setOnClickListener(null);
    fullScreenIvView = null;
    replayIvView.setOnClickListener(null);
    replayIvView = null;
    ((CompoundButton) recordCbView).setOnCheckedChangeListener(null);
    recordCbView = null;
    lookOverCompletedVideoTvView.setOnClickListener(null);
    lookOverCompletedVideoTvView = null;
    backFlView.setOnClickListener(null);
    backFlView = null;
    screenShotTvView.setOnClickListener(null);
    screenShotTvView = null;
  }
}
