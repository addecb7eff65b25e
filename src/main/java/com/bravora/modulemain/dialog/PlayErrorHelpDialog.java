/*
 * Shows a bottom-anchored help dialog for playback failures. After the layout is inflated and
 * bound, each of thirteen tip TextViews gets the string at the same index in a parallel resource
 * array, and the confirm button gets its label. On every start the window is resized to full
 * screen width and 70% of screen height, and tapping confirm dismisses it.
 */
package com.bravora.modulemain.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulesrc.SrcStringManager;

import java.util.List;

public class PlayErrorHelpDialog extends CommonDialog {

    /**
     * Views are bound in declared order, so index i here pairs with mTipRes[i]. Adding or
     * reordering an id here needs the matching change in mTipRes.
     */
    @BindViews({R2.id.main_tv_play_error_help_0,R2.id.main_tv_play_error_help_1,R2.id.main_tv_play_error_help_2,R2.id.main_tv_play_error_help_3,
                R2.id.main_tv_play_error_help_4, R2.id.main_tv_play_error_help_5, R2.id.main_tv_play_error_help_6, R2.id.main_tv_play_error_help_7,
                R2.id.main_tv_play_error_help_8,R2.id.main_tv_play_error_help_9, R2.id.main_tv_play_error_help_10, R2.id.main_tv_play_error_help_11,
            R2.id.main_tv_play_error_help_12})
        List<TextView> mTipView;

    @BindView(R2.id.com_error_tv_confirm)
        TextView mConfirm;

    /**
     * String resource ids for the tips, one per bound view. It must hold at least as many entries
     * as mTipView, or the fill loop in onCreate goes out of bounds.
     */
    private int[] mTipRes = new int[]{SrcStringManager.SRC_devicelist_Offline_help_view, SrcStringManager.SRC_preview_no_video_detect_network_status,
                                    SrcStringManager.SRC_preview_no_video_refer_to_internet, SrcStringManager.SRC_preview_no_video_check_wireless_network,
                                    SrcStringManager.SRC_preview_no_video_check_mobile_data ,SrcStringManager.SRC_preview_no_video_connect_wireless_LAN,
                                    SrcStringManager.SRC_preview_no_video_wireless_LAN_detail, SrcStringManager.SRC_preview_no_video_channel_open_fail,
                                    SrcStringManager.SRC_preview_no_video_channel_open_fail_detail, SrcStringManager.SRC_preview_no_video_open_service,
                            SrcStringManager.SRC_preview_no_video_open_service_detail, SrcStringManager.SRC_preview_help_4,
                        SrcStringManager.SRC_preview_help_4_detail};

    public PlayErrorHelpDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Changed in place on the window attributes before the dialog is shown, so the
        // bottom-entry animation style takes effect.
        getWindow().getAttributes().windowAnimations = R.style.common_dialog_fragment_bottom_default;

        setContentView(R.layout.main_dialog_play_error_help_layout);

        // Binding must follow setContentView, since the ids are looked up in the content just
        // inflated.
        ButterKnife.bind(this);

        for(int i = 0; i < mTipView.size(); ++i) {
            mTipView.get(i).setText(mTipRes[i]);
        }

        mConfirm.setText(SrcStringManager.SRC_newbie_guide_text_1);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // This runs on every start, so the size is reapplied each time the dialog is shown.
        resize();
    }

    public void resize() {
        // Assumes mContext is an Activity; any other Context type makes this cast throw
        // ClassCastException.
        WindowManager wm = ((Activity)mContext).getWindowManager();

        if (wm == null) return;

        Display d = wm.getDefaultDisplay();

        if (getWindow() == null) return;

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = d.getWidth(); // 宽度与屏幕相同
        // Height is 70% of the display, truncated to an int: on a 1080x1920 display the dialog is
        // 1080 wide and 1344 tall.
        lp.height = (int) (d.getHeight()*0.7);

        getWindow().setAttributes(lp);
    }

    @OnClick(R2.id.com_error_tv_confirm)
        public void confirm() {
        dismiss();
    }
}
