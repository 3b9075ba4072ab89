package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

public interface DeviceStatusContract {

    void fetchCount(String deviceId, Handler handler);

    /**
     * Results are delivered as messages on the given Handler.
     */
    void verifyAccess(String deviceId, int ii, Handler handler);

}
