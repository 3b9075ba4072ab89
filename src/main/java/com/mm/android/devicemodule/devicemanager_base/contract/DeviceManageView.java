/*
 * View callbacks for a device management screen: single device or detail display, no-device state,
 * loading and refresh toggles, select-all, clearing and grouped list display.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface DeviceManageView extends IBaseView {
    void showDevice(Device device);
    void showDeviceDetail(Device deviceDetail);
    void hideNoDevice();
    void showNoDevice();
    void setLoadingVisible(boolean visible);
    void setRefreshEnabled(boolean enable);
    void setSelectAll(boolean isSelectAll);
    void clearDevices();
    /**
     * isLoadData travels with each list, so one call can carry both a new list and a flag about
     * it.
     */
    void showDeviceGroup(List<Device> list, boolean isLoadData);
}
