/*
 * Lists ProviderRegContentInfo entries as title and content rows inflated from
 * main_item_reg_type_content; the role passed at construction affects nothing but the title
 * colour.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravora.modulemain.R;
import com.dalvafen.http.pojo.networkmap.ProviderRegContentInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The title and text rows of a registration type. Role 1 (provider) draws the titles in the main
 * colour, role 2 (maintainer) in the accent colour.
 */
public class SelectServiceRegTypeContentAdapter extends RecyclerView.Adapter<SelectServiceRegTypeContentAdapter.RegTypeContentHolder> {

    private final Context mContext;
    private final int mRoleType;
    /**
     * Starts empty so getItemCount works before any data is given.
     */
    private List<ProviderRegContentInfo> mRegTypeContentList = new ArrayList<>();

    public SelectServiceRegTypeContentAdapter(Context context, int roleType) {
        mContext = context;
        mRoleType = roleType;
    }

    /**
     * Keeps the caller's list itself and does not ask for a redraw, so the caller must call
     * notifyDataSetChanged after replacing it.
     */
    public void setRegTypeContentList(List<ProviderRegContentInfo> list) {
        mRegTypeContentList = list;
    }

    @Override
    public RegTypeContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with mContext without attaching, letting the RecyclerView add the row with
        // layout params taken from parent.
        return new RegTypeContentHolder(LayoutInflater.from(mContext).inflate(R.layout.main_item_reg_type_content, parent, false));
    }

    @Override
    public void onBindViewHolder(RegTypeContentHolder holder, int position) {
        ProviderRegContentInfo info = mRegTypeContentList.get(position);
        holder.itemTitleTv.setText(info.getTitle());
        // Any role other than 2, not only role 1, gets src_c1.
        holder.itemTitleTv.setTextColor(mContext.getResources().getColor(mRoleType == 2 ? R.color.src_c11 : R.color.src_c1));
        holder.itemContentTv.setText(info.getContent());
    }

    @Override
    public int getItemCount() {
        return mRegTypeContentList.size();
    }

    static class RegTypeContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;
        @BindView(R.id.item_content_tv)
        TextView itemContentTv;

        RegTypeContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
