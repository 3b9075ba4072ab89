/*
 * Declares a presenter type that adds no members, so it carries only the IBasePresenter contract.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DeviceBasePresenter extends IBasePresenter {
}
