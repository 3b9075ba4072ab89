/*
 * Declares a presenter that returns the Device it holds.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

/**
 * @Description: Device持有Presenter
 */
public interface DeviceHolderPresenter extends IBasePresenter {
    Device getDevice();
}
