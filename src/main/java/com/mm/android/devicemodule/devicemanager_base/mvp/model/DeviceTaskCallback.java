package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import com.mm.android.mobilecommon.entity.db.Device;

/**
 * Query and record operations on a Device. Results are delivered through the given Handler.
 */
public interface DeviceTaskCallback {
    void queryDevice(Device device, Handler handler);

    /**
     * start and count select a window of the device's channels.
     */
    void queryDeviceChannels(Device device, Handler handler, int start, int count);

    void queryDeviceStatus(Device device, Handler handler);

    void removeRecord(long recordId, Handler handler);

    /**
     * Takes startTime as well as separate date and time fields.
     */
    void searchDeviceRecords(Device device, Handler handler, long startTime, int channel, int recordType, int year, int month, int day, int hour, int minute, int second);

    /** Opens the door; the handler gets the device's int result (same request as queryDevice). */
    default void openDoor(Device device, Handler handler) {
        queryDevice(device, handler);
    }

    /** The door's open/closed status (same as queryDeviceStatus). */
    default void getDoorStatus(Device device, Handler handler) {
        queryDeviceStatus(device, handler);
    }

    /** The latest recordCount door-open records (same as queryDeviceChannels, which takes the count first and the record mode last). */
    default void getOpenRecords(Device device, Handler handler, int recordCount, int dataType) {
        queryDeviceChannels(device, handler, recordCount, dataType);
    }
}
