/*
 * Holds one row of channel data: a display name, the channel and device entities it refers to, and
 * three integer slots (type, index, position) that callers fill through setters.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_home.model;

import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;

public class ChannelItem {

    private String name;

    // 通道信息
    private Channel channel;

    /**
     * type, index and position have no range checks here and stay 0 until set, while name, channel
     * and device stay null until set.
     */
    private int type;

    private int index;

    private int position;

    // 设备
    private Device device;

    public ChannelItem() {
    }

    public Channel getChannel() {
        return channel;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public Device getDevice() {
        return device;
    }

    public int getPosition() {
        return position;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
