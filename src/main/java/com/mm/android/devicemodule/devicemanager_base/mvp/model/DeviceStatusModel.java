/*
 * Wraps two SaaS provider calls for one device in tasks on an RxThread owned by the model, each
 * with a 60000 timeout argument. Both report through the caller's Handler, but the read and write
 * replies are shaped differently.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import app.provider2.ProviderFactory;

public class DeviceStatusModel implements DeviceStatusContract {

    private RxThread rxThread;

    public DeviceStatusModel() {
        rxThread = new RxThread();
    }

    @Override
    public void fetchCount(final String deviceId, Handler handler) {
        BaseRxOnSubscribe onSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                // The doorbell's ring (music) volume (GetDoorbellMusicVolume).
                int result = ProviderFactory.getSaasProvider().getIntValueByCode(deviceId, 60000);
                Handler hander = getHander();
                if (hander != null) {
                    // The integer read from the device travels as Message.what with a null obj, so
                    // the handler reads the value from msg.what rather than obj.
                    hander.obtainMessage(result, null).sendToTarget();
                }
            }
        };
        rxThread.createThread(onSubscribe);
    }

    @Override
    public void verifyAccess(final String deviceId, final int item, Handler handler) {
        BaseRxOnSubscribe onSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                // Sets the doorbell's ring (music) volume (SetDoorbellMusicVolume).
                boolean result = ProviderFactory.getSaasProvider().setNumericParam(deviceId, item, 60000);
                Handler hander = getHander();
                if (hander != null) {
                    // The write result arrives as code 20000 with a boxed Boolean in obj.
                    hander.obtainMessage(20000, Boolean.valueOf(result)).sendToTarget();
                }
            }
        };
        rxThread.createThread(onSubscribe);
    }
}
