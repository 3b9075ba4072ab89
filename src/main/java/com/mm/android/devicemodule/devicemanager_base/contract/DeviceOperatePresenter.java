/*
 * Declares the operations a presenter can run on a Device: a general operation, powering on, and
 * enabling or disabling it.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DeviceOperatePresenter extends IBasePresenter {
    /**
     * Takes an int index, an enable flag and an int value together with the device.
     */
    void operateDevice(Device device, int index, boolean isEnable, int value);

    void powerOn(Device device);

    void setDeviceEnabled(Device device, boolean isEnabled);
}
