/*
 * Declares a presenter that returns its device list and count, takes an int sort type, and filters
 * devices by code.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.List;

public interface DeviceListPresenter extends IBasePresenter {
    List<DeviceEntity> getDevices();

    int getDeviceCount();

    void setSortType(int type);

    /**
     * Takes a list of device code strings to filter on.
     */
    void filterDevices(List<String> deviceCodes);
}
