/*
 * Shows several dialogs and a popup menu inside a Robolectric MainActivity, drives them with
 * clicks, drags and a local broadcast, and checks what their listeners get and whether they close.
 * Every interaction goes through tap or is followed by idle, so work posted to the main looper has
 * run before the asserts. The channel dialogs are shown before their data is set, and their rows
 * are found through the bound views of the select_channel_rl list, so a row must be on screen to
 * be tapped.
 */
package com.bravora.modulemain.dialog;

import butterknife.internal.DebouncingOnClickListener;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bravora.modulemain.R;
import com.bravora.modulesrc.SrcStringManager;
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
public class DialogsTest {

    @Before
    public void openClickLock() {
        // ButterKnife's static click lock reopens by a posted message that an earlier test may leave unrun.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * A new instance is made per test method, so each test shows its dialogs over a freshly set-up
     * activity.
     */
    private final MainActivity mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Runs every due message on the main looper; showing, binding and click handling all post
     * through it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View v) {
        v.performClick();
        idle();
    }

    /**
     * Both channel dialogs use the select_channel_rl list id, so this helper serves
     * SelectChannelDialog and SelectChannelDialogV2 alike.
     */
    private static View row(Dialog dialog, int pos) {
        return ((RecyclerView) dialog.findViewById(R.id.select_channel_rl)).findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Drags vertically at x = 10: a down, a quick move to toY, a second move at the same point 490
     * ms later, then an up, so the last movement before the finger lifts is slow.
     */
    private static void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 510, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    @Test
    public void yearPickerConfirmHandsThePickedYearAndTheListenerDecidesClosing() {
        ListSelcetTimeDialog1 dialog = new ListSelcetTimeDialog1(mActivity);
        final List<String> picked = new ArrayList<>();
        // A one-element array lets the anonymous listener read a flag the test changes later; the
        // listener's return value decides whether confirm closes the dialog.
        final boolean[] close = {false};
        dialog.setOnListSelectedListener(new ListSelcetTimeDialog1.OnListSelectedListener() {
            @Override
            public boolean onListSelected(String text) {
                picked.add(text);
                return close[0];
            }
        });
        dialog.show();
        idle();
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);

        // Untouched, the first year; a listener that refuses keeps the dialog open.
        tap(dialog.findViewById(R.id.confirm_btn));
        assertTrue(dialog.isShowing());
        View picker = dialog.findViewById(R.id.work_year_tpv);
        // Moves the finger up by 2.2 × 3 heights of the font-14 dimension; with a 14-pixel
        // dimension that is 92.4 pixels, ending at y = 107.6.
        drag(picker, 200, 200 - 2.2f * 3 * mActivity.getResources().getDimension(R.dimen.src_font_14));
        close[0] = true;
        tap(dialog.findViewById(R.id.confirm_btn));
        // Both confirms reach the listener: the refused one with the untouched first year, the
        // accepted one with the dragged value.
        assertEquals(Arrays.asList("1 years", "3 years"), picked);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void deviceMenuShowsItsRowsAndReportsTheTappedOneAfterClosing() {
        // The menu is anchored to the activity's push_token_edt view.
        MenuDeviceWindow menu = new MenuDeviceWindow(mActivity, mActivity.findViewById(R.id.push_token_edt));
        final List<Object> reported = new ArrayList<>();
        menu.setOnMenuClickListener(new MenuDeviceWindow.OnMenuClickListener() {
            @Override
            public void onMenuClicked(int from) {
                reported.add(from);
            }

            @Override
            public void onClickedMenuItem(View view, String name, int itemId) {
                reported.add(name);
            }
        });
        // Gives the head row its name and icon, so the tap below reports "Head" as the item name.
        menu.setItemHead("Head", R.drawable.main_shape_dot);
        menu.show();
        idle();
        assertTrue(menu.isShowing());
        // The shipped ODM settings allow screenshots.
        assertEquals(View.VISIBLE, menu.addDeviceLl.getVisibility());
        assertEquals("Photos/Record", menu.addDeviceTv.getText().toString());

        // Tapping the head row is expected to close the menu and report ITEM_HEAD through
        // onMenuClicked and then "Head" through onClickedMenuItem, in that order.
        tap(menu.mExtendHeadLl);
        assertFalse(menu.isShowing());
        assertEquals(Arrays.<Object>asList(MenuDeviceWindow.ITEM_HEAD, "Head"), reported);
    }

    @Test
    public void playErrorHelpShowsThirteenTextsAtTheBottom() {
        PlayErrorHelpDialog dialog = new PlayErrorHelpDialog(mActivity);
        dialog.show();
        idle();
        // Checks the first and the last of the thirteen help texts, rows 0 and 12.
        assertEquals(mActivity.getString(SrcStringManager.SRC_devicelist_Offline_help_view),
                ((TextView) dialog.findViewById(R.id.main_tv_play_error_help_0)).getText().toString());
        assertEquals(mActivity.getString(SrcStringManager.SRC_preview_help_4_detail),
                ((TextView) dialog.findViewById(R.id.main_tv_play_error_help_12)).getText().toString());
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        assertEquals(Gravity.BOTTOM, lp.gravity);
        // The window height is expected to be 70% of the display height, truncated to int; a
        // display 470 pixels high gives 329.
        assertEquals((int) (mActivity.getWindowManager().getDefaultDisplay().getHeight() * 0.7), lp.height);
        tap(dialog.findViewById(R.id.com_error_tv_confirm));
        assertFalse(dialog.isShowing());
    }

    /**
     * Three rows titled CH1 to CH3 with values 1 to 3.
     */
    private List<SelectChannelDialog.ItemInfo> channels() {
        List<SelectChannelDialog.ItemInfo> list = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            SelectChannelDialog.ItemInfo info = new SelectChannelDialog.ItemInfo();
            info.setTitle("CH" + i);
            info.setValue(i);
            list.add(info);
        }
        return list;
    }

