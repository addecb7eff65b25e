/*
 * Shows a bottom-docked, full-width dialog with a text picker of twenty year labels, and hands the
 * chosen label to a listener on confirm. The picker reports each change through OnPickerChanged,
 * which keeps workYearStr current. Confirm first settles a picker that is still flinging, then
 * passes workYearStr to the listener, and the listener's boolean result decides whether the dialog
 * closes. Cancel always dismisses.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.commonutils.weight.TextPickerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulesrc.SrcStringManager;

public class ListSelcetTimeDialog1 extends CommonDialog implements TextPickerView.OnPickerChangedListener{

    /**
     * Label last reported by the picker; it starts as the first item, so confirming without
     * scrolling returns the "1" label.
     */
    private String workYearStr;
    private OnListSelectedListener mOnListSelectedListener;
    @BindView(R2.id.work_year_tpv)
    TextPickerView workYearTpv;
    @BindView(R2.id.cancel_btn)
    Button mCancelBtn;
    @BindView(R2.id.confirm_btn)
    Button mConfirmBtn;
    private String mContent;

    public ListSelcetTimeDialog1(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_list_select1);
        // Views must be bound before initData and initView touch workYearTpv and the buttons,
        // which are still null until this call.
        ButterKnife.bind(this);
        initData();
        initView();
        addListener();
    }

    private void addListener() {
        workYearTpv.setOnPickerChangedListener(this);
    }

    private void initData() {
        // Builds the labels 1 through 20, each number followed by the same localized suffix; index
        // i-1 holds number i, e.g. index 0 holds "1" plus the suffix.
        String[] workYearList = new String[20];
        for (int i = 1; i <= 20; i++) {
            workYearList[i-1] = i + mContext.getResources().getString(SrcStringManager.SRC_deviceSetting_videoBackup_startTimeYY);
        }
        workYearTpv.setTextItems(workYearList);
        workYearStr = workYearList[0];
    }

    private void initView() {
        mCancelBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_cancel));
        mCancelBtn.setTextColor(mContext.getResources().getColor(R.color.common_utils_black_20_transparent));
        mConfirmBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_confirm));
        mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.src_c11));
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // BOTTOM gravity with MATCH_PARENT width docks the dialog along the bottom edge; the
        // transparent window background leaves only the layout's own drawing visible.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @OnClick(R2.id.cancel_btn)
    public void onViewClicked() {
        dismiss();
    }

    @OnClick(R2.id.confirm_btn)
    public void onConfirmClicked() {
        // While the picker is flinging, stopping it and calling onPicker lets it settle on an item
        // before workYearStr is read below.
        if (workYearTpv.isFling()) {
            workYearTpv.stopScroll();
            workYearTpv.onPicker();
        }

        // With no listener set, confirm does nothing and the dialog stays open; a listener
        // returning false also keeps it open.
        if (mOnListSelectedListener != null) {
            if (mOnListSelectedListener.onListSelected(workYearStr)) {
                dismiss();
            }
        }
    }

    public void setOnListSelectedListener(OnListSelectedListener listener) {
        mOnListSelectedListener = listener;
    }

    @Override
    public void OnPickerChanged(View view, String value) {
        switch (view.getId()) {

            case R2.id.work_year_tpv:
                workYearStr = value;
                break;
            default:
                break;
        }
    }

    /**
     * Receives the selected label; return true to close the dialog, or false to keep it open, e.g.
     * after rejecting the value.
     */
    public interface OnListSelectedListener {
        boolean onListSelected(String text);
    }
}
