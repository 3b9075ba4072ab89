/*
 * Declares the device list data operations: loading, syncing, saving, updating and removing
 * devices, checking a device type, logging in to a device, building menu items from result
 * strings, binding stream configs and resetting the list. Handler-based methods report
 * asynchronously, while buildMenuItems returns its list directly.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.content.Context;
import android.os.Handler;

import com.mm.android.devicemodule.devicebase.helper.DeviceConstantHelper;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.entity.NewMenuItem;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.stream.DeviceStreamConfig;

import java.util.List;

/**
 * 数据接口
 */
public interface DeviceListModel {
    public void loadDevices(DHBaseHandler mHandler);

    public void checkDeviceType(DeviceConstantHelper.DeviceType type, boolean showMsgDlg, Handler mHandler);

    public void syncDevices(List<Device> devices, Handler mHandler);

    public void saveCloudDevices(List<DeviceEntity> entity, Handler mHandler);

    public void removeDevices(List<Device> devices, Handler mHandler);

    public void loginDevice(Handler handler,String userName,String ip,String username);

    public void updateDevices(List<Device> devices, Handler mHandler);

    public List<NewMenuItem> buildMenuItems(String[] results);

    public void bindStreamConfigs(Context context,List<DeviceStreamConfig> configs);

    public void resetDeviceList();

    /** The play stream configs of all devices, posted as message 1 (same as loadDevices). */
    default void queryVideoPlaySize(DHBaseHandler handler) {
        // Has no logic of its own, so an implementation that overrides loadDevices changes what
        // this method delivers as well.
        loadDevices(handler);
    }
}
