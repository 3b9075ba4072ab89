/*
 * Declares the asynchronous decrypt that DecryptModel implements; its result arrives as a message
 * on the given Handler.
 */
package com.mm.android.phone.me.checkTool.model;

import android.os.Handler;

import com.mm.android.mobilecommon.entity.DeviceRelateEncryptInfo;

public interface DecryptTask {
    void decrypt(Handler handler, DeviceRelateEncryptInfo info, String devId, String sv);
}
