package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

/**
 * Ring-tone queries of a door bell; each posts its result to the given handler.
 */
public interface RingsModel {
    void queryRingsList(int type, String sn, Handler handler);

    void queryHistoryData(int type, String sn, int channel, Handler handler);

    /** Saves the ring setting (the handler gets a Boolean under 20000; same request as queryHistoryData). */
    default void setRingConfig(int type, String sn, int value, Handler handler) {
        queryHistoryData(type, sn, value, handler);
    }

    /** The device's rings (the handler gets the list under 20000; same as queryRingsList). */
    default void queryRingConfig(int type, String sn, Handler handler) {
        queryRingsList(type, sn, handler);
    }
}
