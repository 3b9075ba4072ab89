/*
 * Declares loading a device's setup by its long id and saving the setup values.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DeviceSetupPresenter extends IBasePresenter {
    void loadSetup(long deviceId);

    /**
     * Passes the device and its long id together with eight int settings. The interface gives no
     * ranges or units for any of them.
     */
    void saveSetup(Device device,
                   long deviceId,
                   int autoLock,
                   int autoLockDelayTime,
                   int enterDelay,
                   int outDelay,
                   int sysVolume,
                   int sensorVolume,
                   int tamperSensitivity,
                   int ringVolume);
}
