package com.bravora.commonutils.odm;

import org.json.JSONObject;

/**
 * The "general" flags of the ODM settings; a flag missing from the file is off.
 */
public class JAGeneral {

    private final JSONObject mFlags;

    JAGeneral(JSONObject flags) {
        mFlags = flags;
    }

    public boolean isSupportScreenshots() {
        return mFlags.optBoolean("support_screenshots");
    }

    public boolean isSupportFullColorMode() {
        return mFlags.optBoolean("support_full_color_mode");
    }
}
