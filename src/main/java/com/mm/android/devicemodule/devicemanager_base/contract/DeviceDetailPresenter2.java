/*
 * Declares a device detail presenter: reloading, the current device and device count, playback
 * start and stop, online status checks and release.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DeviceDetailPresenter2 extends IBasePresenter {
    void reload();
    int countDevices();
    DeviceEntity currentDevice();
    void startPlay();
    void stopPlay();
    void checkStatus();
    boolean isOnline();
    void release();
}
