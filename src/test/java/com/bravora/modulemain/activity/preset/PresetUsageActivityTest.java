/*
 * Checks that the preset usage screen and the preset help dialog show the same seven-row list.
 * Each must have the second row's text and visible dot and the fifth row's hidden dot, and each
 * must close on its button.
 */
package com.bravora.modulemain.activity.preset;

import butterknife.internal.DebouncingOnClickListener;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravora.modulemain.R;
import com.bravora.modulemain.dialog.PresetHelpDialog;
import com.bravora.modulesrc.SrcStringManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PresetUsageActivityTest {

    @Before
    public void openClickLock() {
        // ButterKnife's static click lock reopens by a posted message that an earlier test may leave unrun.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Row 1 is read from its laid-out holder. Row 4 may not be laid out, so a view-type-0 holder
     * is created and bound to position 4 by hand; its dot is INVISIBLE while row 1's is VISIBLE.
     */
    private static void assertRows(Activity activity, RecyclerView rv) {
        assertEquals(7, rv.getAdapter().getItemCount());
        View second = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(activity.getString(SrcStringManager.SRC_preview_preset_help_6),
                ((TextView) second.findViewById(R.id.item_text_tv)).getText().toString());
        assertEquals(View.VISIBLE, second.findViewById(R.id.item_dot_v).getVisibility());
        RecyclerView.ViewHolder fifth = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(fifth, 4);
        assertEquals(View.INVISIBLE, fifth.itemView.findViewById(R.id.item_dot_v).getVisibility());
    }

    @Test
    public void screenAndHelpDialogListTheUsageWithDotsWhereAsked() {
        PresetUsageActivity activity = Robolectric.buildActivity(PresetUsageActivity.class).setup().get();
        // Running the main looper lets the list lay out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(SrcStringManager.SRC_preview_preset_description),
                ((TextView) activity.findViewById(R.id.common_title_tv)).getText().toString());
        assertRows(activity, (RecyclerView) activity.findViewById(R.id.main_preset_usage_description_rv));

        // The dialog is built on the activity and goes through the same row check, so both lists
        // must match.
        PresetHelpDialog dialog = new PresetHelpDialog(activity);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertRows(activity, (RecyclerView) dialog.findViewById(R.id.com_rv_preset));
        dialog.findViewById(R.id.com_error_tv_confirm).performClick();
        // Lets the debounced click listeners take clicks again.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // Back finishes the activity at once, so no looper run is needed before the check.
        activity.findViewById(R.id.common_title_back_fl).performClick();
        assertTrue(activity.isFinishing());
    }
}
