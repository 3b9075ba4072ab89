/*
 * Declares loading a device into an edit screen and saving its edited fields.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DeviceEditPresenter extends IBasePresenter {
    void loadDeviceEdit(Device device);

    /**
     * Takes the new name, address and note as separate strings alongside the device being edited.
     */
    void saveDeviceEdit(Device device, String newName, String newAddress, String deviceNote);
}
