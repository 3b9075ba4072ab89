/*
 * Declares a single delete call for a device.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

/**
 * @Description: 删除设备
 */
public interface DeviceDeletePresenter extends IBasePresenter {
    /**
     * Passes an int position alongside the device, so the caller can tie the deletion to a spot in
     * its list.
     */
    void deleteDevice(Device device, int position);
}
