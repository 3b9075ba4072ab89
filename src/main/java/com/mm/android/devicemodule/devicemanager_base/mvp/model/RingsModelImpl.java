/*
 * Queries a device's rings list and whether it has rings history, each on a background task
 * started by one shared RxThread. Both queries run only when type is 6 and post their result to
 * the task's handler as message 20000.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import java.util.List;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

public class RingsModelImpl implements RingsModel {

    private RxThread rxThread;

    public RingsModelImpl() {
        MethodTrace.enter(60405);
        rxThread = new RxThread();
        MethodTrace.exit(60405);
    }

    @Override
    public void queryRingsList(final int type, final String sn, Handler handler) {
        MethodTrace.enter(60406);
        BaseRxOnSubscribe listTask = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(99985);
                // Any type other than 6 skips the query and posts nothing. The list from the
                // provider, possibly null, is posted unchanged.
                if (type == 6) {
                    List<RingsInfo> list = ProviderFactory.getSaasProvider().queryRingsList(sn, 10000);
                    Handler handler = getHander();
                    if (handler != null) {
                        handler.obtainMessage(20000, list).sendToTarget();
                    }
                }
                MethodTrace.exit(99985);
            }
        };
        rxThread.createThread(listTask);
        MethodTrace.exit(60406);
    }

    /**
     * Uses the same type-6 gate and message code as queryRingsList, so on a shared handler only
     * the object type, Boolean or List, separates the two results. The channel is passed to
     * hasRingsHistory together with sn.
     */
    @Override
    public void queryHistoryData(final int type, final String sn, final int channel, Handler handler) {
        MethodTrace.enter(60407);
        BaseRxOnSubscribe historyTask = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(94411);
                if (type == 6) {
                    boolean hasHistory = ProviderFactory.getSaasProvider().hasRingsHistory(
                            sn, channel, 10000);
                    Handler handler = getHander();
                    if (handler != null) {
                        handler.obtainMessage(20000, hasHistory).sendToTarget();
                    }
                }
                MethodTrace.exit(94411);
            }
        };
        rxThread.createThread(historyTask);
        MethodTrace.exit(60407);
    }
}
