/*
 * A dialog that offers several list layout types. Tapping one sends a local broadcast with action
 * `DIALOG_ACTION` and the chosen type as an int extra under `DIALOG_CONTENT`, then closes the
 * dialog. The staggered option is hidden once the dialog is created.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;

public class SelectLayoutDialog extends CommonDialog {
    private static final String TAG = SelectLayoutDialog.class.getSimpleName();
    public static final String DIALOG_ACTION = "dialog_select_item";
    public static final String DIALOG_CONTENT = "dialog_content";
    /**
     * These values are what receivers read from the `DIALOG_CONTENT` extra.
     */
    public static final int TYPE_CARD = 0;
    public static final int TYPE_LINEAR = 1;
    public static final int TYPE_GRID = 2;
    public static final int TYPE_STAGGERED = 3;
    public static final int TYPE_DEVELOPER = 4;
    @BindView(R2.id.dialog_staggered_tv)
    TextView dialogStaggeredTv;
    @BindView(R2.id.line_staggered_view)
    View lineStaggeredView;
    public SelectLayoutDialog(@NonNull Context context) {
        super(context);
    }

    public SelectLayoutDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_select_layout);
        ButterKnife.bind(this);
        // Hidden here, so the staggered branch below only fires if the view is made visible again.
        dialogStaggeredTv.setVisibility(View.GONE);
        lineStaggeredView.setVisibility(View.GONE);
    }

    @OnClick({R2.id.dialog_linear_tv,
            R2.id.dialog_card_tv,
            R2.id.dialog_developer_tv,
            R2.id.dialog_grid_tv,
            R2.id.dialog_staggered_tv
    })
    void onClickItem(View view) {
        int id = view.getId();
        Intent intent = new Intent(DIALOG_ACTION);
        Bundle bundle = new Bundle();
        // Defaults to `TYPE_CARD`, so any clicked id that matches no branch still sends 0.
        int type = TYPE_CARD;
        if (id == R.id.dialog_linear_tv) {
            type = TYPE_LINEAR;
        } else if (id == R.id.dialog_staggered_tv) {
            type = TYPE_STAGGERED;
        } else if (id == R.id.dialog_grid_tv) {
            type = TYPE_GRID;
        } else if (id == R.id.dialog_card_tv) {
            type = TYPE_CARD;
        } else if(id == R.id.dialog_developer_tv){
            type = TYPE_DEVELOPER;
        }
        bundle.putInt(DIALOG_CONTENT, type);
        intent.putExtras(bundle);
        // LocalBroadcastManager delivers only within this app process, to receivers registered for
        // `DIALOG_ACTION`. The dialog is dismissed after the send.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        dismiss();
    }
}
