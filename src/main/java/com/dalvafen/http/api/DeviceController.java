package com.dalvafen.http.api;

import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.base.BaseInfo;
import com.dalvafen.http.pojo.device.DeviceListInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The API server's device calls.
 */
public class DeviceController {

    private final OpenAPIManager mManager;

    DeviceController(OpenAPIManager manager) {
        mManager = manager;
    }

    public void getDeviceList(String accessToken, JAResultListener<Integer, DeviceListInfo> listener) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("access_token", accessToken);
        mManager.post("/device/list", params, DeviceListInfo.class, listener);
    }

    /**
     * Changes the server's record of a device: only the values given are sent (a null text, a
     * negative channel count or a sort index below 1 keeps the stored one). Code 1 is success,
     * -2 a refused change.
     */
    public <T extends BaseInfo> void modifyDevice(String accessToken, String deviceId, String deviceName,
                                                  String deviceUser, String devicePassword, String deviceGroup,
                                                  int channelCount, int sortIndex, String remark, boolean isTemp,
                                                  Class<T> clazz, JAResultListener<Integer, T> listener) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("access_token", accessToken);
        params.put("device_id", deviceId);
        params.put("is_temp", String.valueOf(isTemp));
        putIfGiven(params, "device_name", deviceName);
        putIfGiven(params, "device_user", deviceUser);
        putIfGiven(params, "device_password", devicePassword);
        putIfGiven(params, "device_group", deviceGroup);
        putIfGiven(params, "channel_count", channelCount >= 0 ? String.valueOf(channelCount) : null);
        putIfGiven(params, "sort_index", sortIndex >= 1 ? String.valueOf(sortIndex) : null);
        putIfGiven(params, "remark", remark);
        mManager.post("/device/modify", params, clazz, listener);
    }

    private static void putIfGiven(Map<String, String> params, String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
    }

    /** Adds the scanned device to the account. Code 1 is success, -2 an empty or listed id. */
    public void addDevice(String accessToken, String deviceId, JAResultListener<Integer, BaseInfo> listener) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("access_token", accessToken);
        params.put("device_id", deviceId);
        mManager.post("/device/add", params, BaseInfo.class, listener);
    }

    // Home screen's device list
    /** Removes the device from the account. Code 1 is success, -2 an unknown device. */
    public void deleteDevice(String accessToken, String deviceId, JAResultListener<Integer, BaseInfo> listener) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("access_token", accessToken);
        params.put("device_id", deviceId);
        mManager.post("/device/delete", params, BaseInfo.class, listener);
    }
}
