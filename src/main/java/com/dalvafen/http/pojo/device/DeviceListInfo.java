/*
 * Turns the list array of a device-list answer into DeviceInfo objects, in server order.
 */
package com.dalvafen.http.pojo.device;

import com.dalvafen.http.pojo.base.BaseInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's device list.
 */
public class DeviceListInfo extends BaseInfo {

    private final List<DeviceInfo> mList = new ArrayList<>();

    @Override
    public void parse(JSONObject json) throws JSONException {
        // A missing list throws, so post reports -1 instead of the server's code; parse also
        // appends, so a second call doubles the entries.
        JSONArray list = json.getJSONArray("list");
        for (int i = 0; i < list.length(); i++) {
            mList.add(new DeviceInfo(list.getJSONObject(i)));
        }
    }

    public List<DeviceInfo> getList() {
        return mList;
    }
}
