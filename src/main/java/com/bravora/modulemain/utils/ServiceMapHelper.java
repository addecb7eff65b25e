/*
 * Fills a providers list from the server, swaps it with a no-data panel, folds both away with a
 * pull row, and drives the map's zoom, centring and the dialer. The constructor wires the adapter
 * to the list. loadData then starts two requests whose answers are applied on the UI thread. The
 * provider rows decide mEmpty, and the account's own registration decides mOwnRoleType and whether
 * the edit view shows. showList is the one place that sets panel visibility, from mOpen and
 * mEmpty, and both togglePull and the list answer go through it.
 */
package com.bravora.modulemain.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.activity.networkmap.SelectServiceRegTypeActivity;
import com.bravora.modulemain.adapter.SelectServiceRegTypeContentAdapter;
import com.chenenyu.router.Router;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.api.ProviderController;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.networkmap.ProviderRegContentInfo;
import com.dalvafen.http.pojo.networkmap.ServiceProviderInfo;
import com.dalvafen.http.pojo.networkmap.ServiceProviderListInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The work shared by the service map screen and the home screen's map page: the providers list or
 * the no-data panel, the pull row, zoom, location and the edit of the account's registration.
 */
public class ServiceMapHelper {

    private final Activity mActivity;
    private final MapView mMapView;
    private final View mListLayout;
    private final View mNoDataLayout;
    private final View mPullIv;
    private final View mEditView;
    private final SelectServiceRegTypeContentAdapter mAdapter;
    /**
     * Starts open, and with mEmpty false the list panel shows until the first answer says
     * otherwise.
     */
    private boolean mOpen = true;
    private boolean mEmpty;
    /**
     * Stays 0 until the registration answer returns code 1; edit passes whatever is here at the
     * time it is called.
     */
    private int mOwnRoleType;

    public ServiceMapHelper(Activity activity, MapView mapView, JARecyclerView recyclerView, View listLayout,
                            View noDataLayout, View pullIv, View editView) {
        mActivity = activity;
        mMapView = mapView;
        mListLayout = listLayout;
        mNoDataLayout = noDataLayout;
        mPullIv = pullIv;
        mEditView = editView;
        mAdapter = new SelectServiceRegTypeContentAdapter(activity, 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(mAdapter);
    }

    /** Asks the server for the providers and for the account's own registration. */
    public void loadData() {
        loadProviders(mActivity, "", mAdapter, new Runnable() {
            @Override
            public void run() {
                // Decided only after the rows are in the adapter, because shown runs after
                // setRegTypeContentList.
                mEmpty = mAdapter.getItemCount() == 0;
                showList();
            }
        });
        ProviderController controller = OpenAPIManager.getInstance().getProviderController();
        String token = UserCache.getInstance().getAccessToken();
        controller.getOwnRegistration(token, new JAResultListener<Integer, ServiceProviderInfo>() {
            @Override
            public void onResultBack(final Integer code, final ServiceProviderInfo data, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Code 1 means the account has a registration, so its role_type is kept
                        // and the edit view shown. Any other code resets the role to 0 and hides
                        // the edit view.
                        mOwnRoleType = code == 1 ? Integer.parseInt(data.get("role_type")) : 0;
                        mEditView.setVisibility(code == 1 ? View.VISIBLE : View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Asks the server for the providers whose name or address holds word, case ignored, puts them
     * in adapter's rows and then runs shown, on the UI thread.
     */
    public static void loadProviders(final Activity activity, String word, final SelectServiceRegTypeContentAdapter adapter,
                                     final Runnable shown) {
        // Lower-casing the key and each name and address with Locale.ROOT makes the match ignore
        // case the same way under every device locale. For example, the word "Park" matches a name
        // "Central PARK Shop".
        final String key = word.toLowerCase(Locale.ROOT);
        OpenAPIManager.getInstance().getProviderController().getProviderList(UserCache.getInstance().getAccessToken(),
                new JAResultListener<Integer, ServiceProviderListInfo>() {
            @Override
            public void onResultBack(Integer code, final ServiceProviderListInfo data, IOException e) {
                final List<ProviderRegContentInfo> rows = new ArrayList<>();
                // Any code but 1 leaves rows empty, so the adapter is cleared and shown still
                // runs, letting the caller show its empty state.
                if (code == 1) {
                    for (ServiceProviderInfo info : data.getList()) {
                        if (info.get("name").toLowerCase(Locale.ROOT).contains(key) || info.get("address").toLowerCase(Locale.ROOT).contains(key)) {
                            // Each row holds the name as its title, with the address and phone
                            // joined by two spaces as its text.
                            rows.add(new ProviderRegContentInfo(info.get("name"), info.get("address") + "  " + info.get("phone")));
                        }
                    }
                }
                // The adapter is changed and notified on the UI thread, where RecyclerView
                // adapters must be changed.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setRegTypeContentList(rows);
                        adapter.notifyDataSetChanged();
                        shown.run();
                    }
                });
            }
        });
    }

    public void togglePull() {
        mOpen = !mOpen;
        // The pull icon sits at 0° while open and turns 180° when closed.
        mPullIv.setRotation(mOpen ? 0 : 180);
        showList();
    }

    private void showList() {
        // While open, exactly one of the list and the no-data panel shows; while closed, both are
        // hidden.
        mListLayout.setVisibility(mOpen && !mEmpty ? View.VISIBLE : View.GONE);
        mNoDataLayout.setVisibility(mOpen && mEmpty ? View.VISIBLE : View.GONE);
    }

    public void zoom(boolean in) {
        mMapView.getMap().setMapStatus(in ? MapStatusUpdateFactory.zoomIn() : MapStatusUpdateFactory.zoomOut());
    }

    /** Opens the account's registration for editing. */
    public void edit() {
        Router.build("com.bravora.modulemain.activity.networkmap.ServiceProviderRegestActivity")
                .with(SelectServiceRegTypeActivity.ROLE_TYPE, mOwnRoleType)
                .with("is_edit", true)
                .go(mActivity);
    }

    /**
     * Centres the map on the newest last known location. Gives that location, or null when none is
     * known or location is not allowed.
     */
    public static Location centreOnLastLocation(MapView mapView) {
        Context context = mapView.getContext();
        // Without fine location permission no provider is asked and the map is left where it is.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        // Only enabled providers are asked, and the fix with the greatest time wins. For example,
        // a fix with time 5000 beats one with 2000.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        if (last != null) {
            mapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(last.getLatitude(), last.getLongitude())));
        }
        return last;
    }

    /** Opens the dialer with the hotline number of the string resource numberRes. */
    public static void dial(Context context, int numberRes) {
        // ACTION_DIAL only fills the number into the dialer; the user still places the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + context.getString(numberRes))));
    }
}
