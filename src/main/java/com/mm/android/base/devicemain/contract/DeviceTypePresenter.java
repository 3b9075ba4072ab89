/*
 * Declares the presenter entry point that loads the device list for one device type, given as a
 * DeviceConstantHelper type.
 */
package com.mm.android.base.devicemain.contract;

import com.mm.android.devicemodule.devicebase.helper.DeviceConstantHelper;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DeviceTypePresenter extends IBasePresenter {
    void loadDevicesByType(DeviceConstantHelper.DeviceType type);
}
