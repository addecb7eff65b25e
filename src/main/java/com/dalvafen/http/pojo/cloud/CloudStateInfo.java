package com.dalvafen.http.pojo.cloud;

import com.dalvafen.http.pojo.base.BaseInfo;

import org.json.JSONObject;

/**
 * The cloud storage state of one channel: whether a plan was bought, and then its dates
 * (yyyy-MM-dd), its days, the days left and whether recording is on.
 */
public class CloudStateInfo extends BaseInfo {

    private boolean bought;
    private boolean enable;
    private String start_time;
    private String end_time;
    private int service_days;
    private int remain_days;

    @Override
    public void parse(JSONObject json) {
        bought = json.optBoolean("bought");
        enable = json.optBoolean("enable");
        start_time = json.optString("start_time");
        end_time = json.optString("end_time");
        service_days = json.optInt("service_days");
        remain_days = json.optInt("remain_days");
    }

    public boolean isBought() {
        return bought;
    }

    public boolean isEnable() {
        return enable;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getService_days() {
        return service_days;
    }

    public int getRemain_days() {
        return remain_days;
    }
}
