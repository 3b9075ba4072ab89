/*
 * Declares a presenter with one call that saves a new device name.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DeviceNamePresenter extends IBasePresenter {
    void saveDeviceName(String name);
}
