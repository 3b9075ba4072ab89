package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

public interface DeviceStatusContract {

    void fetchCount(String deviceId, Handler handler);

    /**
     * Results are delivered as messages on the given Handler.
     */
    void verifyAccess(String deviceId, int ii, Handler handler);

    /** Reads the device's timer value (same request as fetchCount). */
    default void getTimerConfig(String deviceId, Handler handler) {
        fetchCount(deviceId, handler);
    }

    /** Writes the device's timer value (same request as verifyAccess). */
    default void setTimerConfig(String deviceId, int value, Handler handler) {
        verifyAccess(deviceId, value, handler);
    }
}
