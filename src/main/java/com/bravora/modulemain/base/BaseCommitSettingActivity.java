/*
 * commitAndFinish takes a session prepared by a subclass, marks it to close when done and to use
 * the password, shows the loading dialog and commits it. The reply is handled on the UI thread.
 * The dialog is created in onCreate, so commitAndFinish must not run before it.
 */
package com.bravora.modulemain.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.bravora.commonutils.dialog.LoadingDialog;
import com.bravora.modulesrc.SrcStringManager;
import com.dalvafen.bussiness.device.base.MonitorDevice;
import com.dalvafen.bussiness.device.option.OptionSession;
import com.dalvafen.bussiness.device.option.OptionSessionCallback;

/**
 * Base of the setting screens that end by sending a change to the camera: the screen finishes
 * with its result when the camera takes the change, and tells so when it refuses.
 */
public abstract class BaseCommitSettingActivity extends BaseSettingActivity {

    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoadingDialog = new LoadingDialog(this);
    }

    protected void commitAndFinish(OptionSession session, final Intent result) {
        mLoadingDialog.show();
        session.closeAfterFinish()
                .usePassword()
                .addListener(new OptionSessionCallback() {
                    @Override
                    public void onSessionListener(MonitorDevice monitor, final int identifier, int eventType, int connectionCause) {
                        // The dialog, the toast and finish are UI work, so the reply is moved to
                        // the UI thread before touching them.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mLoadingDialog.dismiss();
                                // identifier 0 counts as acceptance. Any other value keeps the
                                // screen open so the user can try again. result may be null, as
                                // sendWifi passes it.
                                if (identifier == 0) {
                                    setResult(RESULT_OK, result);
                                    finish();
                                } else {
                                    Toast.makeText(BaseCommitSettingActivity.this, SrcStringManager.SRC_camera_refused_setting, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                }).commit();
    }
}
