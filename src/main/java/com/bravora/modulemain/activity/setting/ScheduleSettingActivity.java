/*
 * Loads the camera's alarm schedule, on/off state and tone name from mDeviceOption, lets the user
 * edit them, and commits all three together when save is tapped. mSchedule holds one bitmask per
 * day and is indexed by the selected tab position. The hour grid's adapter only ever holds the
 * current day's mask. Each edit is written back into mSchedule when a drag ends or a button sets
 * the day, and a tab change loads the new day's mask into the adapter. The tone picker returns its
 * name through onActivityResult.
 */
package com.bravora.modulemain.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.weight.SwitchButton;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.adapter.HourIndicateRecyclerAdapter;
import com.bravora.modulemain.base.BaseCommitSettingActivity;
import com.bravora.modulemain.decoration.PIRScheduleDecoration;
import com.bravora.modulemain.widget.DragRecyclerView;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;

import java.util.Collections;
import java.util.List;

/**
 * The camera's alarm schedule: on or off, the alarm hours of each day (Sunday first, bit h for
 * hour h) and the tone it plays; save sends all three to the camera.
 */
@Route("com.bravora.modulemain.activity.setting.ScheduleSettingActivity")
public class ScheduleSettingActivity extends BaseCommitSettingActivity implements TabLayout.OnTabSelectedListener, DragRecyclerView.OnDragChangeListener {

    /**
     * Request code for the tone picker; onActivityResult only accepts a result that carries this
     * code.
     */
    private static final int REQUEST_TONE = 1;
    @BindView(R2.id.title_tv)
    TextView mTitleTv;
    @BindView(R2.id.toggle_cb)
    SwitchButton mToggleCb;
    @BindView(R2.id.schedule_ll)
    LinearLayout mScheduleLl;
    @BindView(R2.id.description_tv)
    TextView mDescriptionTv;
    @BindView(R2.id.tone_title_tv)
    TextView mToneTitleTv;
    @BindView(R2.id.tone_name_tv)
    TextView mToneNameTv;
    @BindView(R2.id.schedule_title_tv)
    TextView mScheduleTitleTv;
    @BindView(R2.id.prompt_tv)
    TextView mPromptTv;
    @BindView(R2.id.prompt2_tv)
    TextView mPrompt2Tv;
    @BindView(R2.id.hour_indicate_left_tv)
    TextView mHourDicateLeftTv;
    @BindView(R2.id.hour_indicate_right_tv)
    TextView mHourDicateRightTv;
    @BindView(R2.id.save_tone_tv)
    TextView mSaveToneTv;
    @BindView(R2.id.hour_indicate_rv)
    DragRecyclerView mHourRecyclerView;
    @BindView(R2.id.day_tab_tl)
    TabLayout mDayTabTl;
    @BindView(R2.id.content_hsv)
    NestedScrollView mContentHsv;

