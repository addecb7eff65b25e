/*
 * Lets the user give an address, either typed into the search field or taken from the device's
 * last known location, and hands it back to the caller under ADDRESS. The location button centres
 * the map and stores a readable address in mLocatedAddress. Confirm prefers typed text over that
 * stored value and keeps the screen open when neither exists. Cancel returns RESULT_CANCELED with
 * no data.
 */
package com.bravora.modulemain.activity.networkmap;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapView;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.CommonV2Activity;
import com.bravora.modulemain.utils.ServiceMapHelper;
import com.chenenyu.router.annotation.Route;

import java.io.IOException;
import java.util.List;

/**
 * Picks an address, typed or located, and returns it under ADDRESS; cancel returns nothing.
 */
@Route("com.bravora.modulemain.activity.networkmap.SelectAddressActivity")
public class SelectAddressActivity extends CommonV2Activity {

    /**
     * Extra key of the result; the registration screen reads the address back under it.
     */
    public static final String ADDRESS = "address";

    @BindView(R.id.recyclerview)
    JARecyclerView mJARecyclerView;
    @BindView(R.id.cancle_tv)
    TextView cancleTv;
    @BindView(R.id.search_address_tv)
    TextView searchAddressTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.bmapView)
    MapView mBmapView;
    @BindView(R.id.search_address_et)
    EditText mSearchAddressEt;
    @BindView(R.id.search_no_data_tv)
    TextView searchNoDataTv;
    @BindView(R.id.search_no_data_layout)
    LinearLayout searchNoDataLayout;
    @BindView(R.id.search_nonmal_layout)
    LinearLayout searchNonmalLayout;
    @BindView(R.id.search_edit_layout)
    LinearLayout searchEditLayout;
    @BindView(R.id.center_image)
    ImageView centerImage;
    @BindView(R.id.location_iv)
    ImageView locationIv;
    @BindView(R.id.clear_input_iv)
    ImageView clearInputIv;
    @BindView(R.id.check_tip_iv)
    ImageView mCheckTipIv;

    /**
     * Set only by the location button and null until a location is found; confirm returns nothing
     * while it and the typed text are both missing.
     */
    private String mLocatedAddress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_select_address_layout);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.search_nonmal_layout)
    void onClickSearchNonmalLayout() {
        // Swaps the static search bar for the editable one and puts the focus in the field.
        searchNonmalLayout.setVisibility(View.GONE);
        searchEditLayout.setVisibility(View.VISIBLE);
        mSearchAddressEt.requestFocus();
    }

    @OnClick(R.id.clear_input_iv)
    void onClickDeleteContent(View view) {
        mSearchAddressEt.setText("");
    }

    @OnClick(R.id.location_iv)
    void onClickLocation() {
        // Null means no location is known; then nothing is shown or stored.
        Location location = ServiceMapHelper.centreOnLastLocation(mBmapView);
        if (location == null) {
            return;
        }
        // The coordinates, formatted by a string resource, are stored first, so an address exists
        // even when geocoding fails or finds nothing.
        mLocatedAddress = getString(R.string.service_map_location, location.getLatitude(), location.getLongitude());
        try {
            // Asks for at most one match; its first address line replaces the coordinates only
            // when that line is not null.
            List<Address> found = new Geocoder(this).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty() && found.get(0).getAddressLine(0) != null) {
                mLocatedAddress = found.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            // No geocoder answer: the coordinates stand for the address.
        }
        searchAddressTv.setText(mLocatedAddress);
        mCheckTipIv.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.confirm_tv)
    void onClickConfirm() {
        String typed = mSearchAddressEt.getText().toString().trim();
        // Typed text wins: with "Main St" typed and a located address stored, "Main St" is
        // returned; with the field blank or only spaces, the located address is.
        String address = typed.isEmpty() ? mLocatedAddress : typed;
        if (address == null) {
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(ADDRESS, address));
        finish();
    }

    @OnClick(R.id.cancle_tv)
    void onClickCancle() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
