package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

public interface DevicePasswordCloudContract {

    /**
     * Results are delivered through the given Handler.
     */
    void sendPassword(String deviceId, String oldPassword, Handler handler);

    void sendEncryptedPassword(String deviceId, String oldPassword, String newPassword, Handler handler);

}
