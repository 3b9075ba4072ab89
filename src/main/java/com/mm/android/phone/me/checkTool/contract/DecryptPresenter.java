/*
 * Presenter contract with one call that decrypts a DeviceRelateEncryptInfo using a device ID and
 * an sv value.
 */
package com.mm.android.phone.me.checkTool.contract;

import com.mm.android.mobilecommon.entity.DeviceRelateEncryptInfo;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DecryptPresenter extends IBasePresenter {
    void decryptDeviceInfo(DeviceRelateEncryptInfo info, String deviceId, String sv);
}
