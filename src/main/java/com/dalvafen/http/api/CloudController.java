package com.dalvafen.http.api;

import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.cloud.CloudStateInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The API server's cloud storage calls.
 */
public class CloudController {

    private final OpenAPIManager mManager;

    CloudController(OpenAPIManager manager) {
        mManager = manager;
    }

    /** The cloud storage state of one channel (0 first) of a device. Code 1 is success. */
    public void getCloudState(String accessToken, String deviceId, int channel,
                              JAResultListener<Integer, CloudStateInfo> listener) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("access_token", accessToken);
        params.put("device_id", deviceId);
        params.put("channel", String.valueOf(channel));
        mManager.post("/cloud/state", params, CloudStateInfo.class, listener);
    }
}
