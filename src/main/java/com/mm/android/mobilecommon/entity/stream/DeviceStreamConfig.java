/*
 * Holds a device's stream setting: a device id, a device-level enable string and a list of
 * ChannelStreamConfig entries for its channels.
 */
package com.mm.android.mobilecommon.entity.stream;

import java.util.List;

public class DeviceStreamConfig implements java.io.Serializable {
    private List<ChannelStreamConfig> channels;

    public List<ChannelStreamConfig> getChannels() {
        return channels;
    }

    public void setChannels(List<ChannelStreamConfig> channels) {
        this.channels = channels;
    }
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    /**
     * The device-level enable is stored apart from each channel's enable, and nothing here keeps
     * them in agreement.
     */
    private String enable;

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }
}
