/*
 * Declares the view callback that receives a filtered device list together with the unfiltered
 * list it was taken from.
 */
package com.mm.android.base.devicemain.contract;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface DeviceListView extends IBaseView {
    void showDevices(List<Device> list, List<Device> orginlist);
}
