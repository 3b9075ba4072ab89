/*
 * Declares a device list presenter: loadDevices returns an ArrayList of Device, alongside a
 * refresh call and an int mode.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.ArrayList;

public interface DeviceListPresenter2 extends IBasePresenter {
    ArrayList<Device> loadDevices();

    void refreshDevices();

    int getMode();
}
