/*
 * Adapter for a list of icon items. Each ItemInfo supplies an icon resource, an optional tint
 * colour, a key and an unCheck flag, and each row shows its icon tinted or plain. One
 * OnInfoItemClickListener gets two callbacks: onInfoItemInit each time a row's background layout
 * changes, letting the caller adjust that view, and onInfoItemClick when an item whose unCheck
 * flag is false is tapped. Holders read mData and the listener from the adapter when an event
 * fires, so both may be replaced after binding.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;

import java.util.ArrayList;
import java.util.List;

public class DisplayInfoRecyclerView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ItemInfo> mData;
    public OnInfoItemClickListener mOnInfoItemClickListener;

    public DisplayInfoRecyclerView(Context context){
        this.mContext = context;
        mData = new ArrayList<>();
    }

    public List<ItemInfo> getData() {
        return mData;
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row; later edits to that list
     * appear only after another notify.
     */
    public void setData(List<ItemInfo> data){
        this.mData = data;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.main_item_base_display_info_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ItemInfo item = mData.get(position);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.itemThumbIv.setImageResource(item.getThumbID());

        // A colour of 0 means no tint; clearing the filter also removes a tint that an earlier
        // item left on a recycled holder.
        if (item.getBackgroundColor() != 0) {
            itemHolder.itemThumbIv.setColorFilter(item.getBackgroundColor());
        } else {
            itemHolder.itemThumbIv.clearColorFilter();
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Non-static so its callbacks can read the adapter's current mData and listener.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.item_bg_ll)
        LinearLayout itemBgLl;
        @BindView(R2.id.item_thumb_iv)
        ImageView itemThumbIv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binding runs first so itemBgLl is set before the layout listener is added, and so
            // the @OnClick on item_bg_ll is attached.
            ButterKnife.bind(this, itemView);

            itemBgLl.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // getAdapterPosition returns -1 while the holder has no adapter position; the
                    // upper bound also skips a position beyond the current data, for example after
                    // setData swaps in a shorter list.
                    int pos = getAdapterPosition();
                    if (pos < 0 || pos >= mData.size()) {
                        return;
                    }
                    if (null != mOnInfoItemClickListener) {
                        mOnInfoItemClickListener.onInfoItemInit(itemBgLl, mData.get(pos), pos);
                    }
                }
            });
        }

        @OnClick({R2.id.item_bg_ll})
        void onClickBg(View v){
            int pos = getAdapterPosition();
            // Taps on a holder with no adapter position are ignored.
            if(pos < 0) return;

            // Items whose unCheck flag is true absorb taps without calling onInfoItemClick.
            if(mData.get(pos).isUnCheck()) return;

            if(null != mOnInfoItemClickListener){
                mOnInfoItemClickListener.onInfoItemClick(v, mData.get(pos), pos);
            }
        }
    }

    public void setOnInfoItemClickListener(OnInfoItemClickListener l){
        mOnInfoItemClickListener = l;
    }

    public interface OnInfoItemClickListener{
        void onInfoItemInit(View v, ItemInfo info, int pos);
        void onInfoItemClick(View v, ItemInfo info, int pos);
    }

    /**
     * Identifies which control an item stands for; this adapter only stores and prints it.
     */
    public enum ItemKey {
        Channel,
        Calendar,
        FullScreen,
        Sound,
        Definition,
        Cruise,
        WallMode,
        Capture,
        Record,
        RealTime,
        DisplayMode,
        Light,
        Talking,
        PresetPosition,
        PTZSpeed,
        DisplayAspect
    }

    /**
     * thumbID is a drawable resource id passed to setImageResource; backgroundColor is a colour
     * int applied as a colour filter on the icon, where 0 means no filter.
     */
    public static class ItemInfo{
        private ItemKey key;
        private int thumbID;
        private boolean unCheck;
        private int backgroundColor;

        public ItemKey getKey() {
            return key;
        }

        public void setKey(ItemKey key) {
            this.key = key;
        }

        public int getThumbID() {
            return thumbID;
        }

        public void setThumbID(int thumbID) {
            this.thumbID = thumbID;
        }

        public boolean isUnCheck() {
            return unCheck;
        }

        public void setUnCheck(boolean unCheck) {
            this.unCheck = unCheck;
        }

        public int getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        @Override
        public String toString() {
            return "ItemInfo{" +
                    "thumbID=" + thumbID +
                    ", key=" + key +
                    ", unCheck=" + unCheck +
                    ", backgroundColor=" + backgroundColor +
                    '}';
        }
    }
}
