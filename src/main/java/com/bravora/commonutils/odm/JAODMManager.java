/*
 * Reads the bundled odm.json once through init. It publishes its top-level style flag in
 * ListConstants and its "general" object through the shared instance's getJaGeneral. Until init
 * succeeds, every general flag reads as off.
 */
package com.bravora.commonutils.odm;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The ODM settings the app ships with, in assets/odm.json.
 */
public class JAODMManager {

    public static final String ODM_FILE = "odm.json";

    public static final JAODMManager mJAODMManager = new JAODMManager();

    /**
     * Starts as an empty object so callers that run before init get false from every flag and no
     * null.
     */
    private JAGeneral mJaGeneral = new JAGeneral(new JSONObject());

    public static void init(Context context) {
        try (InputStream in = context.getAssets().open(ODM_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // Copies the asset in 1 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            JSONObject odm = new JSONObject(out.toString("UTF-8"));
            ListConstants.ODM_STYLE = odm.optBoolean("odm_style");
            // getJSONObject throws if "general" is absent, so a file without it fails init instead
            // of leaving all flags off.
            mJAODMManager.mJaGeneral = new JAGeneral(odm.getJSONObject("general"));
        } catch (IOException | JSONException e) {
            // Both a missing or unreadable file and invalid JSON stop start-up here with the cause
            // attached.
            throw new IllegalStateException("cannot read " + ODM_FILE, e);
        }
    }

    public JAGeneral getJaGeneral() {
        return mJaGeneral;
    }
}
