/*
 * Builds each provider call's form, always starting with the access token, and leaves sending and
 * parsing to the shared OpenAPIManager.post.
 */
package com.dalvafen.http.api;

import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.base.BaseInfo;
import com.dalvafen.http.pojo.networkmap.ServiceProviderInfo;
import com.dalvafen.http.pojo.networkmap.ServiceProviderListInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The API server's service-provider calls. Code 1 is success; -2 a refused registration, -3 an
 * account without one.
 */
public class ProviderController {

    private final OpenAPIManager mManager;

    ProviderController(OpenAPIManager manager) {
        mManager = manager;
    }

    /** Registers the account as provider or maintainer, or updates its registration. */
    public void registerProvider(String accessToken, ServiceProviderInfo info, JAResultListener<Integer, BaseInfo> listener) {
        Map<String, String> params = tokenParams(accessToken);
        // Every key in KEYS is sent, so a field never set in info goes out as an empty string
        // instead of being left out.
        for (String key : ServiceProviderInfo.KEYS) {
            params.put(key, info.get(key));
        }
        // This answer carries only the code, so a plain BaseInfo reads nothing.
        mManager.post("/provider/register", params, BaseInfo.class, listener);
    }

    public void getOwnRegistration(String accessToken, JAResultListener<Integer, ServiceProviderInfo> listener) {
        // The answer's fields named in ServiceProviderInfo.KEYS fill the returned info, each empty
        // if absent.
        mManager.post("/provider/own", tokenParams(accessToken), ServiceProviderInfo.class, listener);
    }

    public void getProviderList(String accessToken, JAResultListener<Integer, ServiceProviderListInfo> listener) {
        mManager.post("/provider/list", tokenParams(accessToken), ServiceProviderListInfo.class, listener);
    }

    /**
     * A LinkedHashMap keeps access_token as the first field of the form.
     */
    private static Map<String, String> tokenParams(String accessToken) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("access_token", accessToken);
        return params;
    }
}
