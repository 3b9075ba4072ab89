/*
 * Declares reading and writing configuration for a device or one of its channels, addressed by id
 * or Device object; each method returns nothing and takes an LCBusinessHandler to report to.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.db.Device;

public interface DeviceConfigModel {
    public void getDeviceConfig(String deviceId, LCBusinessHandler handler);

    public void getChannelConfig(String deviceId, int channelId, LCBusinessHandler handler);

    public void setDeviceConfig(Device device, int value, LCBusinessHandler handler);

    public void setDeviceChannelConfig(Device device, int channelId, int type, int value, LCBusinessHandler handler);

    public void setChannelConfig(String deviceId, int channelId, int type, int value, LCBusinessHandler handler);
}
