/*
 * View contract for the upgrade screen: it receives the device version as StatisticsData, the
 * upgrade status as ConfigValues, and text messages to show.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.devicemodule.devicemanager_base.entity.ConfigValues;
import com.mm.android.devicemodule.devicemanager_base.entity.StatisticsData;
import com.mm.android.mobilecommon.mvp.IBaseView;

@SuppressWarnings("ALL")
public interface DeviceUpgradeView extends IBaseView{
    void showDeviceVersion(StatisticsData statisticsData);

    void showUpgradeStatus(ConfigValues configValues);

    void showMessage(String msg);
}
