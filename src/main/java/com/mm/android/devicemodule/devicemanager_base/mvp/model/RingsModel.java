package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

/**
 * Ring-tone queries of a door bell; each posts its result to the given handler.
 */
public interface RingsModel {
    void queryRingsList(int type, String sn, Handler handler);

    void queryHistoryData(int type, String sn, int channel, Handler handler);
}
