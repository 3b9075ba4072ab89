/*
 * Declares a paired read and write of a Device's SolarIPCStorage, both reporting back through an
 * Android Handler.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.solarIpc.SolarIPCStorage;

public interface SolarStorageModel {
    void getSolarStorage(Device device, Handler handler);

    void setSolarStorage(Device device, SolarIPCStorage solarIPCStorage, Handler handler);
}
