/*
 * Drives two RecyclerView adapters under Robolectric inside a MainActivity and checks what their
 * rows show and what their listeners receive. Each test builds an adapter and passes it to show,
 * which makes a fresh list the activity's content and runs the main looper so the visible rows are
 * bound. The tap helper then clicks a bound row and runs the looper again, so that posted work is
 * done before the asserts. The duration test follows the check mark across three data sets, and
 * the display-info test checks icon tinting and which taps reach the click listener.
 */
package com.bravora.modulemain.adapter;

import butterknife.internal.DebouncingOnClickListener;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravora.modulemain.R;
import com.dalvafen.eseecloud30.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {

    @Before
    public void openClickLock() {
        // ButterKnife's static click lock reopens by a posted message that an earlier test may leave unrun.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * JUnit makes a new instance for each test method, so every test gets its own activity;
     * setup() takes it through create, start and resume so it can host views.
     */
    private final MainActivity mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Only rows that fit on screen get bound view holders; findViewHolderForAdapterPosition
     * returns null for the rest, as the long-list case below relies on.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(mActivity);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(adapter);
        mActivity.setContentView(rv);
        shadowOf(Looper.getMainLooper()).idle();
        return rv;
    }

    /**
     * pos must be a bound row, because an unbound position gives a null holder and a
     * NullPointerException; idling afterwards lets posted click handling and rebinding finish.
     */
    private static void tap(RecyclerView rv, int pos) {
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DeviceSettingLaRecDurationAdapter.ItemInfo duration(int sec, boolean selected) {
        DeviceSettingLaRecDurationAdapter.ItemInfo info = new DeviceSettingLaRecDurationAdapter.ItemInfo();
        info.setDuration(sec);
        info.setSelected(selected);
        return info;
    }

    /**
     * Reads the check icon's visibility on a bound row, VISIBLE for the checked row and GONE
     * elsewhere.
     */
    private static int checkVisibility(RecyclerView rv, int pos) {
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.check_iv).getVisibility();
    }

    @Test
    public void durationTapMovesTheCheckAndReportsOnlyANewRow() {
        DeviceSettingLaRecDurationAdapter adapter = new DeviceSettingLaRecDurationAdapter(mActivity);
        // Row 1 starts checked, so the first binding should show the check only there.
        adapter.addItem(Arrays.asList(duration(10, false), duration(20, true), duration(30, false)));
        final List<Integer> reported = new ArrayList<>();
        adapter.setOnItemClickListener(new DeviceSettingLaRecDurationAdapter.OnDurationSecItemClickListener() {
            @Override
            public void onDurationSecItemClick(int duration, int position) {
                reported.add(duration);
                reported.add(position);
            }
        });
        RecyclerView rv = show(adapter);
        TextView first = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.duration_second_tv);
        assertEquals("10 s", first.getText().toString());
        assertEquals(View.VISIBLE, checkVisibility(rv, 1));
        assertEquals(View.GONE, checkVisibility(rv, 0));

        // Tapping row 2 reports its seconds and position, 30 and 2, and moves the check from row 1
        // to row 2.
        tap(rv, 2);
        assertEquals(Arrays.asList(30, 2), reported);
        assertEquals(View.GONE, checkVisibility(rv, 1));
        assertEquals(View.VISIBLE, checkVisibility(rv, 2));

        // The checked row again: nothing reported.
        tap(rv, 2);
        assertEquals(2, reported.size());

        // A shorter list with no row checked: its first row can be checked.
        adapter.addItem(Arrays.asList(duration(40, false), duration(50, false)));
        // addItem replaces the rows, as position 0 then reports 40; notifying and idling rebind
        // the visible rows before the tap.
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        tap(rv, 0);
        assertEquals(Arrays.asList(30, 2, 40, 0), reported);

        // The checked row lies below the rows shown: a tap moves the check off it.
        List<DeviceSettingLaRecDurationAdapter.ItemInfo> longList = new ArrayList<>();
        // Sixty rows of 1 to 60 seconds with only the last one checked; row 59 is below the
        // visible area, which the null holder on the next line confirms.
        for (int sec = 1; sec <= 60; sec++) longList.add(duration(sec, sec == 60));
        adapter.addItem(longList);
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(rv.findViewHolderForAdapterPosition(59));
        // The old checked row has no view to inspect, so the model flags are checked directly.
        tap(rv, 1);
        assertTrue(longList.get(1).isSelected());
        assertFalse(longList.get(59).isSelected());
    }

    /**
     * A zero tint with unCheck set gives the plain row; the test expects a colour filter only on
     * the row with a non-zero tint.
     */
    private static DisplayInfoRecyclerView.ItemInfo icon(DisplayInfoRecyclerView.ItemKey key, int tint, boolean unCheck) {
        DisplayInfoRecyclerView.ItemInfo info = new DisplayInfoRecyclerView.ItemInfo();
        info.setKey(key);
        info.setThumbID(R.drawable.main_shape_dot);
        info.setBackgroundColor(tint);
        info.setUnCheck(unCheck);
        return info;
    }

    @Test
    public void displayInfoTintsIconsAndIgnoresUnCheckedTaps() {
        DisplayInfoRecyclerView adapter = new DisplayInfoRecyclerView(mActivity);
        adapter.setData(new ArrayList<>(Arrays.asList(
                icon(DisplayInfoRecyclerView.ItemKey.Sound, Color.RED, false),
                icon(DisplayInfoRecyclerView.ItemKey.Record, 0, true))));
        final List<DisplayInfoRecyclerView.ItemKey> inits = new ArrayList<>();
        final List<DisplayInfoRecyclerView.ItemKey> clicks = new ArrayList<>();
        // onInfoItemInit is called while rows are bound, so inits fills before any tap.
        adapter.setOnInfoItemClickListener(new DisplayInfoRecyclerView.OnInfoItemClickListener() {
            @Override
            public void onInfoItemInit(View v, DisplayInfoRecyclerView.ItemInfo info, int pos) {
                inits.add(info.getKey());
            }

            @Override
            public void onInfoItemClick(View v, DisplayInfoRecyclerView.ItemInfo info, int pos) {
                clicks.add(info.getKey());
            }
        });
        RecyclerView rv = show(adapter);
        ImageView tinted = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_thumb_iv);
        ImageView plain = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_thumb_iv);
        assertNotNull(tinted.getColorFilter());
        assertNull(plain.getColorFilter());
        assertTrue(inits.contains(DisplayInfoRecyclerView.ItemKey.Record));

        // The unchecked Record row is tapped first, then Sound; only Sound may appear in clicks.
        tap(rv, 1);
        tap(rv, 0);
        assertEquals(Arrays.asList(DisplayInfoRecyclerView.ItemKey.Sound), clicks);
    }
}
