/*
 * Shows the 24 hours as a grid of text cells and converts between that grid and an int bit mask.
 * setData spreads a mask over the list and redraws it. changeItemTo edits one hour after giving
 * the listener a chance to take the change. toIntegerValue folds the list back into a mask. mData
 * is the one state all of these read, and setData always refills it with exactly HOURS entries.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravora.modulemain.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The 24 hours of one day, each checked or not; a day value has bit h set for hour h.
 */
public class HourIndicateRecyclerAdapter extends RecyclerView.Adapter<HourIndicateRecyclerAdapter.HourHolder> {

    public static final int HOURS = 24;

    public interface OnHourItemChangeListener {

        /** Called before an hour changes; true means the listener took the change itself. */
        boolean onHourItemChanged(boolean itemCheckStatus, int itemPosition);
    }

    private final Context mContext;
    /**
     * Index h holds hour h; getData hands out this list itself, so edits made through it change
     * the adapter too.
     */
    private final List<Boolean> mData = new ArrayList<>();
    private OnHourItemChangeListener mListener;
    private int mParentWidth;

    public HourIndicateRecyclerAdapter(Context context) {
        mContext = context;
        setData(0);
    }

    public void setHourItemChangeListener(OnHourItemChangeListener listener) {
        mListener = listener;
    }

    /** Cells are half as high as the list's width over its six columns. */
    public void setParentWidth(int parentWidth) {
        mParentWidth = parentWidth;
    }

    /**
     * Example: value 5 (binary 101) checks hours 0 and 2 and leaves the other 22 unchecked; bits
     * above 23 are ignored.
     */
    public void setData(int value) {
        mData.clear();
        for (int hour = 0; hour < HOURS; hour++) {
            mData.add((value & (1 << hour)) != 0);
        }
        notifyDataSetChanged();
    }

    public List<Boolean> getData() {
        return mData;
    }

    public boolean getItemVal(int position) {
        return mData.get(position);
    }

    public void changeItemTo(int position, boolean checked) {
        // When the listener returns true the stored value is left as it was; in neither case is a
        // redraw requested here.
        if (mListener != null && mListener.onHourItemChanged(checked, position)) {
            return;
        }
        mData.set(position, checked);
    }

    public int toIntegerValue() {
        int value = 0;
        for (int hour = 0; hour < HOURS; hour++) {
            if (mData.get(hour)) {
                // The highest bit set is 1 << 23, so any mask fits in a positive int.
                value |= 1 << hour;
            }
        }
        return value;
    }

    public boolean isAllChecked() {
        return !mData.contains(false);
    }

    @Override
    public HourHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView hourTv = new TextView(mContext);
        hourTv.setGravity(Gravity.CENTER);
        // With a width of 720 px each cell is 60 px high. Before setParentWidth is called the
        // width is 0 and cells wrap their text, so set it before the first layout to get fixed
        // heights.
        int height = mParentWidth > 0 ? mParentWidth / 12 : ViewGroup.LayoutParams.WRAP_CONTENT;
        hourTv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return new HourHolder(hourTv);
    }

    @Override
    public void onBindViewHolder(HourHolder holder, int position) {
        boolean checked = mData.get(position);
        holder.mHourTv.setText(String.format(Locale.US, "%02d:00", position));
        holder.mHourTv.setBackgroundColor(mContext.getResources().getColor(checked ? R.color.src_c1 : R.color.src_c4));
        holder.mHourTv.setTextColor(mContext.getResources().getColor(checked ? R.color.src_white : R.color.src_text_c1));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class HourHolder extends RecyclerView.ViewHolder {

        final TextView mHourTv;

        HourHolder(TextView hourTv) {
            super(hourTv);
            mHourTv = hourTv;
        }
    }
}
