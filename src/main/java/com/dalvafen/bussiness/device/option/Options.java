package com.dalvafen.bussiness.device.option;

import com.dalvafen.bussiness.device.base.MonitorDevice;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import standin.Camera;

/**
 * A camera's settings as the camera reports them (read on first use, again when refresh is asked),
 * and the set sessions that change them. A new setting is one getter reading its name here.
 */
public class Options {

    private final MonitorDevice mDevice;
    private JSONObject mReported;

    public Options(MonitorDevice device) {
        mDevice = device;
    }

    /** The last report of the camera; empty when it cannot be reached. */
    protected synchronized JSONObject reported(boolean refresh) {
        if (refresh || mReported == null) {
            Camera camera = mDevice.connect();
            mReported = camera == null ? new JSONObject() : camera.report();
        }
        return mReported;
    }

    public OptionSession newSetSession() {
        return new OptionSession(mDevice);
    }

    /** The work modes the camera offers, or null when it names none. */
    public List<String> getWorkModes() {
        JSONArray modes = reported(false).optJSONArray("work_modes");
        if (modes == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < modes.length(); i++) {
            list.add(modes.optString(i));
        }
        return list;
    }

    /**
     * The shutdown hours: seven day values, Sunday first, bit h set for hour h; null when the
     * camera has no schedule.
     */
    public List<Integer> getShutDownSchedule(boolean refresh) {
        JSONArray days = reported(refresh).optJSONArray("shutdown_schedule");
        if (days == null) {
            return null;
        }
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < days.length(); i++) {
            list.add(days.optInt(i));
        }
        return list;
    }

    // Home screen's device list
    /** The motion sensor's switch, or null when the camera has none. */
    public Boolean getPIR() {
        JSONObject reported = reported(false);
        return reported.has("pir") ? reported.optBoolean("pir") : null;
    }

    // Wi-Fi, alarm tone and alarm schedule

    /** The alarm hours: seven day values, Sunday first, bit h for hour h; none set when absent. */
    public List<Integer> getAlarmSchedule(boolean refresh) {
        JSONObject alarm = reported(refresh).optJSONObject("alarm_schedule");
        JSONArray days = alarm == null ? null : alarm.optJSONArray("days");
        List<Integer> list = new ArrayList<>();
        for (int day = 0; day < 7; day++) {
            list.add(days == null ? 0 : days.optInt(day));
        }
        return list;
    }

    public boolean isAlarmScheduleEnabled() {
        JSONObject alarm = reported(false).optJSONObject("alarm_schedule");
        return alarm != null && alarm.optBoolean("enable");
    }

    /** The name of the tone the alarm plays; empty for the camera's own. */
    public String getAlarmToneName() {
        JSONObject alarm = reported(false).optJSONObject("alarm_schedule");
        return alarm == null ? "" : alarm.optString("tone");
    }

    // Display screen: light, presets, cruise, recordings
    /** The light: type "lamp" (mode, switch, brightness, support flags) or "double" (mode, smart); null without one. */
    public JSONObject getLight(boolean refresh) {
        return reported(refresh).optJSONObject("light");
    }

    /** The preset numbers, lowest first. */
    public List<Integer> getPresets(boolean refresh) {
        List<Integer> list = new ArrayList<>();
        JSONObject presets = reported(refresh).optJSONObject("presets");
        if (presets != null) {
            for (Iterator<String> numbers = presets.keys(); numbers.hasNext(); ) {
                list.add(Integer.valueOf(numbers.next()));
            }
        }
        Collections.sort(list);
        return list;
    }

    public boolean isCruising(boolean refresh) {
        JSONObject ptz = reported(refresh).optJSONObject("ptz");
        return ptz != null && ptz.optBoolean("cruise");
    }

    /** The channel's recordings that start on the day from dayStart, each {start, end} in ms. */
    public List<long[]> getRecords(int channel, long dayStart) {
        List<long[]> list = new ArrayList<>();
        JSONArray records = reported(true).optJSONArray("records");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        for (int i = 0; records != null && i < records.length(); i++) {
            JSONObject record = records.optJSONObject(i);
            try {
                long start = format.parse(record.optString("start")).getTime();
                if (record.optInt("channel") == channel && start >= dayStart && start < dayStart + 24 * 3600 * 1000L) {
                    list.add(new long[]{start, start + record.optLong("length") * 1000});
                }
            } catch (ParseException ignored) {
                // a record without a readable start is none
            }
        }
        return list;
    }
}