    @Test
    public void channelDialogHighlightsTheTappedRowAndConfirmsWithTheTag() {
        SelectChannelDialog dialog = new SelectChannelDialog(mActivity);
        final List<String> reported = new ArrayList<>();
        dialog.setOnChannelItemListener(new SelectChannelDialog.OnChannelItemListener() {
            @Override
            public void onChannelItemSelected(View view, int tag, SelectChannelDialog.ItemInfo itemInfo, int position) {
                reported.add(tag + " " + itemInfo.getTitle() + " " + position);
            }
        });
        // show takes the tag that onChannelItemSelected receives back; the data is set after
        // showing and bound on the next idle.
        dialog.show(7);
        dialog.setData(channels());
        idle();
        // Confirm with no row tapped reports the first row.
        tap(dialog.mConfirmTv);
        // Showing again with tag 8 reuses the same rows; tapping row 1 gives it the src_c5
        // background and leaves row 0 transparent.
        dialog.show(8);
        idle();
        tap(row(dialog, 1));
        assertEquals(mActivity.getResources().getColor(R.color.src_c5), ((ColorDrawable) row(dialog, 1).getBackground()).getColor());
        assertEquals(mActivity.getResources().getColor(R.color.src_trans), ((ColorDrawable) row(dialog, 0).getBackground()).getColor());
        tap(dialog.mConfirmTv);
        // Each confirm reports tag, title and position: 7 with CH1 at 0 from the untouched
        // default, 8 with CH2 at 1 from the tap.
        assertEquals(Arrays.asList("7 CH1 0", "8 CH2 1"), reported);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void channelDialogV2ConfirmsOnlyATappedRow() {
        SelectChannelDialogV2 dialog = new SelectChannelDialogV2(mActivity);
        final List<String> reported = new ArrayList<>();
        dialog.setOnItemChannelListener(new SelectChannelDialogV2.OnItemChannelListener() {
            @Override
            public void onItemChannel(View view, SelectChannelDialogV2.ItemInfo itemInfo, int position) {
                reported.add(itemInfo.getTitle() + " " + position);
            }
        });
        dialog.show();
        List<SelectChannelDialogV2.ItemInfo> list = new ArrayList<>();
        for (String title : new String[]{"CH1", "CH2"}) {
            SelectChannelDialogV2.ItemInfo info = new SelectChannelDialogV2.ItemInfo();
            info.setTitle(title);
            list.add(info);
        }
        dialog.setData(list);
        idle();
        // Unlike SelectChannelDialog, confirming with no row tapped reports nothing, yet the
        // dialog still closes.
        tap(dialog.confirmTv);
        assertTrue(reported.isEmpty());
        assertFalse(dialog.isShowing());

        dialog.show();
        idle();
        // The tapped row gets the src_c4 background and its title the src_c1 text colour.
        tap(row(dialog, 1));
        assertEquals(mActivity.getResources().getColor(R.color.src_c4), ((ColorDrawable) row(dialog, 1).getBackground()).getColor());
        assertEquals(mActivity.getResources().getColor(R.color.src_c1),
                ((TextView) row(dialog, 1).findViewById(R.id.item_title_tv)).getCurrentTextColor());
        tap(dialog.confirmTv);
        assertEquals(Arrays.asList("CH2 1"), reported);
    }

    @Test
    public void layoutDialogBroadcastsTheTappedTypeAndCloses() {
        final List<Integer> types = new ArrayList<>();
        // The receiver is registered before the dialog exists, so it catches the broadcast sent
        // when a layout type is tapped; -1 marks an intent without the extra.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                types.add(intent.getIntExtra(SelectLayoutDialog.DIALOG_CONTENT, -1));
            }
        }, new IntentFilter(SelectLayoutDialog.DIALOG_ACTION));
        SelectLayoutDialog dialog = new SelectLayoutDialog(mActivity);
        dialog.show();
        idle();
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_staggered_tv).getVisibility());
        // Tapping grid should broadcast TYPE_GRID once under DIALOG_CONTENT and close the dialog.
        tap(dialog.findViewById(R.id.dialog_grid_tv));
        assertEquals(Arrays.asList(SelectLayoutDialog.TYPE_GRID), types);
        assertFalse(dialog.isShowing());
    }
}
