package com.bravora.modulemain.activity.setting;

import butterknife.internal.DebouncingOnClickListener;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.bravora.commonutils.dialog.AlertDialog;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.Router;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;
import standin.StandInData;

@RunWith(RobolectricTestRunner.class)
public class DeviceModifyPasswordActivityTest {

    private static final String UID = "JA10000001";
    /**
     * Route key passed to Router.find, so the assertion compares against whatever class the router
     * maps it to.
     */
    private static final String HOME = "com.bravora.modulemain.activity.MainActivity";

    private ApiServer mServer;
    private DeviceModifyPasswordActivity mActivity;

    @Before
    public void setUp() throws Exception {
        // ButterKnife's static click lock reopens by a posted message that an earlier test may leave unrun.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // The server has to be up and the device list refreshed before the activity is built,
        // because the screen looks up the device by the uid extra.
        mServer = StandIns.startServer();
        mActivity = Robolectric.buildActivity(DeviceModifyPasswordActivity.class,
                StandIns.intent(DeviceModifyPasswordActivity.class, UID)).setup().get();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private void submit(String oldPwd, String newPwd, String confirmPwd) {
        // Clearing earlier toasts makes getTextOfLatestToast reflect only this submission, which
        // the check loop relies on between cases.
        ShadowToast.reset();
        mActivity.mOldPwdEt.setText(oldPwd);
        mActivity.mNewPwdEt.setText(newPwd);
        mActivity.mConfirmPwdEt.setText(confirmPwd);
        mActivity.mConfirmFl.performClick();
        // The validation toasts are posted synchronously, so one short idle is enough for them;
        // network results still need waitForToast.
        StandIns.settle();
    }

    /**
     * Takes a string resource id, not text, and polls until the latest toast matches the screen's
     * own resolved string for it.
     */
    private void waitForToast(int text) throws Exception {
        String expected = mActivity.getString(text);
        StandIns.waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    private String cameraPassword() {
        return StandInData.get().camera(UID).optString("password");
    }

    @Test
    public void changesCameraThenServerThenGoesHome() throws Exception {
        submit("door123", "new456", "new456");

        waitForToast(SrcStringManager.SRC_password_reset_success);
        assertEquals("new456", cameraPassword());
        assertEquals("new456", StandInData.get().record(UID).optString("device_password"));
        // The home intent is read only after the success toast, so it is started after both the
        // camera and the server accepted the new password.
        Intent home = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Router.find(HOME).getName(), home.getComponent().getClassName());
        assertEquals(2, home.getIntExtra("from", -1));
        assertEquals(0, home.getIntExtra("action", -1));
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void checksRunInTheCodesOrderAndSendNothing() {
        // Each case passes every check before its target and fails that one, so the expected toast
        // pins the order of the checks. For example, "wrong1" with mismatched new passwords still
        // reports the old-password error first. The 21-character password trips the length check,
        // and a password equal to the old one fails last.
        String[][] cases = {
                {"wrong1", "a<b", "c", mActivity.getString(SrcStringManager.SRC_password_old_error_tips)},
                {"door123", "abcdefghijklmnopqrstu", "abcdefghijklmnopqrstu", mActivity.getString(SrcStringManager.SRC_password_tips_length)},
                {"door123", "密码123", "密码123", mActivity.getString(SrcStringManager.SRC_cannot_contain_chinese)},
                {"door123", "ab<cd", "ab<cd", mActivity.getString(SrcStringManager.SRC_login_password_contains_unsupportrd_character)},
                {"door123", "ab cd", "ab cd", mActivity.getString(SrcStringManager.SRC_login_password_without_special_charcters)},
                {"door123", "abcé12", "abcé12", mActivity.getString(SrcStringManager.SRC_login_password_contains_unsupportrd_character)},
                {"door123", "new456", "new457", mActivity.getString(SrcStringManager.SRC_password_not_agree)},
                {"door123", "door123", "door123", mActivity.getString(SrcStringManager.SRC_person_password_not_same)},
        };
        for (String[] c : cases) {
            submit(c[0], c[1], c[2]);
            // The new password is the assertion message, so a failure names the case that broke.
            assertEquals(c[1], c[3], ShadowToast.getTextOfLatestToast());
            // No progress or confirm dialog may open, which shows that the request was never
            // started.
            assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        }
        // The camera still holding the old password confirms that none of the eight cases reached
        // it.
        assertEquals("door123", cameraPassword());
    }

    @Test
    public void cameraRefusalServerRefusalAndFailedRequestEachTellSo() throws Exception {
        // With the camera's password no longer "door123", the camera rejects the old password. The
        // server record must then stay unchanged, because the camera step comes first.
        StandInData.get().camera(UID).put("password", "changedOnCamera");
        submit("door123", "new456", "new456");
        waitForToast(SrcStringManager.SRC_password_change_failure);
        assertEquals("door123", StandInData.get().record(UID).optString("device_password"));

        StandInData.get().camera(UID).put("password", "door123");
        // Removing the server record makes the second step fail after the camera already took
        // "new456". The camera keeps the new password while the screen still reports failure.
        StandInData.get().devices().getJSONObject(UID).remove("record");
        submit("door123", "new456", "new456");
        waitForToast(SrcStringManager.SRC_password_change_failure);
        assertEquals("new456", cameraPassword());

        StandInData.get().camera(UID).put("password", "door123");
        // Once the server is stopped, the request fails at the network level, and that gives a
        // different toast than a refusal.
        mServer.stop();
        submit("door123", "new456", "new456");
        waitForToast(SrcStringManager.SRC_network_anomalies);
    }

    @Test
    public void eyesBannerAndBackTip() {
        mActivity.mNewPwdIv.performClick();
        StandIns.settle();
        // Only the new-password field switches to visible text; the old-password field stays
        // masked, so each eye controls its own field.
        assertSame(HideReturnsTransformationMethod.getInstance(), mActivity.mNewPwdEt.getTransformationMethod());
        assertSame(PasswordTransformationMethod.getInstance(), mActivity.mOldPwdEt.getTransformationMethod());
        mActivity.mNewPwdIv.performClick();
        StandIns.settle();
        assertSame(PasswordTransformationMethod.getInstance(), mActivity.mNewPwdEt.getTransformationMethod());

        ConnectivityManager connectivity = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network plus the connectivity broadcast makes the screen treat the device
        // as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        mActivity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        StandIns.settle();
        // The banner is checked only after two more seconds of main-looper time, which covers any
        // delayed posting of it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, mActivity.mAlertLl.getVisibility());
        assertEquals(mActivity.getString(SrcStringManager.SRC_myDevice_networkAlert), mActivity.mAlertTv.getText().toString());

        // With a field holding text, back opens a confirm dialog instead of finishing. The
        // activity finishes only after that dialog's confirm button is pressed.
        mActivity.mNewPwdEt.setText("new456");
        mActivity.onBackPressed();
        assertFalse(mActivity.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).confirmBtn.performClick();
        assertTrue(mActivity.isFinishing());
    }
}
