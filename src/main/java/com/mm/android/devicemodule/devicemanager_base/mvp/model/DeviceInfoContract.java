/*
 * Declares one asynchronous request that reports back through the given Handler instead of a
 * return value.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

public interface DeviceInfoContract {

    void fetchDeviceInfo(String deviceId, int time, Handler handler);

}
