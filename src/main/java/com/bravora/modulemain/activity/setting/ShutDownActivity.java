/*
 * Lets the user edit a per-weekday hour schedule for automatic shut-down and sends the change to
 * the device on leaving. The schedule comes from mDeviceOption as a list with one integer per day,
 * and seven tabs with custom views choose the day. Selecting a tab loads that day's integer into
 * the hour grid's adapter. Dragging across the grid or pressing the select-all label changes the
 * adapter, and its integer value is written back into the list at the selected tab position. On
 * back, the edited list is compared with a fresh read and committed only if it differs.
 */
package com.bravora.modulemain.activity.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chenenyu.router.annotation.Route;
import com.wotianyan.wty.R;
import com.bravora.commonutils.weight.SwitchButton;
import com.bravora.modulemain.adapter.HourIndicateRecyclerAdapter;
import com.bravora.modulemain.base.BaseCommitSettingActivity;
import com.bravora.modulemain.decoration.PIRScheduleDecoration;
import com.bravora.modulemain.widget.DragRecyclerView;
import com.bravora.modulesrc.SrcStringManager;

import java.util.List;

@Route("com.bravora.modulemain.activity.setting.ShutDownActivity")
public class ShutDownActivity extends BaseCommitSettingActivity implements HourIndicateRecyclerAdapter.OnHourItemChangeListener, TabLayout.OnTabSelectedListener, View.OnClickListener {

    /**
     * This order sets the tab positions, and a tab position is the index into mShutSchedule, so
     * element 0 of the schedule belongs to the first label here.
     */
    private static final int[] WEEK_LIST = new int[] {
            SrcStringManager.SRC_Sunday,SrcStringManager.SRC_Monday,SrcStringManager.SRC_Tuesday,SrcStringManager.SRC_Wednesday,
            SrcStringManager.SRC_Thursday,SrcStringManager.SRC_Friday,SrcStringManager.SRC_Saturday
    };

    @BindView(R.id.shut_checkbox)
    SwitchButton mShutCheckbox;
    @BindView(R.id.shut_show)
    TextView mShutShow;
    @BindView(R.id.shut_switch)
    RelativeLayout mShutSwitch;
    @BindView(R.id.pir_sc_cv)
    CardView mScheduleCv;
    @BindView(R.id.prompt1_tv)
    TextView mPrompt1Tv;
    @BindView(R.id.prompt3_tv)
    TextView mPrompt3Tv;
    @BindView(R.id.hour_indicate_left_tv)
    TextView mHourIndicateLeftTv;
    @BindView(R.id.hour_indicate_right_tv)
    TextView mHourIndicateRightTv;
    @BindView(R.id.hour_indicate_rv)
    DragRecyclerView mHourIndicateRv;
    @BindView(R.id.pir_hour_layout)
    LinearLayout mHourLayout;

    @BindView(R.id.day_tab_tl)
    TabLayout mDayTabTl;
    @BindView(R.id.content_sv)
    ScrollView mContentSv;

    /**
     * Holds only the day on screen; selecting a tab replaces its data from mShutSchedule.
     */
    private HourIndicateRecyclerAdapter mHourAdapter;

    private boolean isOperate;
    /**
     * True when the shown day has every hour checked. It is set only through updateSelectState and
     * tells the select-all label whether a tap should check or clear all hours.
     */
    private boolean isAllSelectHour;

