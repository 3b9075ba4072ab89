/*
 * Declares a presenter with one call that queries by serial number.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface SerialNumberPresenter extends IBasePresenter {
    void queryBySerial(String serialNumber);
}
