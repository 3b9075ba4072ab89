/*
 * Presenter contract with a single entry point that starts an upgrade check.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

@SuppressWarnings("ALL")
public interface DeviceUpgradePresenter extends IBasePresenter {
    void checkUpgrade();
}
