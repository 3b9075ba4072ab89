/*
 * Presenter contract that clears and returns a selected Device.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface SelectedDevicePresenter extends IBasePresenter {
    void clearSelectedDevice();

    Device getSelectedDeviceItem();
}
