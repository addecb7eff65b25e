package com.bravora.commonutils.odm;

/**
 * App-wide switches read from the ODM settings.
 */
public final class ListConstants {

    /** The customer's own look (coloured status bar); set by {@link JAODMManager#init}. */
    public static boolean ODM_STYLE;

    private ListConstants() {
    }
}
