/*
 * Read-only source of cloud devices and, for each serial number, their channels.
 */
package com.mm.android.base.mvp.model;

import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;

import java.util.List;

public interface CloudRepository {

    List<DeviceEntity> getDevices();

    List<ChannelEntity> getChannels(String sn);
}
