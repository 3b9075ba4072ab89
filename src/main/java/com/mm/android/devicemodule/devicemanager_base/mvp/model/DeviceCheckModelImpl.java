/*
 * Runs device-check queries to the provider on background tasks and posts each result to the
 * handler the task was built with. One RxThread, created in the constructor, starts every task.
 * Each task reads its handler back through getHander() rather than using the method parameter.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import java.util.List;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

public class DeviceCheckModelImpl implements DeviceCheckModel {

    /**
     * Shared by all three query methods; it is assigned once in the constructor and never
     * reassigned.
     */
    private RxThread rxThread;

    public DeviceCheckModelImpl() {
        MethodTrace.enter(77410);
        rxThread = new RxThread();
        MethodTrace.exit(77410);
    }

    @Override
    public void queryDevice(final String sn, Handler handler) {
        MethodTrace.enter(77412);
        BaseRxOnSubscribe checkTask = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(82652);
                // The int check code is autoboxed into the message object. A BusinessException
                // from the provider leaves doTask before any message is sent.
                int checkResult = ProviderFactory.getSaasProvider().queryDeviceCheckCode(sn, 60000);
                Handler handler = getHander();
                if (handler != null) {
                    handler.obtainMessage(1, checkResult).sendToTarget();
                }
                MethodTrace.exit(82652);
            }
        };
        rxThread.createThread(checkTask);
        MethodTrace.exit(77412);
    }

    @Override
    public void queryDeviceList(final String sn, final List<String> snList, Handler handler) {
        MethodTrace.enter(77411);
        BaseRxOnSubscribe listTask = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(102149);
                // This result goes out as message 20000, not 1. That lets a handler shared with
                // the check-code and type queries tell it apart by code.
                boolean result = ProviderFactory.getSaasProvider().checkDeviceList(sn, snList, 60000);
                Handler handler = getHander();
                if (handler != null) {
                    handler.obtainMessage(20000, result).sendToTarget();
                }
                MethodTrace.exit(102149);
            }
        };
        rxThread.createThread(listTask);
        MethodTrace.exit(77411);
    }

    /**
     * Takes sn and then type, the same order in which they are passed to checkDeviceType; the
     * boolean result is posted as message 1.
     */
    @Override
    public void queryDeviceByType(final String sn, final int type, Handler handler) {
        MethodTrace.enter(77413);
        BaseRxOnSubscribe typeTask = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(102742);
                boolean result = ProviderFactory.getSaasProvider().checkDeviceType(sn, type, 60000);
                Handler handler = getHander();
                if (handler != null) {
                    handler.obtainMessage(1, result).sendToTarget();
                }
                MethodTrace.exit(102742);
            }
        };
        rxThread.createThread(typeTask);
        MethodTrace.exit(77413);
    }
}
