/*
 * Shows a bottom-anchored dialog explaining presets. It builds an adapter from seven help strings,
 * paired by index with flags for whether each row shows a dot, hands it to a vertical list, and
 * sets the title and confirm labels. Each time the dialog starts it is pinned to the bottom at
 * full screen width and 70% of screen height; confirm only dismisses it.
 */
package com.bravora.modulemain.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.adapter.PresetUsageAdapter;
import com.bravora.modulesrc.SrcStringManager;

/**
 * 预置点说明Dialog
 */
public class PresetHelpDialog extends CommonDialog {
    @BindView(R2.id.main_tv_play_error_help_0)
    TextView mTitleTv;
    @BindView(R2.id.com_rv_preset)
    JARecyclerView mPresetListRv;
    @BindView(R2.id.com_error_tv_confirm)
    TextView mConfirmTv;

    private PresetUsageAdapter mPresetUsageAdapter;

    /**
     * Row text, in display order. USAGE_DOTS_FLAG must have an entry at each index used here, or
     * initData goes out of bounds.
     */
    public static final int[] USAGE_TEXTS = {
            SrcStringManager.SRC_preview_preset_help_1,
            SrcStringManager.SRC_preview_preset_help_6,
            SrcStringManager.SRC_preview_preset_help_7,
            SrcStringManager.SRC_preview_preset_help_2,
            SrcStringManager.SRC_preview_preset_help_3,
            SrcStringManager.SRC_preview_preset_help_4,
            SrcStringManager.SRC_preview_preset_help_5,
    };

    //圆点是否显示Dot,按顺序一一绑定
    public static final boolean[] USAGE_DOTS_FLAG = {
            true,true,true,true,false,false,false
    };

    public PresetHelpDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getAttributes().windowAnimations = R.style.common_dialog_fragment_bottom_default;
        setContentView(R.layout.dialog_preset_usage_layout);
        ButterKnife.bind(this);

        // initData must run before initView, because initView attaches mPresetUsageAdapter and
        // would otherwise pass null.
        initData();
        initView();

        mConfirmTv.setText(SrcStringManager.SRC_newbie_guide_text_1);
        mTitleTv.setText(SrcStringManager.SRC_preview_preset_description);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Assumes mContext is an Activity; the cast throws otherwise. On a 1080x1920 display the
        // dialog becomes 1080 by 1344.
        Activity activity = (Activity) mContext;
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = display.getWidth();
        params.height = (int) (display.getHeight()*0.7);
        getWindow().setAttributes(params);
    }

    private void initView() {
        mPresetListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mPresetListRv.setAdapter(mPresetUsageAdapter);
    }

    private void initData() {
        mPresetUsageAdapter = new PresetUsageAdapter();
        for (int i = 0 ; i <USAGE_TEXTS.length ; i++) {
            // Strings are resolved to text now, so each row holds plain text rather than a
            // resource id. Row i is given USAGE_DOTS_FLAG[i], which is true for the first four
            // rows and false for the last three.
            mPresetUsageAdapter.addItem(
                    USAGE_DOTS_FLAG[i],
                    mContext.getResources().getString(USAGE_TEXTS[i]));
        }
    }

    @OnClick(R2.id.com_error_tv_confirm)
    public void confirm() {
        dismiss();
    }
}
