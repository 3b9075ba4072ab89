package com.mm.android.base.mvp.entity;

import java.io.Serializable;

/**
 * One channel of a favorite group: its channel id and the key it is stored under in the group
 * ("device name - channel name").
 */
public class ChannelEntity2 implements Serializable {
    private final int channelId;
    private final String channelKey;

    public ChannelEntity2(int channelId, String channelKey) {
        this.channelId = channelId;
        this.channelKey = channelKey;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getChannelKey() {
        return channelKey;
    }
}
