package com.bravora.modulemain.activity.setting;

import butterknife.internal.DebouncingOnClickListener;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.view.MotionEvent;
import android.view.View;

import com.bravora.modulemain.R;
import com.bravora.modulemain.adapter.HourIndicateRecyclerAdapter;
import com.bravora.modulemain.widget.DragRecyclerView;
import com.bravora.modulesrc.SrcStringManager;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;
import standin.StandInData;

@RunWith(RobolectricTestRunner.class)
public class ShutDownActivityTest {

    private static final String UID = "JA10000001";

    private ApiServer mServer;
    private ShutDownActivity mActivity;
    private HourIndicateRecyclerAdapter mAdapter;

    @Before
    public void setUp() throws Exception {
        // ButterKnife's static click lock reopens by a posted message that an earlier test may leave unrun.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        mServer = StandIns.startServer();
        // The seed has to be written before the activity is built, because the screen reads the
        // camera schedule when it starts.
        StandInData.get().camera(UID).getJSONArray("shutdown_schedule").put(0, 0x3);
        mActivity = Robolectric.buildActivity(ShutDownActivity.class,
                StandIns.intent(ShutDownActivity.class, UID)).setup().get();
        // Ticking the checkbox is what makes the hour layout visible; the first test checks that,
        // and unticking it at the end hides the layout again.
        mActivity.mShutCheckbox.performClick();
        StandIns.settle();
        mAdapter = (HourIndicateRecyclerAdapter) mActivity.mHourIndicateRv.getAdapter();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private void selectDay(int day) {
        mActivity.mDayTabTl.getTabAt(day).select();
        StandIns.settle();
    }

    /**
     * Sends DOWN on the first cell, MOVE on each later cell and UP on the last one, aimed at each
     * cell's centre. Positions equal hours, so drag(3, 5) touches hours 3, 4 and 5. The grid must
     * already be laid out, or findViewByPosition returns null.
     */
    private void drag(int fromHour, int toHour) {
        DragRecyclerView grid = mActivity.mHourIndicateRv;
        long time = SystemClock.uptimeMillis();
        for (int hour = fromHour; hour <= toHour; hour++) {
            View cell = grid.getLayoutManager().findViewByPosition(hour);
            int action = hour == fromHour ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            grid.dispatchTouchEvent(MotionEvent.obtain(time, time, action,
                    cell.getLeft() + cell.getWidth() / 2f, cell.getTop() + cell.getHeight() / 2f, 0));
            if (hour == toHour) {
                grid.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP,
                        cell.getLeft() + cell.getWidth() / 2f, cell.getTop() + cell.getHeight() / 2f, 0));
            }
        }
        StandIns.settle();
    }

    private String leftLabel() {
        return mActivity.mHourIndicateLeftTv.getText().toString();
    }

    @Test
    public void setsHoursByDayDragAndSelectAll() {
        assertEquals(7, mActivity.mDayTabTl.getTabCount());
        assertEquals(View.VISIBLE, mActivity.mHourLayout.getVisibility());
        assertEquals(24, mAdapter.getItemCount());
        assertEquals(6, ((GridLayoutManager) mActivity.mHourIndicateRv.getLayoutManager()).getSpanCount());

        selectDay(3);
        assertEquals(7, mAdapter.toIntegerValue());
        drag(3, 5);
        // Starting on unset hour 3 sets the swept hours 3 to 5: 0x7 | 0x38 = 0x3F.
        assertEquals(0x3F, mAdapter.toIntegerValue());
        drag(0, 1);
        // Starting on set hour 0 clears the swept hours instead: 0x3F with bits 0 and 1 cleared
        // gives 0x3C.
        assertEquals(0x3C, mAdapter.toIntegerValue());

        // Select all sets all 24 bits (0xFFFFFF) and flips the label to cancel. Pressing it again
        // clears the day to 0 and restores the select-all label.
        mActivity.mHourIndicateLeftTv.performClick();
        assertEquals(0xFFFFFF, mAdapter.toIntegerValue());
        assertEquals(mActivity.getString(SrcStringManager.SRC_cancel), leftLabel());
        // Leaving day 3 and coming back keeps 0xFFFFFF, so the edit is kept for each day and not
        // only on screen.
        selectDay(4);
        selectDay(3);
        assertEquals(0xFFFFFF, mAdapter.toIntegerValue());
        mActivity.mHourIndicateLeftTv.performClick();
        assertEquals(0, mAdapter.toIntegerValue());
        assertEquals(mActivity.getString(SrcStringManager.SRC_selectAll), leftLabel());

        mActivity.mShutCheckbox.performClick();
        assertEquals(View.GONE, mActivity.mHourLayout.getVisibility());
    }

    @Test
    public void dayBitsRoundTripThroughTheGrid() throws Exception {
        JSONArray camera = StandInData.get().camera(UID).getJSONArray("shutdown_schedule");
        // Day 0 is visited last so that the drags below act on it; each day's label must read
        // cancel exactly when all 24 hours are set.
        for (int day : new int[] {1, 2, 3, 4, 5, 6, 0}) {
            selectDay(day);
            assertEquals(camera.getInt(day), mAdapter.toIntegerValue());
            assertEquals(mActivity.getString(camera.getInt(day) == 0xFFFFFF
                    ? SrcStringManager.SRC_cancel : SrcStringManager.SRC_selectAll), leftLabel());
        }

        drag(22, 23);
        selectDay(1);
        selectDay(0);
        // Hours 22 and 23 add 0xC00000 to the seeded 0x3, and the result survives a switch to day
        // 1 and back.
        assertEquals(0xC00003, mAdapter.toIntegerValue());
        // Hour 2 is unset, so this drag sets hours 2 to 23; with 0, 1, 22 and 23 already set the
        // day becomes full and the label turns to cancel.
        drag(2, 23);
        assertEquals(mActivity.getString(SrcStringManager.SRC_cancel), leftLabel());
    }

    @Test
    public void leavingSendsASweptDayUnlessTheCameraRefuses() throws Exception {
        // A changed camera password makes the camera reject the schedule write, so leaving must
        // fail and keep the screen open.
        StandInData.get().camera(UID).put("password", "changedOnCamera");
        assertEquals(0x3, mAdapter.toIntegerValue());
        drag(10, 11);
        // Back with an edited day sends the schedule before finishing; on refusal the toast shows
        // and the activity stays.
        mActivity.onBackPressed();
        StandIns.waitFor(() -> mActivity.getString(SrcStringManager.SRC_camera_refused_setting).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(mActivity.isFinishing());
        assertEquals(0x3, StandInData.get().camera(UID).getJSONArray("shutdown_schedule").getInt(0));

        StandInData.get().camera(UID).put("password", "door123");
        mActivity.findViewById(R.id.common_title_back_fl).performClick();
        StandIns.waitFor(mActivity::isFinishing);
        // After the camera takes the write, day 0 holds the seeded 0x3 plus hours 10 and 11
        // (0xC00), which is 0xC03.
        assertEquals(0xC03, StandInData.get().camera(UID).getJSONArray("shutdown_schedule").getInt(0));
    }
}
