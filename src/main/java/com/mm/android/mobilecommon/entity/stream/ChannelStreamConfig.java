/*
 * Holds one channel's stream setting as a channel id and an enable value. DeviceStreamConfig keeps
 * a list of these.
 */
package com.mm.android.mobilecommon.entity.stream;

public class ChannelStreamConfig implements java.io.Serializable {
    private String channelId;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
    /**
     * enable is a String rather than a boolean, so any text can be stored.
     */
    private String enable;

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }
}
