/*
 * View contract for a device list screen that receives devices, defence status, stream configs,
 * errors and visibility, enabled and selection states.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.ListElement;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.device.VTHDefenceStatusInfo;
import com.mm.android.mobilecommon.entity.stream.DeviceStreamConfig;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface DeviceListView2 extends IBaseView {
    void setDeviceLoading(boolean loading);

    /**
     * Cloud devices arrive as Device records, while the local and extra groups come already built
     * as ListElement rows, followed by two booleans whose order matters.
     */
    void showDeviceGroups(List<Device> cloudDevices, List<ListElement> localDevices, List<ListElement> extraDevices, boolean hasCloud, boolean hasExtra);

    void setDeviceVisible(boolean visible);

    void setDeviceEnabled(boolean enabled);

    void showDevices(List<Device> devices);

    void showDefenceStatus(List<VTHDefenceStatusInfo> statusInfos);

    /**
     * The two trailing booleans, filtered then online, are positional and easy to swap.
     */
    void showFilteredDevices(List<Device> devices, boolean filtered, boolean online);

    void setDeviceSelected(boolean selected);

    void showDeviceDetail(Device device);

    void showDeviceError(String error);

    /**
     * Receives the same DeviceStreamConfig type that DeviceMenuPresenter.startDeviceStreams takes.
     */
    void showStreamConfigs(List<DeviceStreamConfig> configs);
}
