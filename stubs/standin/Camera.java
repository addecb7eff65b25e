/*
 * Stand-in for the device SDK's camera connection: the camera of one uid, with its settings from
 * StandInData. It reports them and applies a set of named changes as a camera would: a login
 * other than its user and password is refused, so is any change it refuses, and then none of the
 * changes is kept. A new command is one case in set().
 */
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Base64;
import java.util.Iterator;

public final class Camera {

    public static final int OK = 0;
    public static final int REFUSED_LOGIN = 1;
    public static final int REFUSED_VALUE = 2;

    private final JSONObject mSettings;

    private Camera(JSONObject settings) {
        mSettings = settings;
    }

    /** The camera with this uid, or null when none answers. */
    public static Camera connect(String uid) {
        JSONObject settings = StandInData.get().camera(uid);
        return settings == null ? null : new Camera(settings);
    }

    /** A copy of the camera's settings. */
    public JSONObject report() {
        synchronized (mSettings) {
            return copy(mSettings);
        }
    }

    public int apply(String user, String password, JSONObject changes) {
        synchronized (mSettings) {
            if (!mSettings.optString("user").equals(user) || !mSettings.optString("password").equals(password)) {
                return REFUSED_LOGIN;
            }
            JSONObject next = copy(mSettings);
            try {
                for (Iterator<String> names = changes.keys(); names.hasNext(); ) {
                    String name = names.next();
                    if (!set(next, name, changes.get(name))) {
                        return REFUSED_VALUE;
                    }
                }
                for (Iterator<String> names = next.keys(); names.hasNext(); ) {
                    String name = names.next();
                    mSettings.put(name, next.get(name));
                }
            } catch (JSONException e) {
                return REFUSED_VALUE;
            }
            return OK;
        }
    }

    private static boolean set(JSONObject settings, String name, Object value) throws JSONException {
        switch (name) {
            case "password": {
                JSONObject login = (JSONObject) value;
                String password = login.optString("password");
                if (!login.optString("user").equals(settings.optString("user")) || password.isEmpty()) {
                    return false;
                }
                settings.put("password", password);
                return true;
            }
            // Home screen's device list: only a camera with a motion sensor has "pir".
            case "pir":
                if (!settings.has("pir") || !(value instanceof Boolean)) {
                    return false;
                }
                settings.put("pir", value);
                return true;
            case "wifi":
            case "tone":
            case "alarm_schedule":
                return setWifiOrAlarm(settings, name, (JSONObject) value);
            case "shutdown_schedule":
                if (!isWeek(value)) {
                    return false;
                }
                settings.put(name, value);
                return true;
            case "lamp_mode":
            case "lamp_brightness":
            case "ircut_mode":
            case "ptz":
            case "preset_set":
            case "preset_call":
            case "preset_delete":
            case "cruise":
                return setDisplay(settings, name, value);
            default:
                return false;
        }
    }

    private static JSONObject copy(JSONObject json) {
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // Wi-Fi, alarm tone and alarm schedule: an SSID with an open or WPA (8 to 63) password; a
    // named tone with data; seven days of 24 hour bits and the camera's own tone or the one it holds.
    private static boolean setWifiOrAlarm(JSONObject settings, String name, JSONObject value) throws JSONException {
        switch (name) {
            case "wifi": {
                int length = value.optString("password").length();
                if (value.optString("ssid").isEmpty() || (length > 0 && (length < 8 || length > 63))) {
                    return false;
                }
                break;
            }
            case "tone":
                if (value.optString("name").isEmpty() || Base64.getDecoder().decode(value.optString("data")).length == 0) {
                    return false;
                }
                break;
            default: {
                String tone = value.optString("tone");
                JSONObject held = settings.optJSONObject("tone");
                if (!isWeek(value.opt("days")) || !(tone.isEmpty() || held != null && tone.equals(held.optString("name")))) {
                    return false;
                }
            }
        }
        settings.put(name, value);
        return true;
    }

    // Seven days of 24 hour bits.
    private static boolean isWeek(Object value) throws JSONException {
        if (!(value instanceof JSONArray) || ((JSONArray) value).length() != 7) {
            return false;
        }
        for (int day = 0; day < 7; day++) {
            if ((((JSONArray) value).getInt(day) & ~0xFFFFFF) != 0) {
                return false;
            }
        }
        return true;
    }

    // Display screen: light, PTZ position, presets, cruise
    private static boolean setDisplay(JSONObject settings, String name, Object value) throws JSONException {
        JSONObject light = settings.optJSONObject("light");
        JSONObject position = settings.optJSONObject("ptz");
        JSONObject presets = settings.optJSONObject("presets");
        if (name.startsWith("lamp") || name.startsWith("ircut") ? light == null : position == null || presets == null) {
            return false;
        }
        switch (name) {
            case "lamp_mode": {
                JSONObject lamp = (JSONObject) value;
                String mode = lamp.getString("mode");
                if (!"lamp".equals(light.optString("type"))
                        || !("standard".equals(mode) || "auto".equals(mode)
                        || "intelligent".equals(mode) && light.optInt("support_auto_adjust") != 0)) {
                    return false;
                }
                light.put("mode", mode).put("switch", lamp.getBoolean("switch"));
                return true;
            }
            case "lamp_brightness": {
                int brightness = (Integer) value;
                if (light.optInt("support_change") == 0 || brightness < 0 || brightness > 100) {
                    return false;
                }
                light.put("brightness", brightness);
                return true;
            }
            case "ircut_mode":
                if (!"double".equals(light.optString("type"))
                        || !("ir".equals(value) || "light".equals(value) || "smart".equals(value) && light.optBoolean("smart"))) {
                    return false;
                }
                light.put("mode", value);
                return true;
            case "ptz": {
                int pan = position.getInt("pan");
                int tilt = position.getInt("tilt");
                switch ((String) value) {
                    case "up": tilt = Math.min(90, tilt + 1); break;
                    case "down": tilt = Math.max(-90, tilt - 1); break;
                    case "left": pan = Math.max(-180, pan - 1); break;
                    case "right": pan = Math.min(180, pan + 1); break;
                    case "stop": break;
                    default: return false;
                }
                position.put("pan", pan).put("tilt", tilt).put("moving", !"stop".equals(value));
                return true;
            }
            case "preset_set": {
                int number = (Integer) value;
                if (number < 1 || number > 255) {
                    return false;
                }
                presets.put(String.valueOf(number), new JSONObject().put("pan", position.getInt("pan")).put("tilt", position.getInt("tilt")));
                return true;
            }
            case "preset_call": {
                JSONObject preset = presets.optJSONObject(String.valueOf(value));
                if (preset == null) {
                    return false;
                }
                position.put("pan", preset.getInt("pan")).put("tilt", preset.getInt("tilt"));
                return true;
            }
            case "preset_delete":
                return presets.remove(String.valueOf(value)) != null;
            default:
                if ((Boolean) value && presets.length() == 0) {
                    return false;
                }
                position.put("cruise", value);
                return true;
        }
    }
}
