/*
 * Fetches ARC device information without blocking the caller. queryArcDevice wraps one SaaS
 * provider call in a BaseRxOnSubscribe task, starts it with RxThread and returns at once; the task
 * then reports to the given Handler.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import app.provider2.ProviderFactory;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceInfo;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceReq;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import diagnostics.MethodTrace;

public class ArcDeviceInfoModel implements ArcDeviceModel {
    @Override
    public void queryArcDevice(final ArcDeviceReq arcDeviceReq, Handler handler) {
        MethodTrace.begin(96331);
        final Handler callbackHandler = handler;
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(callbackHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(99850);
                // Blocking provider call with the fixed trailing 15000 argument; a
                // BusinessException from it leaves doTask before any message is posted.
                ArcDeviceInfo arcDeviceInfo = ProviderFactory.getSaasProvider().getArcDeviceInfo(arcDeviceReq, 15000);
                // A found record goes out as what 1 with the info as obj; a null result posts what
                // 2 with no payload.
                if (arcDeviceInfo != null) {
                    callbackHandler.obtainMessage(1, arcDeviceInfo).sendToTarget();
                } else {
                    callbackHandler.obtainMessage(2).sendToTarget();
                }
                MethodTrace.end(99850);
            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.end(96331);
    }
}
