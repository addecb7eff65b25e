package com.dalvafen.http.pojo.base;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An API answer. Its code is given apart as the result code; subclasses read their data in parse.
 */
public class BaseInfo {

    public void parse(JSONObject json) throws JSONException {
    }
}
