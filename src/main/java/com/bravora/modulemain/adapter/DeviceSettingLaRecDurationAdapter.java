/*
 * Shows a single-choice list of recording durations. addItem loads ItemInfo rows and finds the
 * first selected one; onBindViewHolder shows each duration with a check mark on selected rows; a
 * tap moves the selection. mCurrentSelectedPos is shared by binding, addItem and the click
 * handler, so a tap can clear the previous row without scanning the list. After a change of
 * selection, the OnDurationSecItemClickListener, if set, receives the chosen duration and its
 * position.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;

public class DeviceSettingLaRecDurationAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<ItemInfo> mItemInfoList;
    private OnDurationSecItemClickListener mOnDurationSecItemClickListener;
    /**
     * This holds the index of the selected row, or -1 when none is. addItem finds it in the new
     * list, and binding a selected row sets it again.
     */
    private int mCurrentSelectedPos;

    public DeviceSettingLaRecDurationAdapter(Context context) {
        this.mContext = context;
        mItemInfoList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DurationSecSelectItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_item_setting_la_rec_duration, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // A null entry is skipped entirely: no text, check mark or click listener is set for it.
        final ItemInfo itemInfo = mItemInfoList.get(position);
        if (itemInfo != null) {
            DurationSecSelectItemHolder selectItemHolder = (DurationSecSelectItemHolder) holder;
            boolean isSelect = itemInfo.isSelected();
            selectItemHolder.mCheckIv.setVisibility(isSelect ? View.VISIBLE : View.GONE);
            // String.format fills the SRC_plural resource string with the duration number.
            String duration = String.format(mContext.getResources().getString(SrcStringManager.SRC_plural), itemInfo.getDuration());
            selectItemHolder.mDurationSecondTv.setText(duration);
            // Binding a selected row records its position, so if several rows are marked selected,
            // the last one bound becomes the current selection.
            if (isSelect) {
                mCurrentSelectedPos = position;
            }
            // position is captured when the row is bound, so the handler acts on the row's
            // position as of its last bind.
            selectItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row that is already selected does nothing and fires no callback.
                    if (mCurrentSelectedPos == position) {
                        return;
                    }
                    // Example: with row 2 selected and row 4 tapped, row 2 is unselected and
                    // redrawn, then row 4 is selected and redrawn, and the listener gets row 4's
                    // duration with position 4.
                    if (mCurrentSelectedPos >= 0) {
                        mItemInfoList.get(mCurrentSelectedPos).setSelected(false);
                        notifyItemChanged(mCurrentSelectedPos);
                    }
                    mCurrentSelectedPos = position;
                    ItemInfo itemInfo = mItemInfoList.get(mCurrentSelectedPos);
                    itemInfo.setSelected(true);
                    notifyItemChanged(mCurrentSelectedPos);
                    if (mOnDurationSecItemClickListener != null) {
                        mOnDurationSecItemClickListener.onDurationSecItemClick(itemInfo.getDuration(), position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mItemInfoList.size();
    }

    /**
     * Replaces the whole list rather than appending, and ignores a null or empty list so the old
     * rows stay. It sends no change notification, so the RecyclerView shows the new rows only
     * after the caller notifies it.
     */
    public void addItem(List<ItemInfo> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        if (null == mItemInfoList){
            mItemInfoList = new ArrayList<>();
        }else {
            mItemInfoList.clear();
        }
        mItemInfoList.addAll(list);
        mCurrentSelectedPos = -1;
        // The loop stops at the first selected row: for rows [unselected, selected, selected] the
        // position is 1, and with none selected it stays -1.
        for (int i = 0; i < list.size() && mCurrentSelectedPos < 0; i++) {
            if (list.get(i) != null && list.get(i).isSelected()) {
                mCurrentSelectedPos = i;
            }
        }
    }

    public void setOnItemClickListener(OnDurationSecItemClickListener listener) {
        this.mOnDurationSecItemClickListener = listener;
    }

    static class DurationSecSelectItemHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.duration_second_tv)
        TextView mDurationSecondTv;
        @BindView(R2.id.check_iv)
        ImageView mCheckIv;

        DurationSecSelectItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class ItemInfo {
        private int mDuration;
        private boolean mSelected;

        public int getDuration() {
            return mDuration;
        }

        public void setDuration(int duration) {
            this.mDuration = duration;
        }

        public boolean isSelected() {
            return mSelected;
        }

        public void setSelected(boolean selected) {
            this.mSelected  = selected;
        }
    }

    public interface OnDurationSecItemClickListener {
        void onDurationSecItemClick(int duration, int position);
    }
}
