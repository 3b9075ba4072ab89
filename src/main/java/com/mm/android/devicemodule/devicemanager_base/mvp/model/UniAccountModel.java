package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;

/**
 * getUserInfo returns its value directly. Bind, unbind and login are void and report only through
 * the passed Handler.
 */
public interface UniAccountModel {
    void bindUniAccount(String str, String str2, Handler handler);

    UniUserInfo getUserInfo();

    void loginUniAccount(UniAccountUniversalInfo uniAccountUniversalInfo, Handler handler);

    void unbindUniAccount(String str, String str2, Handler handler);

    /** Turns the device's video encryption off with its password (same as unbindUniAccount). */
    default void modifyDevicePassword(String sn, String password, Handler handler) {
        unbindUniAccount(sn, password, handler);
    }

    /** Verifies the device's encryption password; the handler gets a VerifyEncryptInfo. */
    default void verifyDevicePassword(String sn, String password, Handler handler) {
        app.provider2.ProviderFactory.getDmssDeviceFunProvider().verifyEncryptionPassword(sn, password, handler);
    }
}
