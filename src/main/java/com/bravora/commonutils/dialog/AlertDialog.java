/*
 * Shows a message with confirm and cancel buttons from a fixed layout. Both buttons share one
 * click handler, which closes the dialog and then passes the clicked button to the listener, if
 * one is set.
 */
package com.bravora.commonutils.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bravora.modulesrc.R;

/**
 * A message with a confirm and a cancel button. A click on either closes the dialog and is handed
 * to the listener.
 */
public class AlertDialog extends CommonDialog implements View.OnClickListener {

    public TextView contentTv;
    public Button confirmBtn;
    public Button cancelBtn;
    private OnAlertDialogClickListener mOnAlertDialogClickListener;

    public AlertDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.common_utils_dialog_alert);
        contentTv = findViewById(R.id.dialog_content_tv);
        confirmBtn = findViewById(R.id.dialog_confirm_btn);
        cancelBtn = findViewById(R.id.dialog_cancel_btn);
        // Both buttons go to the same onClick, so a listener tells them apart by comparing the
        // view it gets with confirmBtn or cancelBtn.
        confirmBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    public void setOnAlertDialogClickListener(OnAlertDialogClickListener listener) {
        mOnAlertDialogClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed before the listener runs, so any button closes it even when no
        // listener is set.
        dismiss();
        if (mOnAlertDialogClickListener != null) {
            mOnAlertDialogClickListener.onAlertDialogClick(v);
        }
    }

    public interface OnAlertDialogClickListener {
        void onAlertDialogClick(View v);
    }
}
