/*
 * View callbacks that show either device log entries or app log entries, or an empty-log state.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.device.DeviceAppLogInfo;
import com.mm.android.mobilecommon.entity.device.DeviceLogInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface LogView extends IBaseView {
    void showLogEmpty();
    /**
     * Device logs and app logs use separate entity types, so each kind has its own callback.
     */
    void showDeviceLogs(List<DeviceLogInfo> logs);
    void showAppLogs(List<DeviceAppLogInfo> logs);
}
