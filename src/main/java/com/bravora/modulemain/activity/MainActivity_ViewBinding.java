/*
 * Binds a MainActivity's views to its fields and click handlers, and later undoes that binding.
 * The constructor looks up each required view under a source view, casts it to the field's type,
 * and stores it on the activity. For clickable views it attaches a debouncing listener that
 * forwards to a method on the activity, and it keeps its own reference to that view. unbind()
 * reverses all of this and may run only once, since a second call throws. Lookups run in a fixed
 * order, so a missing or wrongly typed view raises an exception partway through, leaving only the
 * earlier fields set.
 */
package com.bravora.modulemain.activity;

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

import com.bravora.commonutils.weight.CustomViewpager;
import com.bravora.modulemain.R;

/**
 * Implementing Unbinder lets whoever holds this object release every binding through a single
 * unbind() call.
 */
public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields are filled. It becomes null in unbind(), and that null is
     * the marker that the bindings are already cleared.
     */
    private MainActivity target;

    /**
     * These fifteen fields each keep a view that received a click listener, so unbind() can detach
     * the listener. The store back, next and refresh views have no activity field, so these are
     * their only references.
     */
    private View view2131493240;
    private View view2131493247;
    private View view2131493250;
    private View view2131493387;
    private View view2131493909;
    private View view2131493383;
    private View view2131493343;
    private View view2131495273;
    private View view2131494517;
    private View view2131493168;
    private View view2131494485;
    private View view2131493323;
    private View view2131493254;
    private View view2131493256;
    private View view2131493249;

    /**
     * Binds against the window's decor view, so the activity's layout must already be set.
     * Otherwise the required lookups below find nothing and throw.
     */
    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // Scratch variable reused for every view that both fills a field and gets a listener.
        View view;
        target.mTitleFl = Utils.findRequiredViewAsType(source, R.id.common_title_bg_fl, "field 'mTitleFl'", FrameLayout.class);
        target.mTitleBackFl = Utils.findRequiredViewAsType(source, R.id.common_title_back_fl, "field 'mTitleBackFl'", FrameLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
        // Looking up the plain view first, then casting it, lets the same view object be stored
        // for unbind() and given the listener. The description names both the field and the
        // method, so a failed lookup reports both.
        view = Utils.findRequiredView(source, R.id.common_title_home_fl, "field 'mTitleHomeFl' and method 'onClickHome'");
        target.mTitleHomeFl = Utils.castView(view, R.id.common_title_home_fl, "field 'mTitleHomeFl'", FrameLayout.class);
        view2131493240 = view;
        // The debouncing listener drops a click that arrives before its re-enable step, which is
        // posted to the view, has run. Two taps in the same frame on any of these views therefore
        // trigger only one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickHome(v);
            }
        });
        target.mTitleHomeIv = Utils.findRequiredViewAsType(source, R.id.common_title_home_iv, "field 'mTitleHomeIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.common_title_message_fl, "field 'mTitleMessageFl' and method 'onClickMessage'");
        target.mTitleMessageFl = Utils.castView(view, R.id.common_title_message_fl, "field 'mTitleMessageFl'", FrameLayout.class);
        view2131493247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickMessage(v);
            }
        });
        target.mTitleMessageIv = Utils.findRequiredViewAsType(source, R.id.common_title_message_iv, "field 'mTitleMessageIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.common_title_right2_fl, "field 'mAddTitleBarRight2Fl' and method 'onClickAdd'");
        target.mAddTitleBarRight2Fl = Utils.castView(view, R.id.common_title_right2_fl, "field 'mAddTitleBarRight2Fl'", FrameLayout.class);
        view2131493250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAdd(v);
            }
        });
        // Unlike the right2 frame above, this frame only fills a field and gets no click handler.
        target.mAddTitleBarRightFl = Utils.findRequiredViewAsType(source, R.id.common_title_right_fl, "field 'mAddTitleBarRightFl'", FrameLayout.class);
        target.mTitleStoreFl = Utils.findRequiredViewAsType(source, R.id.common_title_store_fl, "field 'mTitleStoreFl'", FrameLayout.class);
        // The view found here must be a CustomViewpager or a subclass of it. Any other type makes
        // the cast fail and binding stops.
        target.mCustomViewPager = Utils.findRequiredViewAsType(source, R.id.custom_viewPager, "field 'mCustomViewPager'", CustomViewpager.class);
        target.mDeviceSWLl = Utils.findRequiredViewAsType(source, R.id.device_sw_ll, "field 'mDeviceSWLl'", LinearLayout.class);
        // The device and group switch texts each route to their own handler. How the two tabs are
        // kept in sync is up to MainActivity's handler methods.
        view = Utils.findRequiredView(source, R.id.device_sw_tv, "field 'mDeviceSWTv' and method 'onClickDeviceTab'");
        target.mDeviceSWTv = Utils.castView(view, R.id.device_sw_tv, "field 'mDeviceSWTv'", TextView.class);
        view2131493387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDeviceTab(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.group_sw_tv, "field 'mGroupSWTv' and method 'onClickGroupTab'");
        target.mGroupSWTv = Utils.castView(view, R.id.group_sw_tv, "field 'mGroupSWTv'", TextView.class);
        view2131493909 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickGroupTab(v);
            }
        });
        target.mTitleAddIv = Utils.findRequiredViewAsType(source, R.id.common_title_right_iv, "field 'mTitleAddIv'", ImageView.class);
        // Each bottom action item below fills its field and forwards the clicked view to its own
        // handler on the activity.
        view = Utils.findRequiredView(source, R.id.device_ll, "field 'mActionDeviceLl' and method 'onClickAction'");
        target.mActionDeviceLl = Utils.castView(view, R.id.device_ll, "field 'mActionDeviceLl'", LinearLayout.class);
        view2131493383 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.demo_center_ll, "field 'mActionDemoCenterLl' and method 'onClickDemoCenter'");
        target.mActionDemoCenterLl = Utils.castView(view, R.id.demo_center_ll, "field 'mActionDemoCenterLl'", LinearLayout.class);
        view2131493343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDemoCenter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.store_ll, "field 'mActionStoreLl' and method 'onClickStore'");
        target.mActionStoreLl = Utils.castView(view, R.id.store_ll, "field 'mActionStoreLl'", LinearLayout.class);
        view2131495273 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStore(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_ll, "field 'mActionMapLl' and method 'onClickMap'");
        target.mActionMapLl = Utils.castView(view, R.id.map_ll, "field 'mActionMapLl'", LinearLayout.class);
        view2131494517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickMap(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cloud_ll, "field 'mActionCloudLl' and method 'onClickCloud'");
        target.mActionCloudLl = Utils.castView(view, R.id.cloud_ll, "field 'mActionCloudLl'", LinearLayout.class);
        view2131493168 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCloud(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_person_center_ll, "field 'mActionPersonCenterLl' and method 'onClickPersonCenter'");
        target.mActionPersonCenterLl = Utils.castView(view, R.id.main_person_center_ll, "field 'mActionPersonCenterLl'", LinearLayout.class);
        view2131494485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPersonCenter(v);
            }
        });
        // These label and icon fields are lookups only. The activity can restyle them, but clicks
        // land on the enclosing action layouts bound above.
        target.mDeviceTv = Utils.findRequiredViewAsType(source, R.id.main_my_device_tv, "field 'mDeviceTv'", TextView.class);
        target.mDemosCenterTv = Utils.findRequiredViewAsType(source, R.id.main_demos_center_tv, "field 'mDemosCenterTv'", TextView.class);
        target.mStoreTv = Utils.findRequiredViewAsType(source, R.id.main_store_tv, "field 'mStoreTv'", TextView.class);
        target.mMapTv = Utils.findRequiredViewAsType(source, R.id.main_map_tv, "field 'mMapTv'", TextView.class);
        target.mCloudTv = Utils.findRequiredViewAsType(source, R.id.main_cloud_tv, "field 'mCloudTv'", TextView.class);
        target.mPersonCenterTv = Utils.findRequiredViewAsType(source, R.id.main_person_center_tv, "field 'mPersonCenterTv'", TextView.class);
        target.mDeviceIv = Utils.findRequiredViewAsType(source, R.id.main_my_device_iv, "field 'mDeviceIv'", ImageView.class);
        target.mDemosCenterIv = Utils.findRequiredViewAsType(source, R.id.main_demos_center_iv, "field 'mDemosCenterIv'", ImageView.class);
        target.mStoreIv = Utils.findRequiredViewAsType(source, R.id.main_store_iv, "field 'mStoreIv'", ImageView.class);
        target.mMapIv = Utils.findRequiredViewAsType(source, R.id.main_map_iv, "field 'mMapIv'", ImageView.class);
        target.mCloudIv = Utils.findRequiredViewAsType(source, R.id.main_cloud_iv, "field 'mCloudIv'", ImageView.class);
        target.mPersonCenterIv = Utils.findRequiredViewAsType(source, R.id.main_person_center_iv, "field 'mPersonCenterIv'", ImageView.class);
        target.mPersonCenterRedDotIv = Utils.findRequiredViewAsType(source, R.id.main_person_center_red_circle_iv, "field 'mPersonCenterRedDotIv'", ImageView.class);
        target.mainContentButtomLl = Utils.findRequiredViewAsType(source, R.id.main_content_ll, "field 'mainContentButtomLl'", LinearLayout.class);
        target.personCenterFl = Utils.findRequiredViewAsType(source, R.id.person_center_fl, "field 'personCenterFl'", FrameLayout.class);
        target.mainFragmentContentLl = Utils.findRequiredViewAsType(source, R.id.main_fragment_content_ll, "field 'mainFragmentContentLl'", LinearLayout.class);
        target.mMainCutPicIv = Utils.findRequiredViewAsType(source, R.id.main_cut_pic_iv, "field 'mMainCutPicIv'", ImageView.class);
        target.mMainCutPicTv = Utils.findRequiredViewAsType(source, R.id.main_cut_pic_tv, "field 'mMainCutPicTv'", TextView.class);
        // The handler for this layout takes no arguments, so the listener drops the clicked view.
        view = Utils.findRequiredView(source, R.id.cut_pic_ll, "field 'mCutPicLl' and method 'onClick'");
        target.mCutPicLl = Utils.castView(view, R.id.cut_pic_ll, "field 'mCutPicLl'", LinearLayout.class);
        view2131493323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        // The store back, next and refresh frames are bound only for clicks. Their descriptions
        // name just the method, and the activity gets no field for them.
        view = Utils.findRequiredView(source, R.id.common_title_store_back_fl, "method 'onClickStoreBack'");
        view2131493254 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStoreBack(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.common_title_store_next_fl, "method 'onClickStoreNext'");
        view2131493256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStoreNext(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.common_title_refresh_fl, "method 'onClickStoreRefresh'");
        view2131493249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStoreRefresh(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the activity reachable for nulling its fields after this.target has
        // been cleared.
        MainActivity target = this.target;
        // A second unbind(), or any unbind() after a failed or partial clear, stops here instead
        // of touching fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a later call is rejected even if nulling below
        // were interrupted.
        this.target = null;

        // Every field the constructor assigned on the activity is nulled, so the activity no
        // longer holds these views after unbinding.
        target.mTitleFl = null;
        target.mTitleBackFl = null;
        target.mTitleTv = null;
        target.mTitleHomeFl = null;
        target.mTitleHomeIv = null;
        target.mTitleMessageFl = null;
        target.mTitleMessageIv = null;
        target.mAddTitleBarRight2Fl = null;
        target.mAddTitleBarRightFl = null;
        target.mTitleStoreFl = null;
        target.mCustomViewPager = null;
        target.mDeviceSWLl = null;
        target.mDeviceSWTv = null;
        target.mGroupSWTv = null;
        target.mTitleAddIv = null;
        target.mActionDeviceLl = null;
        target.mActionDemoCenterLl = null;
        target.mActionStoreLl = null;
        target.mActionMapLl = null;
        target.mActionCloudLl = null;
        target.mActionPersonCenterLl = null;
        target.mDeviceTv = null;
        target.mDemosCenterTv = null;
        target.mStoreTv = null;
        target.mMapTv = null;
        target.mCloudTv = null;
        target.mPersonCenterTv = null;
        target.mDeviceIv = null;
        target.mDemosCenterIv = null;
        target.mStoreIv = null;
        target.mMapIv = null;
        target.mCloudIv = null;
        target.mPersonCenterIv = null;
        target.mPersonCenterRedDotIv = null;
        target.mainContentButtomLl = null;
        target.personCenterFl = null;
        target.mainFragmentContentLl = null;
        target.mMainCutPicIv = null;
        target.mMainCutPicTv = null;
        target.mCutPicLl = null;

        // Each listener captures the activity, and the view keeps the listener. Detaching it
        // breaks the view-to-activity chain, and nulling the kept view then drops this object's
        // own reference. A view whose lookup failed during construction would be null here and
        // throw, so unbind() assumes the constructor completed.
        view2131493240.setOnClickListener(null);
        view2131493240 = null;
        view2131493247.setOnClickListener(null);
        view2131493247 = null;
        view2131493250.setOnClickListener(null);
        view2131493250 = null;
        view2131493387.setOnClickListener(null);
        view2131493387 = null;
        view2131493909.setOnClickListener(null);
        view2131493909 = null;
        view2131493383.setOnClickListener(null);
        view2131493383 = null;
        view2131493343.setOnClickListener(null);
        view2131493343 = null;
        view2131495273.setOnClickListener(null);
        view2131495273 = null;
        view2131494517.setOnClickListener(null);
        view2131494517 = null;
        view2131493168.setOnClickListener(null);
        view2131493168 = null;
        view2131494485.setOnClickListener(null);
        view2131494485 = null;
        view2131493323.setOnClickListener(null);
        view2131493323 = null;
        // These three views were kept only in this object, so this is the only place their
        // listeners can be removed.
        view2131493254.setOnClickListener(null);
        view2131493254 = null;
        view2131493256.setOnClickListener(null);
        view2131493256 = null;
        view2131493249.setOnClickListener(null);
        view2131493249 = null;
    }
}
