/*
 * A dialog for choosing one channel from a list, with cancel and confirm buttons. A row tap
 * records both the index and the `ItemInfo` of the selection, recolors each entry's title in the
 * data, and refreshes the list. Each row's background is decided at bind time by comparing the
 * row's position with `mCurrentPosition`. Confirm reports only a selection made by a tap, because
 * only a tap sets `mCurrentItemInfo`. Positions set in code change the highlight and the scroll
 * position, not what confirm reports.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;

public class SelectChannelDialogV2 extends CommonDialog {
    @BindView(R.id.select_channel_rl)
    JARecyclerView mRecyclerView;
    @BindView(R.id.select_channel_tv)
    TextView mSelectTv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    private ItemRecyclerAdapter mAdapter;
    private List<ItemInfo> mData;
    private Context mContext;
    public OnItemChannelListener mOnItemChannelListener;
    /**
     * Drives the row highlight in `onBindViewHolder` and is changed by taps, `setCurrentPosition`
     * and `setSelectedItem`. Only a tap updates `mCurrentItemInfo` as well.
     */
    private int mCurrentPosition;
    /**
     * Stays null until the first row tap, so confirm after a code-only selection calls no
     * listener.
     */
    private ItemInfo mCurrentItemInfo;

    public SelectChannelDialogV2(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public static class ItemInfo {
        private String title;
        private int value;
        private int titleColor;

        public int getTitleColor() {
            return titleColor;
        }

        public void setTitleColor(int titleColor) {
            this.titleColor = titleColor;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_backup_dialog_select_channel_layout);
        ButterKnife.bind(this);
        init();
    }


    @OnClick({R.id.cancel_tv})
    void onClickCancel(View v) {
        dismiss();
    }

    /**
     * With no listener or no tapped entry nothing is reported, but the dialog closes either way.
     */
    @OnClick({R.id.confirm_tv})
    void onClickConfirm(View v) {
        if (mOnItemChannelListener != null && mCurrentItemInfo != null) {
            mOnItemChannelListener.onItemChannel(v, mCurrentItemInfo, mCurrentPosition);
        }
        dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    private void init() {
        cancelTv.setText(getContext().getResources().getString(SrcStringManager.SRC_cancel));
        confirmTv.setText(getContext().getResources().getString(SrcStringManager.SRC_completion));
        mSelectTv.setText(getContext().getResources().getString(SrcStringManager.SRC_deviceSetting_preview_switch_channel));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ItemRecyclerAdapter();
        mData = new ArrayList<>();
        mRecyclerView.setAdapter(mAdapter);
    }


    public class ItemRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.video_backup_item_select_channel_layout, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final ItemInfo itemInfo = mData.get(position);
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.itemTitleTv.setText(itemInfo.getTitle());
            itemViewHolder.itemTitleTv.setTextColor(itemInfo.getTitleColor());
            // The background is chosen again on every bind. For example, with `mCurrentPosition`
            // at 2, row 2 gets `src_c4` and every other row gets `src_white`.
            if(position == mCurrentPosition){
                itemViewHolder.itemLl.setBackgroundColor(mContext.getResources().getColor(com.bravora.modulesrc.R.color.src_c4));
            }else{
                itemViewHolder.itemLl.setBackgroundColor(mContext.getResources().getColor(com.bravora.modulesrc.R.color.src_white));
            }
        }

        @Override
        public int getItemCount() {
            return mData == null ? 0 : mData.size();
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.item_title_tv)
            TextView itemTitleTv;
            @BindView(R.id.item_bg_ll)
            LinearLayout itemLl;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @OnClick({R.id.item_bg_ll})
            void onClickBg(View v) {
                // Right after a refresh the row has no position until the next layout.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                mCurrentPosition = getAdapterPosition();
                // The entry object is captured at tap time, so confirm reports this object even if
                // the list changes afterwards.
                mCurrentItemInfo = mData.get(mCurrentPosition);
                // Only title colors live in the data; the background follows from
                // `mCurrentPosition` on the rebind triggered below.
                for (int i = 0; i < mData.size(); i++) {
                    if (i == mCurrentPosition) {
                        mData.get(i).setTitleColor(mContext.getResources().getColor(R.color.src_c1));
                    } else {
                        mData.get(i).setTitleColor(mContext.getResources().getColor(R.color.src_text_c1));
                    }
                }
                notifyDataSetChanged();
            }
        }
    }

    public void setData(List<ItemInfo> list) {
        // Keeps the caller's list itself rather than a copy, so the caller's later changes appear
        // at the next refresh. A null list yields zero rows through `getItemCount`.
        mData = list;
        mAdapter.notifyDataSetChanged();
    }

    public interface OnItemChannelListener {
        void onItemChannel(View view, ItemInfo itemInfo, int position);
    }

    public void setOnItemChannelListener(OnItemChannelListener itemListener) {
        this.mOnItemChannelListener = itemListener;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * The position is stored even before the dialog is created. Scrolling happens only once the
     * bound RecyclerView exists, and nothing is refreshed here, so the highlight moves at the next
     * rebind.
     */
    public void setCurrentPosition(int position) {
        this.mCurrentPosition = position;
        if(mRecyclerView != null){
            LinearLayoutManager layoutManager= (LinearLayoutManager)mRecyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position,0);
        }
    }

    public void setSelectedItem(int position) {
        // Returns without change when there is no data, when `init` has not yet created the
        // adapter, or when the index is outside 0 to size−1.
        if (mData == null || mData.isEmpty() || mAdapter == null) return;
        if (position < 0 || position >= mData.size()) return;
        // Uses the same title colors as a row tap, but leaves `mCurrentItemInfo` untouched.
        for (int i = 0; i < mData.size(); i++) {
            ItemInfo itemInfo = mData.get(i);
            if (i == position) {
                mCurrentPosition = position;
                itemInfo.setTitleColor(mContext.getResources().getColor(R.color.src_c1));
            } else {
                itemInfo.setTitleColor(mContext.getResources().getColor(R.color.src_text_c1));
            }
        }
        mAdapter.notifyDataSetChanged();
    }
}
