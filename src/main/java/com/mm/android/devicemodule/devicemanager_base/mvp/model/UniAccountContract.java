package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;

public interface UniAccountContract {

    void bindAccount(UniAccountUniversalInfo info, Handler handler);

    void updateAccount(UniAccountUniversalInfo info, Handler handler);

    /**
     * The implementation treats the second and third arguments as encrypt info and login info.
     */
    void fetchEncryptPassword(String deviceId, String userName, String password, Handler handler);

    /** Turns device encryption on with the given password (same as fetchEncryptPassword). */
    default void modifyDevicePassword(String deviceId, String password, String accessToken, Handler handler) {
        fetchEncryptPassword(deviceId, password, accessToken, handler);
    }

    /** Commits the verification code of the account (signs in with it, same as bindAccount). */
    default void checkValidCode(UniAccountUniversalInfo info, Handler handler) {
        bindAccount(info, handler);
    }

    /** Requests a verification code for the account (same as updateAccount). */
    default void sendValidCode(UniAccountUniversalInfo info, Handler handler) {
        updateAccount(info, handler);
    }
}
