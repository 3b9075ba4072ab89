package com.mm.android.devicemodule.devicebase.helper;

/**
 * Constants of the device module: which group of devices a list shows, and the summer-time modes.
 */
public class DeviceConstantHelper {

    /**
     * Device groups that the device lists are built from. The local kinds map to the stored device types
     * (0 common, 1 door, 2 alarm box, 3 wired alarm, 4 door access); the cloud kinds come from the account,
     * and the all_* kinds combine them.
     */
    public enum DeviceType {
        local_common,
        local_door,
        local_telrilor,
        local_wired_alarm,
        local_door_access,
        cloud,
        cloud_common,
        cloud_door,
        cloud_only_door,
        cloud_door_access,
        cloud_arc,
        all,
        all_common,
        all_door,
        all_only_door,
        all_door_access,
        all_alarm,
        common_with_door
    }

    /** Summer-time (DST) modes; their names are the mode strings of the summer-time info. */
    public enum SummerTimeMode {
        day,
        week,
        none
    }
}
