/*
 * Carries the values of a stream-setting request as four strings: device id, channel id, a channel
 * array and an enable value.
 */
package com.mm.android.mobilecommon.entity.stream;

public class DeviceStreamConfigReq implements java.io.Serializable {
    /**
     * channelArray is one string rather than a list, unlike DeviceStreamConfig.channels, so
     * several channels have to fit into a single text value.
     */
    private String channelArray;

    public String getChannelArray() {
        return channelArray;
    }

    public void setChannelArray(String channelArray) {
        this.channelArray = channelArray;
    }
    private String channelId;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }
    private String enable;

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
