/*
 * Data contract for cloud upgrades: it checks upgrade info against a UTC check time, turns version
 * strings into integer codes, logs into a device and formats UTC milliseconds.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;

public interface CloudUpgradeRepository {

    boolean checkUpgradeInfo(long utcCheckTime, UpgradeInfo2 upgradeInfo);


    int parseVersionCode(String version);


    LoginHandle login(Device device);

    String formatTime(long utcMills);

}
