/*
 * Holds rows appended one at a time and draws each one as a dot plus a line of text, using the
 * main_item_preset_usage layout.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of preset usage text, each with a leading dot when asked.
 */
public class PresetUsageAdapter extends RecyclerView.Adapter<PresetUsageAdapter.UsageHolder> {

    /**
     * Parallel to mTexts: index i of both lists describes row i, and addItem keeps their sizes
     * equal.
     */
    private final List<Boolean> mDots = new ArrayList<>();
    private final List<String> mTexts = new ArrayList<>();

    public void addItem(boolean dot, String text) {
        mDots.add(dot);
        mTexts.add(text);
        // The new row is the last one, so only that position is announced instead of redrawing the
        // whole list.
        notifyItemInserted(mTexts.size() - 1);
    }

    @NonNull
    @Override
    public UsageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UsageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_item_preset_usage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UsageHolder holder, int position) {
        // INVISIBLE rather than GONE keeps the dot's space, so text in rows without a dot lines up
        // with the rest.
        holder.mDotV.setVisibility(mDots.get(position) ? View.VISIBLE : View.INVISIBLE);
        holder.mTextTv.setText(mTexts.get(position));
    }

    @Override
    public int getItemCount() {
        return mTexts.size();
    }

    static class UsageHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.item_dot_v)
        View mDotV;
        @BindView(R2.id.item_text_tv)
        TextView mTextTv;

        UsageHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
