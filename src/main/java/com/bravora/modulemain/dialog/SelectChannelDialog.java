/*
 * A dialog that lists channel entries in a RecyclerView and reports the chosen one. Tapping a row
 * makes it the selection: the code rewrites the background and title colors of every `ItemInfo` in
 * the shared list `mData` and then refreshes all rows. Confirm passes the entry at
 * `mCurrentPosition`, together with the tag given to `show(int)`, to the listener and then
 * dismisses the dialog. The list, adapter and layout manager are created in `init` during
 * `onCreate`, so `setData` and `onScrollItem` must only be called after the dialog has been
 * created.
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
import com.bravora.modulemain.R2;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;

public class SelectChannelDialog extends CommonDialog {
    @BindView(R2.id.select_channel_rl)
    public JARecyclerView mRecyclerView;
    @BindView(R2.id.select_channel_tv)
    public TextView mSelectTv;
    @BindView(R2.id.confirm_tv)
    public TextView mConfirmTv;
    @BindView(R2.id.select_line)
    public View mSelectLine;
    private ItemRecyclerAdapter mAdapter;
    /**
     * Holds copies of the caller's references but not of the items. Color changes made on a tap
     * therefore show up in the caller's `ItemInfo` objects too.
     */
    private List<ItemInfo> mData;
    private Context mContext;
    public OnChannelItemListener mOnChannelItemListener;
    /**
     * Index into `mData` of the selected row, set by a row tap or by `setPosition`. As an int
     * field it starts at 0, so confirm reports the first entry if nothing else was chosen.
     */
    private int mCurrentPosition;
    /**
     * Opaque value taken from `show(int)` and handed back unchanged to the listener.
     */
    private int mTag;
    /**
     * `init` assigns `unCheckItemColor` during `onCreate`, so a value given to
     * `setUnClickItemColor` before the dialog is first created is overwritten. Only a value given
     * to `setClickItemColor` survives that step.
     */
    private int mCheckItemColor;
    private int unCheckItemColor;

    public  SelectChannelDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        mCheckItemColor = this.mContext.getResources().getColor(R.color.src_c1);
    }

    public static class ItemInfo{
        private String title;
        private int value;
        /**
         * 0 as an ARGB color int is fully transparent, so an untouched row draws no background.
         */
        private int backColor = 0;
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

        public int getBackColor() {
            return backColor;
        }

        public void setBackColor(int backColor) {
            this.backColor = backColor;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_select_channel_layout);
        // Must follow `setContentView` so the annotated views exist, and must precede `init`,
        // which uses them.
        ButterKnife.bind(this);
        init();
    }


    @OnClick({ R2.id.confirm_tv})
    void onClickConfirm(View v){
        if(mOnChannelItemListener != null){
            ItemInfo itemInfo = null;
            // The range check means that with 3 entries only positions 0 to 2 are reported. For -1
            // or 3 the listener is skipped, but the dialog still dismisses.
            if(mCurrentPosition > -1 && mCurrentPosition < mData.size()){
                itemInfo = mData.get(mCurrentPosition);
            }
            if(itemInfo != null){
                mOnChannelItemListener.onChannelItemSelected(v,mTag,itemInfo,mCurrentPosition);
            }
        }
        dismiss();
    }


    private void init() {
        mSelectTv.setText(mContext.getResources().getString(SrcStringManager.SRC_channel_choose));
        mConfirmTv.setText(mContext.getResources().getString(SrcStringManager.SRC_confirm));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ItemRecyclerAdapter();
        mData = new ArrayList<>();
        mRecyclerView.setAdapter(mAdapter);
        unCheckItemColor = mContext.getResources().getColor(R.color.src_text_c1);
    }


    public class ItemRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private int mLastPosition = -1;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.main_item_select_channel_layout, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // The colors are read from the data rather than kept on the view holder, so a
            // selection survives row recycling and scrolling.
            final ItemInfo itemInfo = mData.get(position);
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.itemBgLl.setBackgroundColor(itemInfo.getBackColor());
            itemViewHolder.itemTitleTv.setText(itemInfo.getTitle());
            itemViewHolder.itemTitleTv.setTextColor(itemInfo.getTitleColor());
        }

        @Override
        public int getItemCount() {
            return mData == null ? 0 : mData.size();
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R2.id.item_bg_ll)
            LinearLayout itemBgLl;
            @BindView(R2.id.item_title_tv)
            TextView itemTitleTv;
            @BindView(R2.id.item_line)
            View itemLine;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @OnClick({R2.id.item_bg_ll})
            void onClickBg(View v) {
                // If the row has no adapter position, the value is `RecyclerView.NO_POSITION`
                // (-1). No index then matches, every row is drawn unchecked, and confirm will skip
                // the listener.
                mCurrentPosition = getAdapterPosition();
                // Every entry is rewritten, not just the old and new selection, so exactly one row
                // holds the checked colors afterwards.
                for (int i = 0; i < mData.size(); i ++){
                    ItemInfo itemInfo = mData.get(i);
                    if(i == mCurrentPosition){
                        itemInfo.setBackColor(mContext.getResources().getColor(R.color.src_c5));
                        itemInfo.setTitleColor(mCheckItemColor);
                    }else{
                        itemInfo.setBackColor(mContext.getResources().getColor(R.color.src_trans));
                        itemInfo.setTitleColor(unCheckItemColor);
                    }
                }
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Scrolls so that `position` sits at the top of the list, then switches the layout manager to
     * stack items from the end.
     */
    public void onScrollItem(int position){
        LinearLayoutManager layoutManager= (LinearLayoutManager)mRecyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position,0);
        layoutManager.setStackFromEnd(true);
    }

    public void setUnClickItemColor(int textColor){
        this.unCheckItemColor = textColor;
    }

    public void setClickItemColor(int textColor){
        this.mCheckItemColor = textColor;
    }

    /**
     * A null list is ignored and keeps the old contents. Otherwise the entries are copied into the
     * dialog's own list, so later adds or removes on the caller's list do not affect the rows.
     */
    public void setData(List<ItemInfo> list) {
        if(list != null){
            mData.clear();
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Changes which entry confirm reports but does not recolor any row, so the highlight can
     * differ from the value reported.
     */
    public void setPosition(int position){
        mCurrentPosition = position;
    }

    public void show(int tag) {
        // Stored before `show()` so that any confirm during this showing carries this tag.
        this.mTag = tag;
        show();
    }

    public interface OnChannelItemListener {
        void onChannelItemSelected(View view,int tag,ItemInfo itemInfo,int position);
    }
    public void setOnChannelItemListener(OnChannelItemListener itemListener){
        this.mOnChannelItemListener = itemListener;
    }
}