    /**
     * Null until initView assigns it. Every use below checks for null, and a null list makes back
     * finish without committing.
     */
    private List<Integer> mShutSchedule = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_setting_shut_down);
        ButterKnife.bind(this);

        setBaseTitle("定时开关");

        bindFinish();
        // initView must run first, because initEvent calls onTabSelected, which needs the tabs,
        // the adapter and mShutSchedule that initView creates.
        initView();
        initEvent();
    }

    private void initView() {
        mShutShow.setText("请设置定时关机时间");

        mHourIndicateLeftTv.setText(SrcStringManager.SRC_selectAll);
        mHourIndicateRightTv.setText(SrcStringManager.SRC_devicesetting_alarm_copy);

        // Read with true here and with false in onBackPressed; the list from this call is the one
        // edited and later committed.
        mShutSchedule = mDeviceOption.getShutDownSchedule(true);

        mHourAdapter = new HourIndicateRecyclerAdapter(this);
        mHourAdapter.setHourItemChangeListener(this);
        // Six columns per row, and the decoration is given the same count so its spacing matches
        // the grid.
        mHourIndicateRv.setLayoutManager(new GridLayoutManager(this, 6));
        mHourIndicateRv.addItemDecoration(new PIRScheduleDecoration(this, 6));
        mHourIndicateRv.setHasFixedSize(true);

        // Before the first layout pass the width reads as zero, so the adapter is given the
        // measured width and is attached only after the grid has been laid out.
        mHourIndicateRv.post(new Runnable() {
            @Override
            public void run() {
                int parentWidth = mHourIndicateRv.getWidth();
                mHourAdapter.setParentWidth(parentWidth);
                mHourIndicateRv.setAdapter(mHourAdapter);
            }
        });

        mDayTabTl.setSelectedTabIndicatorColor(getResources().getColor(R.color.src_c1));
        for (int index = 0; index < WEEK_LIST.length; index ++) {
            FrameLayout.LayoutParams tabLayoutParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tabLayoutParam.gravity = Gravity.CENTER;

            TextView tabTv = new TextView(this);
            // Only index 0 starts in the selected colour because the first added tab becomes
            // selected; onTabSelected and onTabUnselected recolour later changes.
            tabTv.setTextColor(getResources().getColor(index == 0 ? R.color.src_c1 : R.color.src_text_c2));
            tabTv.setText(WEEK_LIST[index]);
            // The dimension is already in pixels, so the unit is set to pixels to avoid scaling it
            // twice.
            tabTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.src_font_14));
            tabTv.setGravity(Gravity.CENTER);
            tabTv.setLayoutParams(tabLayoutParam);

            TabLayout.Tab tab = mDayTabTl.newTab();
            tab.setCustomView(tabTv);
            mDayTabTl.addTab(tab);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initEvent() {
        mShutCheckbox.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The switch only shows or hides the hour section; it does not touch
                // mShutSchedule.
                if (isChecked) {
                    mHourLayout.setVisibility(View.VISIBLE);
                } else {
                    mHourLayout.setVisibility(View.GONE);
                }
            }
        });

        mHourIndicateRv.setOnDragChangeListener(new DragRecyclerView.OnDragChangeListener() {
            @Override
            public boolean getItemValue(int position) {
                // Lets the drag view read a cell's current state from the adapter.
                return mHourAdapter.getItemVal(position);
            }

            @Override
            public void updateItemValue(int itemPosition, boolean checked, boolean isLastItemSelected) {
                // Each cell the drag passes changes only in the adapter. The schedule write, label
                // update and redraw wait for the final cell, so they happen once per drag.
                mHourAdapter.changeItemTo(itemPosition, checked);

                if (isLastItemSelected) {
                    int day = mDayTabTl.getSelectedTabPosition();
                    int val = mHourAdapter.toIntegerValue();
                    // 拖动结束时更新当天的定时计划
                    if (mShutSchedule != null) {
                        mShutSchedule.set(day, val);
                    }
                    // Keeps the select-all label right when a drag fills or empties the whole day.
                    updateSelectState(mHourAdapter.isAllChecked());
                    mHourAdapter.notifyDataSetChanged();
                }
            }
        });

        mHourIndicateLeftTv.setOnClickListener(this);
        mHourIndicateRightTv.setOnClickListener(this);
        findViewById(R.id.common_title_back_fl).setOnClickListener(this);
        // Registered after the tabs exist in initView, so the first tab's automatic selection is
        // handed to onTabSelected here.
        mDayTabTl.addOnTabSelectedListener(this);
        onTabSelected(mDayTabTl.getTabAt(mDayTabTl.getSelectedTabPosition()));

        // While a finger is on the grid, the outer ScrollView may not intercept, so vertical drags
        // change cells instead of scrolling. The lock is released on up, cancel or outside.
        // Returning false leaves the events to the grid itself.
        mHourIndicateRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mContentSv.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        mContentSv.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onHourItemChanged(boolean itemCheckStatus, int itemPosition) {
        return false;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The custom view is the TextView set in initView; the null check covers a tab without
        // one.
        TextView tabTv = (TextView) tab.getCustomView();
        if (tabTv != null) {
            tabTv.setTextColor(getResources().getColor(R.color.src_c1));
        }

        if (mShutSchedule != null) {
            isOperate = true;
            // The tab position is the day index, so the third tab reads element 2 and the adapter
            // is refilled from it.
            int item = mShutSchedule.get(tab.getPosition());
            mHourAdapter.setData(item);
            // A day value of 0xFFFFFF is what this screen treats as all hours selected when it
            // sets the label.
            updateSelectState(item == 0xFFFFFF);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView tabTv = (TextView) tab.getCustomView();
        if (tabTv != null) {
            tabTv.setTextColor(getResources().getColor(R.color.src_text_c2));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.hour_indicate_left_tv) {
            // Read before the toggle so the result is stored under the day on screen.
            int day = mDayTabTl.getSelectedTabPosition();
            // Toggles every hour in the adapter and writes the day's value to mShutSchedule.
            if (!isAllSelectHour) {
                // 全选
                updateSelectState(true);
                for (int index = 0; index < mHourAdapter.getData().size(); index ++) {
                    mHourAdapter.changeItemTo(index, true);
                }
            } else {
                // 全不选
                updateSelectState(false);
                for (int index = 0; index < mHourAdapter.getData().size(); index ++) {
                    mHourAdapter.changeItemTo(index, false);
                }
            }
            if (mShutSchedule != null) {
                // The adapter's integer after the toggle replaces that day's entry, so leaving the
                // tab and returning shows the change.
                mShutSchedule.set(day, mHourAdapter.toIntegerValue());
            }
            mHourAdapter.notifyDataSetChanged();

        } else if (v.getId() == R.id.hour_indicate_right_tv) {

        } else if (v.getId() == R.id.common_title_back_fl) {
            onBackPressed();
        }
    }

    /** Title back and system back: a changed schedule goes to the camera, which may refuse it. */
    @Override
    public void onBackPressed() {
        // List equality compares the elements in order, so an edit undone by hand counts as
        // unchanged and nothing is sent.
        if (mShutSchedule == null || mShutSchedule.equals(mDeviceOption.getShutDownSchedule(false))) {
            finish();
        } else {
            // The whole edited list, not just the changed day, goes into a set session that is
            // handed to commitAndFinish.
            commitAndFinish(mDeviceOption.newSetSession().setShutDownSchedule(mShutSchedule), null);
        }
    }

    private void updateSelectState(boolean status) {
        isAllSelectHour = status;
        // The label shows cancel when all hours are checked, so its next tap clears them, and
        // shows select-all otherwise.
        mHourIndicateLeftTv.setText(getSourceString(status ? SrcStringManager.SRC_cancel : SrcStringManager.SRC_selectAll));
    }
}
