/*
 * Declares a presenter with one call that submits a request bean built by the caller.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcDeviceReq;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DeviceReqPresenter extends IBasePresenter {
    void submitDeviceReq(ArcDeviceReq arcDeviceReq);
}
