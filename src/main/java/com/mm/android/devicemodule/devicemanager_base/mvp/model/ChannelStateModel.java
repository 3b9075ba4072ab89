/*
 * Reads and writes a boolean for a device and seId through the SaaS provider. Each call runs as a
 * task on one lazily created RxThread and posts the boolean result as what 1 to the handler when
 * one is available. loadDeviceConfig posts the result of checkDeviceVersion, and saveDeviceConfig
 * posts whether setDeviceBoolean accepted isOpen.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;
import android.os.Message;

import com.mm.android.mobilecommon.base.BaseProvider;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.IThread;
import com.mm.android.mobilecommon.thread.RxThread;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

public class ChannelStateModel implements DeviceCredentialModel {

    /**
     * volatile so the double-checked initialisation in getThread hands a fully built RxThread to
     * other threads.
     */
    private volatile RxThread thread;

    @Override
    public void loadDeviceConfig(final String deviceUuid, final String seId, Handler handler) {
        MethodTrace.enter(102581);
        BaseRxOnSubscribe thread = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(101544);
                // The channel's alarm push switch (AlarmPushSwitchGet: device, channel -> enable).
                boolean bSu = ProviderFactory.getSaasProvider().checkDeviceVersion(deviceUuid, seId, 15000);
                // With no handler the result is dropped.
                Handler handler = getHander();
                if (handler != null) {
                    Message message = handler.obtainMessage(1, bSu);
                    message.sendToTarget();
                }
                MethodTrace.exit(101544);
            }
        };
        getThread().createThread(thread);

        MethodTrace.exit(102581);
    }

    @Override
    public void saveDeviceConfig(final String deviceUuid, final String seId, final boolean isOpen, Handler handler) {

        MethodTrace.enter(102582);
        BaseRxOnSubscribe thread = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(90052);
                // Sets the channel's alarm push switch (AlarmPushSwitchSet: device, channel, enable).
                boolean bSu = ProviderFactory.getSaasProvider().setDeviceBoolean(deviceUuid, seId, isOpen, 15000);
                // The handler gets only the provider's boolean result; isOpen is not echoed back.
                Handler handler = getHander();
                if (handler != null) {
                    Message message = handler.obtainMessage(1, bSu);
                    message.sendToTarget();
                }
                MethodTrace.exit(90052);
            }
        };
        getThread().createThread(thread);

        MethodTrace.exit(102582);
    }

    /**
     * Lazily creates the one RxThread shared by both methods, locking on BaseProvider.class, the
     * same lock ChannelNameModel uses.
     */
    protected IThread getThread() {
        MethodTrace.enter(102580);
        if (thread == null) {
            synchronized (BaseProvider.class) {
                if (thread == null) {
                    thread = new RxThread();
                }
            }
        }
        MethodTrace.exit(102580);
        return thread;
    }

}
