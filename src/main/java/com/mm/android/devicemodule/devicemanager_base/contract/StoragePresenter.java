/*
 * Declares loading a device's storage and saving a SolarIPCStorage for that device.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.solarIpc.SolarIPCStorage;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface StoragePresenter extends IBasePresenter {
    void loadStorage(Device device);
    void saveStorage(Device device, SolarIPCStorage solarIPCStorage);
}
