/*
 * Declares binding, unbinding and querying a relation of a given Device.RelateType for a channel
 * of a device identified by serial, with results sent through an Android Handler.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import com.mm.android.mobilecommon.entity.db.Device;

public interface IDeviceRelateModel {
    void bindRelate(String snStr, int channelNo, int relateChannelNo, Device.RelateType relateType, Handler handler);

    void unbindRelate(String snStr2, int channelNo, Device.RelateType relateType, Handler handler);

    void queryRelate(Device.RelateType relateType, String snStr, int channelNo, int paramType, Handler handler);
}
