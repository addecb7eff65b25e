/*
 * Lets the user change a device's password. It checks the three typed passwords on the phone,
 * sends the new one to the device through a set session, and when the device accepts it, also
 * updates the server record and returns to the main screen. The isModifying flag blocks repeated
 * submits, makes back navigation ask before leaving, and guards the result callbacks. A
 * connectivity receiver, registered in onCreate and unregistered in onDestroy, posts a delayed
 * runnable on a static Handler that shows or hides a network alert bar. Eye icons switch each
 * field between masked and plain text.
 */
package com.bravora.modulemain.activity.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.bussiness.device.base.MonitorDevice;
import com.dalvafen.bussiness.device.option.OptionSessionCallback;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.base.BaseInfo;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.dialog.AlertDialog;
import com.bravora.commonutils.dialog.AlertToast;
import com.bravora.commonutils.dialog.LoadingDialog;
import com.bravora.commonutils.utils.NetworkUtil;
import com.bravora.commonutils.utils.RegularUtil;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.base.BaseSettingActivity;
import com.bravora.modulesrc.SrcStringManager;

import java.io.IOException;

/**
 * 描述：设备修改密码
 */
@Route("com.bravora.modulemain.activity.setting.DeviceModifyPasswordActivity")
public class DeviceModifyPasswordActivity extends BaseSettingActivity {

    /**
     * Log tag used by the network receiver and the network runnable.
     */
    public static final String TAG = "ModifyPasswordAct";

    public static final String BUNDLE_DEVICE_INFO = "bundle_device_info";
    public static final String BUNDLE_REMOTE_VERIFY = "bundle_remote_verify";

    /**
     * Upper bound checked on all three fields in modifyDevicePassword: 20 characters pass, 21 are
     * rejected with the length toast.
     */
    public static final int MAX_PASSWORD_LENGTH = 20;

    // 用于显示、隐藏图标的资源ID
    private static final int SHOW_IMG = R.mipmap.person_icon_eye_show;
    /**
     * HIDE_IMG is shown while a field is masked and SHOW_IMG while it is plain; handleClickEye
     * swaps them as it switches the field.
     */
    private static final int HIDE_IMG = R.mipmap.person_icon_eye_hidden;

    /**
     * Static, so every instance shares it. NetworkRunnable is posted on it, and the device-failure
     * feedback is posted back through it. onDestroy removes only the pending network runnable.
     */
    private static Handler mHandler = new Handler();

    /**
     * Created at the end of initView. It is shown when a submit starts and dismissed when the
     * device failure or the server result arrives.
     */
    private LoadingDialog mLoadingDialog;

    // 是否正在修改中
    private boolean isModifying;

    private AlertDialog mSettingsDialog;
    /**
     * -1 matches neither 1 (connected) nor 0 (not connected), so the first NetworkRunnable run
     * always updates the alert bar.
     */
    private int mLastNetworkConnectedState = -1;
    /**
     * Confirmed new password. It is kept in a field because modifyServerPassword runs later, from
     * the device callback, and sends it to the server.
     */
    private String mPwdStr;
    private NetworkChangeReceiver mNetworkChangeReceiver;
    /**
     * Created by the first connectivity broadcast and then reused, so later broadcasts reschedule
     * the same instance.
     */
    private NetworkRunnable mNetworkRunnable;

    @BindView(R2.id.alert_ll)
    LinearLayout mAlertLl;

    @BindView(R2.id.alert_title_tv)
    TextView mAlertTv;

    @BindView(R2.id.old_pwd_tv)
    TextView mOldPwdTv;

    @BindView(R2.id.new_pwd_tv)
    TextView mNewPwdTv;

    @BindView(R2.id.confirm_pwd_tv)
    TextView mConfirmPwdTv;

    @BindView(R2.id.old_pwd_show_iv)
    ImageView mOldPwdIv;

    @BindView(R2.id.new_pwd_show_iv)
    ImageView mNewPwdIv;

    @BindView(R2.id.confirm_pwd_show_iv)
    ImageView mConfirmPwdIv;

    @BindView(R2.id.old_pwd_et)
    EditText mOldPwdEt;

    @BindView(R2.id.new_pwd_et)
    EditText mNewPwdEt;

    @BindView(R2.id.confirm_pwd_et)
    EditText mConfirmPwdEt;

    @BindView(R2.id.common_title_right_fl)
    FrameLayout mConfirmFl;

