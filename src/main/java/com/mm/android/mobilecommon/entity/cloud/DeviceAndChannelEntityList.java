/*
 * Holds a device list and a channel list side by side; both start as empty LinkedLists, so the
 * getters return non-null until a setter runs. Getters return the live lists, so callers add to
 * them in place.
 */
package com.mm.android.mobilecommon.entity.cloud;

import diagnostics.MethodTrace;

import java.util.LinkedList;

public class DeviceAndChannelEntityList {

    private LinkedList<DeviceEntity> deviceEntities;
    private LinkedList<ChannelEntity> channelEntities;


    public DeviceAndChannelEntityList() {
        MethodTrace.begin(66615);
        deviceEntities = new LinkedList<>();
        channelEntities = new LinkedList<>();
        MethodTrace.end(66615);
    }

    public LinkedList<ChannelEntity> getChannelEntities() {
        return channelEntities;
    }

    public LinkedList<DeviceEntity> getDeviceEntities() {
        return deviceEntities;
    }

    /**
     * Stores the given list as is; passing null makes the matching getter return null.
     */
    public void setChannelEntities(LinkedList<ChannelEntity> channelEntities) {
        this.channelEntities = channelEntities;
    }

    public void setDeviceEntities(LinkedList<DeviceEntity> deviceEntities) {
        this.deviceEntities = deviceEntities;
    }
}
