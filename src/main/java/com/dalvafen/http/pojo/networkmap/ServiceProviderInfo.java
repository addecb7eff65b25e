package com.dalvafen.http.pojo.networkmap;

import com.dalvafen.http.pojo.base.BaseInfo;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One registration of a service provider (role 1) or maintainer (role 2), as the API server holds
 * it. services lists the chosen service numbers 1 to 4, comma separated; work_year is a number;
 * picture is Base64 of the store picture's JPEG, or empty.
 */
public class ServiceProviderInfo extends BaseInfo {

    public static final String[] KEYS = {"role_type", "name", "address", "open_time", "contact_name", "phone",
            "work_year", "services", "description", "picture"};

    private final Map<String, String> mValues = new LinkedHashMap<>();

    @Override
    public void parse(JSONObject json) {
        for (String key : KEYS) {
            mValues.put(key, json.optString(key));
        }
    }

    public String get(String key) {
        return mValues.containsKey(key) ? mValues.get(key) : "";
    }

    public ServiceProviderInfo put(String key, String value) {
        mValues.put(key, value);
        return this;
    }
}
