/*
 * Declares device operations: synchronous lookups and deletions by id or serial, a cloud device
 * count, and two asynchronous calls, removeDeviceWithSync and loadDeviceList, that report results
 * through an Android Handler instead of returning them.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import com.mm.android.devicemodule.devicebase.helper.DeviceConstantHelper;
import com.mm.android.mobilecommon.entity.db.Device;

import java.util.List;

public interface DeviceModel2 {

    void deleteDeviceById(int id);

    List<Device> getDeviceList2(DeviceConstantHelper.DeviceType type, boolean isCloud, boolean isInquire, String regex);

    void deleteChannelsBySn(String sn);

    int getCloudDeviceCount();
    void removeDeviceWithSync(final Device device, final Handler handler);



    void loadDeviceList(DeviceConstantHelper.DeviceType type, boolean isCloud, boolean isInquire, String regex, Handler handler);
}
