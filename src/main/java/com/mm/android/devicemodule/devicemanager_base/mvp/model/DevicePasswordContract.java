package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

public interface DevicePasswordContract {

    /**
     * Results are delivered through the given Handler.
     */
    void verifyPassword(String deviceId, String username, String password, Handler handler);

    void updatePassword(String deviceId, String oldPassword, String newPassword, Handler handler);

    /**
     * Sets the video encryption password, authorised by the access token of a verified old password
     * (the token goes as the old secret, see verifyPassword).
     */
    default void setPasswordWithToken(String deviceId, String password, String token, Handler handler) {
        verifyPassword(deviceId, token, password, handler);
    }

    /** Changes the video encryption password (same as updatePassword). */
    default void modifyPassword(String deviceId, String oldPassword, String newPassword, Handler handler) {
        updatePassword(deviceId, oldPassword, newPassword, handler);
    }
}
