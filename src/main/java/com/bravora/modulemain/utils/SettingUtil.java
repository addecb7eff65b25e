package com.bravora.modulemain.utils;

import android.content.Context;

import com.bravora.modulesrc.SrcStringManager;

/**
 * Labels of camera setting values.
 */
public final class SettingUtil {
    public static final String IRCUT_INFRARED = "ir";
    public static final String IRCUT_COLOR = "light";
    public static final String IRCUT_SMART = "smart";

    private SettingUtil() {
    }

    /** The label shown for a day/night (IR-cut filter) mode; an unknown mode is shown as it is. */
    public static String getIRCutFilterValue(Context context, String mode) {
        if (IRCUT_INFRARED.equals(mode)) return context.getString(SrcStringManager.SRC_infrared);
        if (IRCUT_COLOR.equals(mode)) return context.getString(SrcStringManager.SRC_color_full);
        if (IRCUT_SMART.equals(mode)) return context.getString(SrcStringManager.SRC_smart);
        return mode == null ? "" : mode;
    }
}
