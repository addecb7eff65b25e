/*
 * Turns the list array of a provider-list answer into ServiceProviderInfo objects, keeping server
 * order.
 */
package com.dalvafen.http.pojo.networkmap;

import com.dalvafen.http.pojo.base.BaseInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The service providers and maintainers the API server holds.
 */
public class ServiceProviderListInfo extends BaseInfo {

    private final List<ServiceProviderInfo> mList = new ArrayList<>();

    @Override
    public void parse(JSONObject json) throws JSONException {
        // A missing list throws JSONException, which post reports as -1.
        JSONArray list = json.getJSONArray("list");
        for (int i = 0; i < list.length(); i++) {
            ServiceProviderInfo info = new ServiceProviderInfo();
            // Each entry keeps only the fields in ServiceProviderInfo.KEYS, each empty where
            // absent.
            info.parse(list.getJSONObject(i));
            mList.add(info);
        }
    }

    public List<ServiceProviderInfo> getList() {
        return mList;
    }
}
