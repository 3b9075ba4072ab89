/*
 * Reads and writes a device's NET_CFG_DISABLE_LINKAGE_TIME_SECTION through INetSDK config calls
 * with command 9301 and -1, using the device's login handle. Each call runs on a new RxThread.
 * Success posts what 1, with the fetched section on a read. Failure posts what 2 with the NetSDK
 * last error as an Integer.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_CFG_DISABLE_LINKAGE_TIME_SECTION;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;

import diagnostics.MethodTrace;

public class DisableLinkageTimeModel implements DeviceLinkageModel {
    @Override
    public void setLinkageTime(final Handler handler, final Device device, final boolean bEnable, final NET_CFG_DISABLE_LINKAGE_TIME_SECTION config) {
        MethodTrace.enter(94755);

        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() {
                MethodTrace.enter(87227);
                LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                // The caller's config object is changed in place, so the caller sees the new
                // bEnable afterwards.
                config.bEnable = bEnable;
                // Success sends a bare what-1 message; the written section is not sent back.
                if (INetSDK.SetConfig(loginHandle.handle, 9301, -1, config, 15000, null, null)) {
                    LogHelper.d("gdmss", "Set DisableLinkageTimeSection Succeed!", null);
                    handler.obtainMessage(1).sendToTarget();
                } else {
                    LogHelper.d("gdmss", "Set DisableLinkageTimeSection Failed!, error is" + INetSDK.GetLastError(), null);
                    // GetLastError is boxed to Integer so it can travel as the message obj.
                    handler.obtainMessage(2, (Integer) INetSDK.GetLastError()).sendToTarget();
                }
                MethodTrace.exit(87227);
            }
        };

        // Each call starts its own RxThread instead of sharing one.
        RxThread thread = new RxThread();
        thread.createThread(task);
        MethodTrace.exit(94755);
    }

    @Override
    public void getLinkageTime(final Handler handler, final Device device) {
        MethodTrace.enter(94754);
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() {
                MethodTrace.enter(97882);
                // A new section object is filled by GetConfig, so every read hands the receiver
                // its own instance.
                NET_CFG_DISABLE_LINKAGE_TIME_SECTION linkageTimeSection = new NET_CFG_DISABLE_LINKAGE_TIME_SECTION();
                LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                if (INetSDK.GetConfig(loginHandle.handle, 9301, -1, linkageTimeSection, 15000, null)) {
                    LogHelper.d("gdmss", "Get DisableLinkageTimeSection Succeed!", null);
                    LogHelper.d("gdmss", "bEnable:" + linkageTimeSection.bEnable, null);
                    if (handler != null) {
                        handler.obtainMessage(1, linkageTimeSection).sendToTarget();
                    }
                    MethodTrace.exit(97882);
                    return;
                }
                // On failure the handler gets what 2 with the last error, and then the error is
                // logged.
                handler.obtainMessage(2, (Integer) INetSDK.GetLastError()).sendToTarget();
                LogHelper.d("gdmss", "Get DisableLinkageTimeSection Failed!,error is" + INetSDK.GetLastError(), null);
                MethodTrace.exit(97882);
            }
        };
        new RxThread().createThread(task);
        MethodTrace.exit(94754);
    }
}
