/*
 * Fills in and submits the provider registration form against the base class's API server, then
 * reads what the server saved for the signed-in account. start opens the form with a role type and
 * an edit flag. Helper dialogs pick the hours and years, and results from the address and picture
 * screens are fed back with receiveResult. The tests cover a full submit followed by reopening in
 * edit mode, loading a seeded registration, and the tips shown for empty fields along with a
 * refused submit.
 */
package com.bravora.modulemain.activity.networkmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravora.modulemain.R;
import com.bravora.modulesrc.SrcStringManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import standin.StandInData;

@RunWith(RobolectricTestRunner.class)
public class ServiceProviderRegestTest extends ServiceMapTestBase {

    /**
     * Role type and is_edit are the same extras the map and role screens send, so the form opens
     * as it would from them.
     */
    private static ServiceProviderRegestActivity start(int roleType, boolean isEdit) {
        Intent intent = new Intent().putExtra(SelectServiceRegTypeActivity.ROLE_TYPE, roleType).putExtra("is_edit", isEdit);
        return Robolectric.buildActivity(ServiceProviderRegestActivity.class, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns the saved registration for the account from the server's data, or null when that
     * account has none.
     */
    private static JSONObject registration(String account) {
        return StandInData.get().root().optJSONObject("providers").optJSONObject(account);
    }

    /**
     * Toasts follow the server's reply, so the text is polled rather than read once.
     */
    private static void waitForToast(final String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Sets and confirms whichever dialog opened last. Confirming the opening time brings up a
     * second dialog for the closing time, so two calls give 8:30 then 20:00, shown zero-padded as
     * 08:30-20:00.
     */
    private static void pickTime(int hour, int minute) {
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void providerPicksAddressHoursAndPictureAndTheServerTakesIt() throws Exception {
        setToken("new-account");
        ServiceProviderRegestActivity activity = start(1, false);
        click(activity, R.id.edit_address_tv);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectAddressActivity.class.getName(), next.getComponent().getClassName());
        // The address screen's result is fed back by hand, as if the user had confirmed there.
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, new Intent().putExtra(SelectAddressActivity.ADDRESS, "7 Pier Road"));
        assertEquals("7 Pier Road", text(activity, R.id.edit_address_tv));

        click(activity, R.id.edit_time_tv);
        pickTime(8, 30);
        pickTime(20, 0);
        assertEquals("08:30-20:00", text(activity, R.id.edit_time_tv));

        click(activity, R.id.store_picture_fl);
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, next.getAction());
        // The picked picture is a resource URI inside the app, so the form can decode it into a
        // drawable.
        Uri picture = Uri.parse("android.resource://" + activity.getPackageName() + "/" + R.mipmap.icon_map_go);
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, new Intent().setData(picture));
        assertNotNull(((ImageView) activity.findViewById(R.id.store_picture_iv)).getDrawable());

        // Confirming the year dialog without changes keeps its starting value, 1, shown with the
        // year unit string.
        click(activity, R.id.edit_work_year_tv);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1" + activity.getString(SrcStringManager.SRC_deviceSetting_videoBackup_startTimeYY),
                text(activity, R.id.edit_work_year_tv));
        type(activity, R.id.edit_name_ev, "Pier Cameras");
        type(activity, R.id.use_name_ev, "Ana Reis");
        type(activity, R.id.edit_phone_ev, "5550303");
        ((CheckBox) activity.findViewById(R.id.desp1_cb)).setChecked(true);
        click(activity, R.id.submit_tv);
        waitForToast(activity.getString(R.string.service_map_submitted));
        assertTrue(activity.isFinishing());
        assertEquals("08:30-20:00", registration("new-account").getString("open_time"));
        // The first service checkbox is stored as services 1.
        assertEquals("1", registration("new-account").getString("services"));
        assertEquals("1", registration("new-account").getString("work_year"));
        assertFalse(registration("new-account").getString("picture").isEmpty());

        // Reopening in edit mode loads the saved registration, including the picture, which
        // arrives asynchronously.
        final ServiceProviderRegestActivity edit = start(1, true);
        waitFor(() -> ((ImageView) edit.findViewById(R.id.store_picture_iv)).getDrawable() != null);
        assertEquals(text(activity, R.id.edit_work_year_tv), text(edit, R.id.edit_work_year_tv));
    }

    @Test
    public void editOpensFilledFromTheServersRegistration() throws Exception {
        setToken("seed-account-2");
        final ServiceProviderRegestActivity activity = start(2, true);
        waitFor(() -> "Tom Becker".equals(text(activity, R.id.edit_name_ev)));
        assertEquals("08:00-20:00", text(activity, R.id.edit_time_tv));
        assertTrue(((CheckBox) activity.findViewById(R.id.desp2_cb)).isChecked());
        assertFalse(((CheckBox) activity.findViewById(R.id.desp1_cb)).isChecked());
        // For role type 2 the picture section stays hidden.
        assertFalse(shown(activity, R.id.store_picture_ll));
        click(activity, R.id.common_title_back_fl);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void submitShowsEachEmptyFieldsTipAndTheServersRefusal() throws Exception {
        setToken("new-account");
        ServiceProviderRegestActivity activity = start(1, false);
        int[] tips = {R.id.error_name_tips_ev, R.id.error_address_tips_ev, R.id.error_time_tips_ev, R.id.error_usename_tips_ev,
                R.id.error_phone_tips_ev, R.id.error_work_year_tips_ev, R.id.error_desp_tips_ev};
        // With nothing entered, all seven tips show.
        click(activity, R.id.submit_tv);
        for (int tip : tips) {
            assertTrue(shown(activity, tip));
        }

        // The first six tips line up with these fields. The seventh, for services, has no text
        // field and clears only through a checkbox.
        int[] fields = {R.id.edit_name_ev, R.id.edit_address_tv, R.id.edit_time_tv, R.id.use_name_ev, R.id.edit_phone_ev, R.id.edit_work_year_tv};
        for (int field : fields) {
            type(activity, field, "x");
        }
        click(activity, R.id.submit_tv);
        for (int i = 0; i < fields.length; i++) {
            assertFalse(shown(activity, tips[i]));
        }
        assertTrue(shown(activity, R.id.error_desp_tips_ev));
        // With a tip still shown, nothing is saved for the account.
        assertEquals(null, registration("new-account"));

        ((CheckBox) activity.findViewById(R.id.desp3_cb)).setChecked(true);
        // All fields pass now, but the server refuses the submit: the refusal toast shows, the
        // form stays open and still nothing is saved.
        click(activity, R.id.submit_tv);
        waitForToast(activity.getString(R.string.service_map_refused));
        assertFalse(activity.isFinishing());
        assertEquals(null, registration("new-account"));
    }
}
