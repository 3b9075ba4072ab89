/*
 * Groups one DeviceEntity with its list of ChannelEntity objects. Both start null, and
 * deviceEntity is also a public field, so code can read or replace it without the accessors.
 */
package com.mm.android.mobilecommon.entity.cloud;

import java.util.List;

public class DeviceListBean implements java.io.Serializable {
    private List<ChannelEntity> channelEntities;

    public List<ChannelEntity> getChannelEntities() {
        return channelEntities;
    }
    public DeviceEntity deviceEntity;

    public DeviceEntity getDeviceEntity() {
        return deviceEntity;
    }

    public void setDeviceEntity(DeviceEntity deviceEntity) {
        this.deviceEntity = deviceEntity;
    }


    public void setChannelEntities(List<ChannelEntity> channelEntities) {
        this.channelEntities = channelEntities;
    }
}
