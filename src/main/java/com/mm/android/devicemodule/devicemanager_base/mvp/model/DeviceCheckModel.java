package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import java.util.List;

/**
 * Cloud checks of devices by serial number; each posts its result to the given handler.
 */
public interface DeviceCheckModel {
    void queryDevice(String sn, Handler handler);

    void queryDeviceList(String sn, List<String> snList, Handler handler);

    void queryDeviceByType(String sn, int type, Handler handler);
}
