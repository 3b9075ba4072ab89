/*
 * Implements the ring-setting contract by wrapping each SaaS provider call in a BaseRxOnSubscribe
 * task and handing it to the RxThread created with the model. Every task passes a 60000 timeout
 * argument and replies with message code 20000. A handler that issues more than one of these
 * requests must therefore tell the replies apart by obj: fetchRings sends a List of RingsInfo,
 * checkState a Boolean, and updateConfig null.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import java.util.List;

import app.provider2.ProviderFactory;

public class DeviceSettingModel implements DeviceSettingContract {

    /**
     * Created once in the constructor and shared by all three requests of this instance.
     */
    private RxThread rxThread;

    public DeviceSettingModel() {
        rxThread = new RxThread();
    }

    @Override
    public void fetchRings(final String deviceId, Handler handler) {
        BaseRxOnSubscribe onSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                List<RingsInfo> result = ProviderFactory.getSaasProvider().getRingsList(deviceId, 60000);
                Handler hander = getHander();
                if (hander != null) {
                    hander.obtainMessage(20000, result).sendToTarget();
                }
            }
        };
        rxThread.createThread(onSubscribe);
    }

    @Override
    public void checkState(final String deviceId, final int item, Handler handler) {
        BaseRxOnSubscribe onSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                boolean result = ProviderFactory.getSaasProvider().checkRingsState(deviceId, item, 60000);
                Handler hander = getHander();
                if (hander != null) {
                    // The boolean is boxed so it can travel as Message.obj.
                    hander.obtainMessage(20000, Boolean.valueOf(result)).sendToTarget();
                }
            }
        };
        rxThread.createThread(onSubscribe);
    }

    @Override
    public void updateConfig(final String deviceId, final int item, final List<String> configs, Handler handler) {
        BaseRxOnSubscribe onSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                ProviderFactory.getSaasProvider().setRingsList(item, configs, 60000);
                Handler hander = getHander();
                if (hander != null) {
                    // There is no payload: the message arriving is the only sign that setRingsList
                    // returned without throwing.
                    hander.obtainMessage(20000, null).sendToTarget();
                }
            }
        };
        rxThread.createThread(onSubscribe);
    }
}
