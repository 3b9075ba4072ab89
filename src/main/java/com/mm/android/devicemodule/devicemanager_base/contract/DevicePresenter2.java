/*
 * Presenter exposing one Device with save, rename and delete operations on it.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DevicePresenter2 extends IBasePresenter {
    Device getDevice();
    void saveDevice();
    void renameDevice(String name);
    void deleteDevice();
}
