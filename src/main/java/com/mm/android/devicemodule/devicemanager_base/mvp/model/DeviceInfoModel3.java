package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import com.mm.android.mobilecommon.base.BaseProvider;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.IThread;
import com.mm.android.mobilecommon.thread.RxThread;

import app.provider2.ProviderFactory;

public class DeviceInfoModel3 implements DeviceInfoContract {

    private volatile RxThread rxThread;

    @Override
    public void fetchDeviceInfo(final String deviceId, final int time, Handler handler) {
        BaseRxOnSubscribe onSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                // time is passed through to the provider unchanged; 45000 is a separate fixed
                // argument.
                // Formats (recovers) the cloud device's SD card on channel `time` (RecoverSDCard: device, channel) and returns the server's result text.
                String result  = ProviderFactory.getSaasProvider().getStringForCode(deviceId, time, 45000);
                Handler hander = getHander();
                if (hander != null) {
                    hander.obtainMessage(1, result).sendToTarget();
                }
            }
        };
        getThread().createThread(onSubscribe);
    }

    /**
     * Lazy, double-checked creation, locked on the same BaseProvider.class as other models.
     */
    protected IThread getThread() {
        if (rxThread == null) {
            synchronized (BaseProvider.class) {
                if (rxThread == null) {
                    rxThread = new RxThread();
                }
            }
        }
        return rxThread;
    }

}
