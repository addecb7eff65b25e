/*
 * Stand-in for the data the cameras and the API server keep, shared by both stand-ins: the file
 * stubs/standin-data.json, {"devices": {uid: {"record": the server's record, "camera": the
 * camera's own settings}}}, held in memory. load() reads it afresh (the server does at start).
 */
package standin;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class StandInData {

    public static final File FILE = new File("stubs/standin-data.json");

    private static StandInData sCurrent;

    private final JSONObject mRoot;

    private StandInData(JSONObject root) {
        mRoot = root;
    }

    public static synchronized StandInData load() {
        try {
            String text = new String(Files.readAllBytes(FILE.toPath()), StandardCharsets.UTF_8);
            sCurrent = new StandInData(new JSONObject(text));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read " + FILE.getAbsolutePath(), e);
        }
        return sCurrent;
    }

    public static synchronized StandInData get() {
        return sCurrent == null ? load() : sCurrent;
    }

    /** The whole file; a part of a later call keeps its own top-level key. */
    public JSONObject root() {
        return mRoot;
    }

    public JSONObject devices() {
        return mRoot.optJSONObject("devices");
    }

    /** The server's record of uid, or null. */
    public JSONObject record(String uid) {
        JSONObject device = devices().optJSONObject(uid);
        return device == null ? null : device.optJSONObject("record");
    }

    /** The settings of the camera uid, or null. */
    public JSONObject camera(String uid) {
        JSONObject device = devices().optJSONObject(uid);
        return device == null ? null : device.optJSONObject("camera");
    }
}