    private HourIndicateRecyclerAdapter mHourAdapter;
    /**
     * One hour bitmask per day, in tab order; for example, hours 8 and 9 alone give 0x300 (768),
     * and every hour gives 0xFFFFFF.
     */
    private List<Integer> mSchedule;
    /**
     * Raw tone name sent on save; it may be empty, and then only the label shows the default name.
     */
    private String mToneName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_setting_schedule);
        ButterKnife.bind(this);

        setBaseTitle(getSourceString(SrcStringManager.SRC_alarm_schedule));
        bindFinish();

        // The list needs an entry for every day tab, since tab positions index it directly and day
        // 0 seeds the grid below.
        mSchedule = mDeviceOption.getAlarmSchedule(true);
        mToggleCb.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The hour section is shown only while the switch is on; the switch's state is
                // also what save sends.
                mScheduleLl.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        mToggleCb.setChecked(mDeviceOption.isAlarmScheduleEnabled());
        showTone(mDeviceOption.getAlarmToneName());

        mHourAdapter = new HourIndicateRecyclerAdapter(this);
        mHourAdapter.setData(mSchedule.get(0));
        mHourRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        mHourRecyclerView.addItemDecoration(new PIRScheduleDecoration(this, 6));
        mHourRecyclerView.setOnDragChangeListener(this);
        // setParentWidth needs the measured width, which is 0 before the first layout, so the
        // adapter is attached only once that width exists.
        mHourRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mHourAdapter.setParentWidth(mHourRecyclerView.getWidth());
                mHourRecyclerView.setAdapter(mHourAdapter);
            }
        });
        // The page does not scroll while a finger sweeps the hours.
        mHourRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                // Asks the scroll view not to intercept for every event of the gesture and lifts
                // the request on UP or CANCEL; returning false leaves the event to the grid's own
                // drag handling.
                mContentHsv.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
                return false;
            }
        });

        mDayTabTl.setTabTextColors(getResources().getColor(R.color.src_text_c2), getResources().getColor(R.color.src_c1));
        for (String day : getResources().getStringArray(R.array.main_alarm_week)) {
            mDayTabTl.addTab(mDayTabTl.newTab().setText(day));
        }
        mDayTabTl.addOnTabSelectedListener(this);
        updateSelectState();
    }

    private void showTone(String name) {
        mToneName = name;
        mToneNameTv.setText(TextUtils.isEmpty(name) ? getSourceString(SrcStringManager.SRC_alarm_tone_default) : name);
    }

    /** The left button selects every hour of the day, or clears them when all are selected. */
    private void updateSelectState() {
        mHourDicateLeftTv.setText(mHourAdapter.isAllChecked() ? SrcStringManager.SRC_cancel : SrcStringManager.SRC_selectAll);
    }

    @Override
    public boolean getItemValue(int position) {
        return mHourAdapter.getItemVal(position);
    }

    @Override
    public void updateItemValue(int itemPosition, boolean checked, boolean isLastItemSelected) {
        // Each hour the drag passes is changed and redrawn at once, but mSchedule is updated only
        // when isLastItemSelected is true, so the stored mask lags during a drag and catches up at
        // its end.
        mHourAdapter.changeItemTo(itemPosition, checked);
        mHourAdapter.notifyItemChanged(itemPosition);
        if (isLastItemSelected) {
            mSchedule.set(mDayTabTl.getSelectedTabPosition(), mHourAdapter.toIntegerValue());
            updateSelectState();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Edits to the previous day are already in mSchedule, so switching only loads the new
        // day's mask and refreshes the left button.
        mHourAdapter.setData(mSchedule.get(tab.getPosition()));
        updateSelectState();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @OnClick({R2.id.hour_indicate_left_tv, R2.id.hour_indicate_right_tv, R2.id.save_tone_tv, R2.id.select_tone_ll})
    void onClick(View view) {
        int id = view.getId();
        int day = mDayTabTl.getSelectedTabPosition();
        if (id == R.id.hour_indicate_left_tv) {
            // When all hours are selected this stores 0, no hours; otherwise it stores 0xFFFFFF,
            // the low 24 bits, which sets hours 0 to 23.
            mSchedule.set(day, mHourAdapter.isAllChecked() ? 0 : 0xFFFFFF);
            mHourAdapter.setData(mSchedule.get(day));
            updateSelectState();
        } else if (id == R.id.hour_indicate_right_tv) {
            // Copies the shown day's mask to every day; the grid needs no redraw because its own
            // day keeps the same value.
            Collections.fill(mSchedule, mSchedule.get(day));
        } else if (id == R.id.select_tone_ll) {
            // The picker gets the same device key this screen was opened with, and returns the
            // chosen name under RecordToneActivity.EXTRA_TONE_NAME.
            Router.build("com.bravora.modulemain.activity.setting.RecordToneActivity")
                    .with("uid_key", getIntent().getStringExtra("uid_key"))
                    .requestCode(REQUEST_TONE)
                    .go(this);
        } else {
            // The remaining clickable is save_tone_tv: it sends the switch state, every day's mask
            // and the tone name in one set session, then finishes through commitAndFinish.
            commitAndFinish(mDeviceOption.newSetSession().setAlarmSchedule(mToggleCb.isChecked(), mSchedule, mToneName), null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current tone unchanged.
        if (requestCode == REQUEST_TONE && resultCode == RESULT_OK) {
            showTone(data.getStringExtra(RecordToneActivity.EXTRA_TONE_NAME));
        }
    }
}
