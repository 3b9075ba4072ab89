/*
 * Presenter contract that exposes a DeviceEntity and accepts one back, either unchanged or
 * together with a new name and an int status.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DeviceEntityPresenter2 extends IBasePresenter {
    DeviceEntity getEntityDevice();

    void saveDeviceEntity(DeviceEntity entity);

    void updateDeviceEntity(DeviceEntity entity, String newName, int status);
}
