package com.mm.android.mobilecommon.utils;

/**
 * Modes of the device list screen, passed between screens by their ordinal.
 */
public class ConstantHelper {

    /** What the device list is opened for. */
    public enum DeviceListDataType {
        preview, playback, playback_only_camera, alarm, access, arc, door
    }

    /** How many devices the list lets the user choose. */
    public enum DeviceListChooseMode {
        single, multiple
    }

    /** How the device list is shown. */
    public enum DeviceListWindowType {
        fullscreen, playdialog
    }
}
