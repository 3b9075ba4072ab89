/*
 * Presenter contract for cloud upgrades of a device: checkUpgrade works from a given version code,
 * and startUpgrade begins an upgrade described by an UpgradeInfo2.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface CloudUpgradeCheckPresenter extends IBasePresenter {

    void startUpgrade(Device device, UpgradeInfo2 upgradeInfo);


    void checkUpgrade(String checkVersionCode, Device device);

}