    @BindView(R2.id.common_title_right_tv)
    TextView mConfirmTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.person_activity_modify_password);
        // Binding must follow setContentView so the views exist, and initView reads the bound
        // fields, so it has to run after the binding.
        ButterKnife.bind(this);

        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initData and drops any pending network check, so no check
        // runs on this activity's views after it is destroyed.
        unregisterReceiver(mNetworkChangeReceiver);
        mHandler.removeCallbacks(mNetworkRunnable);

        super.onDestroy();
    }

    private void initData() {
        //设置标题
        setBaseTitle(getSourceString(SrcStringManager.SRC_addDevice_setting_password));

        // 初始化网络状态监听
        mNetworkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter networkFilter = new IntentFilter();
        networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetworkChangeReceiver, networkFilter);
    }

    private void initView() {

        //设置文字
        mOldPwdTv.setText(getSourceString(SrcStringManager.SRC_userInfo_password_original));
        mNewPwdTv.setText(getSourceString(SrcStringManager.SRC_userInfo_password_new));
        mConfirmPwdTv.setText(getSourceString(SrcStringManager.SRC_userInfo_password_determine));

        mOldPwdEt.setHint(getSourceString(SrcStringManager.SRC_userInfo_password_original_enter));
        mNewPwdEt.setHint(getSourceString(SrcStringManager.SRC_password_new_input));
        mConfirmPwdEt.setHint(getSourceString(SrcStringManager.SRC_password_again));

        // Shows the title bar's right slot as the submit button; clicks on it reach
        // onModifyClicked.
        mConfirmFl.setVisibility(View.VISIBLE);
        mConfirmTv.setText(getSourceString(SrcStringManager.SRC_confirm));

        //设置默认图标
        mOldPwdIv.setImageResource(HIDE_IMG);
        mNewPwdIv.setImageResource(HIDE_IMG);
        mConfirmPwdIv.setImageResource(HIDE_IMG);

        //设置输入框的状态
        mOldPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mNewPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mConfirmPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());

        mLoadingDialog = new LoadingDialog(this);
    }

    @OnClick(R2.id.common_title_back_fl)
    void onClickBack(View back) {
        // Asks before leaving when a change is in progress or either new-password field has text,
        // and otherwise finishes at once. Text in the old-password field alone does not trigger
        // the dialog. Example: new field empty, confirm field "ab" gives the dialog.
        String newPassWord = mNewPwdEt.getText().toString();
        String confirmPwd = mConfirmPwdEt.getText().toString();
        boolean showTip = isModifying;
        if (!TextUtils.isEmpty(newPassWord) || !TextUtils.isEmpty(confirmPwd)) {
            showTip = true;
        }
        if (showTip) {
            showTipDialog();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Routes hardware back through onClickBack so it gets the same confirmation; the null view
        // is never read there.
        onClickBack(null);
    }

    @OnClick(R2.id.common_title_right_fl)
    public void onModifyClicked(View view) {
        modifyDevicePassword();
    }

    private void modifyDevicePassword() {
        // 正在修改中，直接返回
        if (isModifying) {
            return;
        }
        //获取EditText的内容
        String oldPwd = mOldPwdEt.getText().toString();
        String newPwd = mNewPwdEt.getText().toString();
        mPwdStr = mConfirmPwdEt.getText().toString();

        // Exact, case-sensitive match against the password cached for the device; on a mismatch
        // nothing is sent.
        if (!oldPwd.equals(mDeviceWrapper.getInfo().getDevice_password())) {
            Toast.makeText(this, SrcStringManager.SRC_password_old_error_tips, Toast.LENGTH_SHORT).show();
            return;
        }

        //检查密码长度
        if (oldPwd.length() > MAX_PASSWORD_LENGTH || newPwd.length() > MAX_PASSWORD_LENGTH || mPwdStr.length() > MAX_PASSWORD_LENGTH) {
            Toast.makeText(this, getSourceString(SrcStringManager.SRC_password_tips_length), Toast.LENGTH_SHORT).show();
            return;
        }
        if (RegularUtil.isContainChinese(oldPwd) || RegularUtil.isContainChinese(newPwd) || RegularUtil.isContainChinese(mPwdStr)) {
            Toast.makeText(this, getSourceString(SrcStringManager.SRC_cannot_contain_chinese), Toast.LENGTH_SHORT).show();
            return;
        }
        if (RegularUtil.isContainAngle(oldPwd) || RegularUtil.isContainAngle(newPwd) || RegularUtil.isContainAngle(mPwdStr)) {
            Toast.makeText(this, getSourceString(SrcStringManager.SRC_login_password_contains_unsupportrd_character), Toast.LENGTH_SHORT).show();
            return;
        }
        if (RegularUtil.isContainUnsupportedSpecialChar(oldPwd) || RegularUtil.isContainUnsupportedSpecialChar(newPwd) || RegularUtil.isContainUnsupportedSpecialChar(mPwdStr)) {// 校验密码是否包含不支持的特殊字符
            Toast.makeText(this, getSourceString(SrcStringManager.SRC_login_password_without_special_charcters), Toast.LENGTH_SHORT).show();
            return;
        }
        // 密码必须匹配正确
        if (!RegularUtil.isDevPwdMatchCorrect(oldPwd) || !RegularUtil.isDevPwdMatchCorrect(newPwd) || !RegularUtil.isDevPwdMatchCorrect(mPwdStr)) {
            Toast.makeText(this, getSourceString(SrcStringManager.SRC_login_password_contains_unsupportrd_character), Toast.LENGTH_SHORT).show();
            return;
        }
        //检查是否支持URL编码
        if (!RegularUtil.isURLEncodeSupport(oldPwd) || !RegularUtil.isURLEncodeSupport(newPwd) || !RegularUtil.isURLEncodeSupport(mPwdStr)) {
            Toast.makeText(this, getSourceString(SrcStringManager.SRC_login_password_contains_unsupportrd_character), Toast.LENGTH_SHORT).show();
            return;
        }

        //检查是否相同
        if (!newPwd.equals(mPwdStr)) {
            Toast.makeText(this, getSourceString(SrcStringManager.SRC_password_not_agree), Toast.LENGTH_SHORT).show();
            return;
        }
        //检查新旧密码是否一致
        if (oldPwd.equals(newPwd)) {
            Toast.makeText(this, getSourceString(SrcStringManager.SRC_person_password_not_same), Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before the dialog and the session start, so a second tap returns at the top check.
        // It is cleared only in the device-failure runnable or after the server result.
        isModifying = true;
        // 显示加载弹框
        mLoadingDialog.show();
        // Sends the device user and the new password through a password-using session that closes
        // when finished. An identifier of 0 counts as success and goes on to the server update
        // straight from the callback; any other value posts the failure toast to the main thread
        // through mHandler.
        mDeviceOption.newSetSession()
                .closeAfterFinish()
                .usePassword()
                .modifyPassword(mDeviceWrapper.getInfo().getDevice_user(), mPwdStr)
                .addListener(new OptionSessionCallback() {
                    @Override
                    public void onSessionListener(MonitorDevice monitor, int identifier, int eventType, int connectionCause) {
                        if (identifier == 0) {
                            modifyServerPassword();
                        } else {
                            // The failure feedback runs only while the loading dialog is still
                            // showing.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (null == mLoadingDialog || !mLoadingDialog.isShowing()) return;
                                    // 关闭加载弹框
                                    mLoadingDialog.dismiss();
                                    Toast.makeText(DeviceModifyPasswordActivity.this, SrcStringManager.SRC_password_change_failure, Toast.LENGTH_SHORT).show();
                                    isModifying = false;
                                }
                            });
                        }
                    }
                }).commit();
    }

    private void modifyServerPassword() {
        // Sends the access token, device id, new password and the device's temp flag; the other
        // arguments are passed as null, -1 or 0. The result is handled on the UI thread: 1 means
        // success, -2 shows the change-failure toast, and any other code shows the network-anomaly
        // toast.
        OpenAPIManager.getInstance().getDeviceController().modifyDevice(UserCache.getInstance().getAccessToken(),
                mDeviceWrapper.getInfo().getDevice_id(), null, null, mPwdStr, null, -1, 0, null, mDeviceWrapper.getInfo().isTemp(), BaseInfo.class,
                new JAResultListener<Integer, BaseInfo>() {
                    @Override
                    public void onResultBack(final Integer resultCode, BaseInfo data, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Drops the result when no change is in progress.
                                if (!isModifying) return;
                                // 关闭加载弹框
                                mLoadingDialog.dismiss();
                                if (resultCode == 1) {
                                    // 重置密码成功
                                    modifySuccess();
                                } else if (resultCode == -2) {
                                    // 重置密码失败
                                    AlertToast.makeText(DeviceModifyPasswordActivity.this, getSourceString(SrcStringManager.SRC_password_change_failure), Toast.LENGTH_SHORT).show();
                                } else {
                                    AlertToast.makeText(DeviceModifyPasswordActivity.this, getSourceString(SrcStringManager.SRC_network_anomalies), Toast.LENGTH_SHORT).show();
                                }
                                // Cleared after every result code, so the user can submit again,
                                // including after a failure.
                                isModifying = false;
                            }
                        });
                    }
                });
    }

    /**
     * Shows the success toast, then routes to MainActivity with from=2 and action=0.
     * FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing MainActivity in the task.
     */
    private void modifySuccess() {
        // 成功提示
        AlertToast.makeText(this, getSourceString(SrcStringManager.SRC_password_reset_success), Toast.LENGTH_SHORT).show();
        // 返回主页面
        Router.build("com.bravora.modulemain.activity.MainActivity")
                .with("from", 2)
                .with("action", 0)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .go(this);

    }

    // 提示是否要退出
    private void showTipDialog() {
        // Built once and then reused. The first call shows the dialog and then sets its texts and
        // listener; later calls only show it again. Only the confirm button finishes the activity.
        if (mSettingsDialog == null) {
            mSettingsDialog = new AlertDialog(this);
            mSettingsDialog.show();

            mSettingsDialog.contentTv.setText(getSourceString(SrcStringManager.SRC_setting_tips));
            mSettingsDialog.confirmBtn.setText(getSourceString(SrcStringManager.SRC_confirm));
            mSettingsDialog.cancelBtn.setText(getSourceString(SrcStringManager.SRC_cancel));
            mSettingsDialog.setOnAlertDialogClickListener(new AlertDialog.OnAlertDialogClickListener() {
                @Override
                public void onAlertDialogClick(View v) {
                    if (v.getId() == R.id.dialog_confirm_btn) {
                        finish();
                    }
                }
            });
        } else {
            mSettingsDialog.show();
        }
    }

    @OnClick(R2.id.old_pwd_show_iv)
    void onClickOldShow(ImageView oldImage) {
        handleClickEye(mOldPwdEt, oldImage);
    }

    @OnClick(R2.id.new_pwd_show_iv)
    void onClickNewShow(ImageView newImage) {
        handleClickEye(mNewPwdEt, newImage);
    }

    @OnClick(R2.id.confirm_pwd_show_iv)
    void onClickConfirmShow(ImageView confirmImage) {
        handleClickEye(mConfirmPwdEt, confirmImage);
    }

    private void handleClickEye(EditText et, ImageView imageView) {
        // A field in HideReturnsTransformationMethod is plain, so it is masked again with the hide
        // icon; any other state becomes plain with the show icon. Each branch puts the cursor back
        // at the end of the text.
        TransformationMethod method = et.getTransformationMethod();
        if (method == HideReturnsTransformationMethod.getInstance()) {
            //密码不可见
            et.setTransformationMethod(PasswordTransformationMethod.getInstance());
            et.setSelection(et.getText().length());
            imageView.setImageResource(HIDE_IMG);
        } else {
            //密码可见
            et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            et.setSelection(et.getText().length());
            imageView.setImageResource(SHOW_IMG);
        }
    }

    /**
     * Reads connectivity, maps it to 1 or 0, and changes the alert bar only when the value differs
     * from the last one stored. Repeated broadcasts with the same state therefore leave the UI
     * alone.
     */
    private class NetworkRunnable implements Runnable {

        @Override
        public void run() {
            // Removes other pending posts of this same runnable, so a burst of broadcasts results
            // in a single check.
            mHandler.removeCallbacks(this);
            boolean isNetworkConnected = NetworkUtil.isNetworkConnected(getApplicationContext());
            int networkState = isNetworkConnected ? 1 : 0;    //1已连接，0未连接
            Log.d(TAG, "Handle Network # NetworkRunnable: ------>" + isNetworkConnected);

            if (mLastNetworkConnectedState != networkState) {
                mLastNetworkConnectedState = networkState;
                Log.d(TAG, "Handle Network # change UI: ------>");
                if (networkState == 1) {
                    mAlertLl.setVisibility(View.GONE);
                } else {
                    mAlertLl.setVisibility(View.VISIBLE);
                    mAlertTv.setText(getSourceString(SrcStringManager.SRC_myDevice_networkAlert));
                }
            }
        }
    }

    private class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores null intents and any action other than CONNECTIVITY_ACTION.
            if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) return;

            Log.d(TAG, "Handle Network # NetworkChangeReceiver: ------>");

            if (mNetworkRunnable == null) {
                mNetworkRunnable = new NetworkRunnable();
            }
            // 延迟处理网络变化
            mHandler.postDelayed(mNetworkRunnable, 2000);
        }
    }
}
