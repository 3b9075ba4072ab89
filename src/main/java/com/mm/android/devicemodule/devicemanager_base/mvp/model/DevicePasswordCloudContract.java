package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

public interface DevicePasswordCloudContract {

    /**
     * Results are delivered through the given Handler.
     */
    void sendPassword(String deviceId, String oldPassword, Handler handler);

    void sendEncryptedPassword(String deviceId, String oldPassword, String newPassword, Handler handler);

    /** Verifies the video encryption password (same as sendPassword). */
    default void verifyPassword(String deviceId, String password, Handler handler) {
        sendPassword(deviceId, password, handler);
    }

    /** Sets the encryption password with the access token of the verification (same as sendEncryptedPassword). */
    default void setPasswordWithToken(String deviceId, String password, String token, Handler handler) {
        sendEncryptedPassword(deviceId, password, token, handler);
    }
}
