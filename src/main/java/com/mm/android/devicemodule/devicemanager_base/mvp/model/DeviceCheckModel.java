package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import java.util.List;

/**
 * Cloud checks of devices by serial number; each posts its result to the given handler.
 */
public interface DeviceCheckModel extends DeviceInfoModel2 {
    void queryDevice(String sn, Handler handler);

    void queryDeviceList(String sn, List<String> snList, Handler handler);

    void queryDeviceByType(String sn, int type, Handler handler);

    /** Saves the selected ring value (same request as queryDeviceByType). */
    default void setSelectedValue(String sn, int value, Handler handler) {
        queryDeviceByType(sn, value, handler);
    }

    /** Saves the device's ring list (the handler gets a Boolean under 20000; same request as queryDeviceList). */
    default void saveRingList(String sn, List<String> ringList, Handler handler) {
        queryDeviceList(sn, ringList, handler);
    }
}
