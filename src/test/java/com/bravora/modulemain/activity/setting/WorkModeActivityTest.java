package com.bravora.modulemain.activity.setting;

import butterknife.internal.DebouncingOnClickListener;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.bravora.modulemain.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class WorkModeActivityTest {

    private ApiServer mServer;

    @Before
    public void setUp() throws Exception {
        // ButterKnife's static click lock reopens by a posted message that an earlier test may leave unrun.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        mServer = StandIns.startServer();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * Every launch carries both the uid_key extra and the starting mode, because the screen reads
     * both when it is created.
     */
    private WorkModeActivity start(String uid, int mode) {
        return Robolectric.buildActivity(WorkModeActivity.class, StandIns.intent(WorkModeActivity.class, uid)
                .putExtra(WorkModeActivity.BUNDLE_KEY_WORK_MODE, mode)).setup().get();
    }

    @Test
    public void choosesAModeAndReturnsIt() {
        WorkModeActivity activity = start("JA10000001", WorkModeActivity.LOW_BATTERY_WORK_MODE);
        // Only the row matching the incoming mode shows its check icon; picking another row moves
        // the icon there.
        assertEquals(View.VISIBLE, activity.mLowBatteryModeIv.getVisibility());
        assertEquals(View.GONE, activity.mNormalModeIv.getVisibility());

        activity.mUltraLowBatteryModeRl.performClick();
        StandIns.settle();
        assertEquals(View.VISIBLE, activity.mUltraLowBatteryModeIv.getVisibility());
        assertEquals(View.GONE, activity.mLowBatteryModeIv.getVisibility());

        // The title back button finishes with RESULT_OK and the last chosen mode, not the mode the
        // screen was started with.
        activity.findViewById(R.id.common_title_back_fl).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(WorkModeActivity.ULTRA_LOW_BATTERY_WORK_MODE,
                shadowOf(activity).getResultIntent().getIntExtra(WorkModeActivity.BUNDLE_KEY_WORK_MODE, -1));
    }

    @Test
    public void ultraLowRowOnlyForSeveralChannelsOrAnUltraLowCamera() {
        // The same screen with the same starting mode shows or hides the row only by uid: shown
        // for devices 1 and 3, hidden for device 2.
        assertEquals(View.VISIBLE, start("JA10000001", 0).mUltraLowBatteryModeRl.getVisibility());
        assertEquals(View.GONE, start("JA10000002", 0).mUltraLowBatteryModeRl.getVisibility());
        assertEquals(View.VISIBLE, start("JA10000003", 0).mUltraLowBatteryModeRl.getVisibility());
    }
}
