package com.dalvafen.bussiness.device.option;

import com.dalvafen.bussiness.device.base.MonitorDevice;
import com.dalvafen.http.pojo.device.DeviceInfo;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.Camera;

/**
 * Collects named changes and sends them to the camera at commit, which takes all or refuses all.
 * A new command is one method here that calls put(name, value), and one case in Camera.
 */
public class OptionSession {

    private final MonitorDevice mDevice;
    private final JSONObject mChanges = new JSONObject();
    private final List<OptionSessionCallback> mListeners = new ArrayList<>();
    private boolean mUsePassword;
    private boolean mCloseAfterFinish;

    OptionSession(MonitorDevice device) {
        mDevice = device;
    }

    /** Disconnects from the camera when the session ends. */
    public OptionSession closeAfterFinish() {
        mCloseAfterFinish = true;
        return this;
    }

    /** Logs in with the record's password; without it the session logs in with none. */
    public OptionSession usePassword() {
        mUsePassword = true;
        return this;
    }

    public OptionSession modifyPassword(String user, String password) {
        try {
            return put("password", new JSONObject().put("user", user).put("password", password));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public OptionSession addListener(OptionSessionCallback callback) {
        mListeners.add(callback);
        return this;
    }

    protected OptionSession put(String name, Object value) {
        try {
            mChanges.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** Sends the changes on a worker thread and reports the camera's answer to the listeners. */
    public void commit() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                DeviceInfo info = mDevice.getInfo();
                Camera camera = mDevice.connect();
                int result = camera == null ? -1
                        : camera.apply(info.getDevice_user(), mUsePassword ? info.getDevice_password() : "", mChanges);
                if (mCloseAfterFinish) {
                    mDevice.disconnect();
                }
                for (OptionSessionCallback callback : mListeners) {
                    callback.onSessionListener(mDevice, result, 0, camera == null ? 1 : 0);
                }
            }
        }).start();
    }

    // Home screen's device list
    public OptionSession setPIR(boolean enable) {
        return put("pir", enable);
    }

    // Wi-Fi, alarm tone and alarm schedule

    public OptionSession setWifi(String ssid, String password) {
        Map<String, Object> wifi = new HashMap<>();
        wifi.put("ssid", ssid);
        wifi.put("password", password);
        return put("wifi", new JSONObject(wifi));
    }

    public OptionSession setAlarmTone(String name, byte[] data) {
        Map<String, Object> tone = new HashMap<>();
        tone.put("name", name);
        tone.put("data", Base64.encodeToString(data, Base64.NO_WRAP));
        return put("tone", new JSONObject(tone));
    }

    /** Seven day values, Sunday first, bit h for hour h; tone names the camera's tone. */
    public OptionSession setAlarmSchedule(boolean enable, List<Integer> days, String tone) {
        Map<String, Object> schedule = new HashMap<>();
        schedule.put("enable", enable);
        schedule.put("days", new JSONArray(days));
        schedule.put("tone", tone);
        return put("alarm_schedule", new JSONObject(schedule));
    }

    /** Seven day values, Sunday first, bit h for the hour h the camera is off. */
    public OptionSession setShutDownSchedule(List<Integer> days) {
        return put("shutdown_schedule", new JSONArray(days));
    }

    // Display screen: light, PTZ, presets, cruise
    /** A lamp's mode ("standard", "auto", "intelligent") and, for standard, on or off. */
    public OptionSession setLampMode(String mode, boolean switchOn) {
        try {
            return put("lamp_mode", new JSONObject().put("mode", mode).put("switch", switchOn));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public OptionSession setLampBrightness(int brightness) {
        return put("lamp_brightness", brightness);
    }

    /** A dual-light camera's day/night mode: "ir", "light" (full colour) or "smart". */
    public OptionSession setIRCutMode(String mode) {
        return put("ircut_mode", mode);
    }

    /** Turns the camera "up", "down", "left" or "right", or "stop"s it. */
    public OptionSession ptz(String direction) {
        return put("ptz", direction);
    }

    public OptionSession setPreset(int number) {
        return put("preset_set", number);
    }

    public OptionSession callPreset(int number) {
        return put("preset_call", number);
    }

    public OptionSession deletePreset(int number) {
        return put("preset_delete", number);
    }

    public OptionSession setCruise(boolean start) {
        return put("cruise", start);
    }
}
