/*
 * Reads one device entry of a device-list answer into fixed fields once, at construction; nothing
 * changes them afterwards.
 */
package com.dalvafen.http.pojo.device;

import org.json.JSONObject;

/**
 * One device record of the account, as the API server holds it.
 */
public class DeviceInfo {

    private final String device_id;
    private final String device_name;
    private final String device_user;
    private final String device_password;
    private final int channel_count;
    private final boolean is_temp;

    public DeviceInfo(JSONObject json) {
        // optString gives an empty string, not null, for a missing text field, so the text getters
        // never return null.
        device_id = json.optString("device_id");
        device_name = json.optString("device_name");
        device_user = json.optString("device_user");
        device_password = json.optString("device_password");
        // A record without channel_count counts as one channel, and is_temp defaults to false.
        channel_count = json.optInt("channel_count", 1);
        is_temp = json.optBoolean("is_temp");
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getDevice_user() {
        return device_user;
    }

    public String getDevice_password() {
        return device_password;
    }

    public int getChannel_count() {
        return channel_count;
    }

    public boolean isTemp() {
        return is_temp;
    }
}
