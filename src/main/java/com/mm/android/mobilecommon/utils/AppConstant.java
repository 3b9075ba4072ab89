package com.mm.android.mobilecommon.utils;

/**
 * Keys and values shared between screens.
 */
public class AppConstant {
    /** Key of the bundle that goToActivity nests in the intent. */
    public static final String BUNDLE_KEY = "bundle_key";
    /** Key of a Device passed between screens. */
    public static final String DEVICE = "device";
    /** Key of a device serial number passed between screens. */
    public static final String DEVICE_SN = "device_sn";

    /** Device types (the same numbers as {@link JsonUtil}). */
    public static final int HUB_TYPE = JsonUtil.HUB_TYPE;
    public static final int DB10_TYPE = JsonUtil.DB_TYPE;

    /** Arming state of a device. */
    public enum Defence {
        defence, unDefence, unKnown
    }

    /** Whether a play screen shows live video or a recording. */
    public enum ViewType {
        preview, playback
    }
}
