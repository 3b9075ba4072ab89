/*
 * Declares a presenter with just two operations, saving the current device and deleting it.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DeviceEditPresenter2 extends IBasePresenter {
    void saveDevice();
    void deleteDevice();
}
