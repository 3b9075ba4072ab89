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

}
