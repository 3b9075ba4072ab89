/*
 * Serializable lock entry pairing a device channel id with an access control channel.
 */
package com.mm.android.mobilecommon.entity.device;

public class VTOLock implements java.io.Serializable {
    /**
     * This is a boxed Integer, unlike channelId, so it stays null when never set. Unboxing that
     * null into an int throws a NullPointerException.
     */
    private Integer accessControlChannel;

    public void setAccessControlChannel(Integer accessControlChannel) {
        this.accessControlChannel = accessControlChannel;
    }
    private int channelId;

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public Integer getAccessControlChannel() {
        return accessControlChannel;
    }

    public int getChannelId() {
        return channelId;
    }
}
