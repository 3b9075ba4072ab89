package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

public interface DevicePasswordContract {

    /**
     * Results are delivered through the given Handler.
     */
    void verifyPassword(String deviceId, String username, String password, Handler handler);

    void updatePassword(String deviceId, String oldPassword, String newPassword, Handler handler);

}
