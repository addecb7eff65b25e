/*
 * Turns a list of Wi-Fi scan results into plain text rows of network names and reports the tapped
 * ScanResult to the listener given at construction. setData filters the scan and copies it into
 * mData. Each bind ties the row's click to the result now at its position.
 */
package com.bravora.modulemain.adapter;

import android.net.wifi.ScanResult;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravora.modulemain.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The Wi-Fi networks the phone sees, one row per named network; a tap hands it to the listener.
 */
public class WifiListAdapter extends RecyclerView.Adapter<WifiListAdapter.WifiHolder> {

    public interface OnWifiClickListener {
        void onWifiClicked(ScanResult result);
    }

    private final List<ScanResult> mData = new ArrayList<>();
    private final OnWifiClickListener mListener;

    public WifiListAdapter(OnWifiClickListener listener) {
        mListener = listener;
    }

    /**
     * Results with an empty SSID are left out, so positions here do not match indexes in results.
     * For example, three results with a blank middle SSID give two rows.
     */
    public void setData(List<ScanResult> results) {
        mData.clear();
        for (ScanResult result : results) {
            if (!TextUtils.isEmpty(result.SSID)) {
                mData.add(result);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public WifiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView ssidTv = new TextView(parent.getContext());
        // Rows are built in code, so padding and colour come from resources here rather than from
        // a layout.
        int padding = parent.getResources().getDimensionPixelSize(R.dimen.common_utils_default_padding);
        ssidTv.setPadding(padding, padding, padding, padding);
        ssidTv.setTextColor(parent.getResources().getColor(R.color.src_text_c1));
        ssidTv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new WifiHolder(ssidTv);
    }

    @Override
    public void onBindViewHolder(WifiHolder holder, int position) {
        final ScanResult result = mData.get(position);
        holder.mSsidTv.setText(result.SSID);
        // A new listener is set on every bind because rows are recycled; the captured result is
        // always the one now shown in that row.
        holder.mSsidTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onWifiClicked(result);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class WifiHolder extends RecyclerView.ViewHolder {

        final TextView mSsidTv;

        WifiHolder(TextView ssidTv) {
            super(ssidTv);
            mSsidTv = ssidTv;
        }
    }
}
