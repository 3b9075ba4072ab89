/*
 * Fetches, for a device serial, either its related chime list or its door list from the SaaS
 * provider, on an RxThread created once per instance. Only the names are posted to the handler.
 * Each result is posted as a List of strings with what 20000, and a null provider list becomes an
 * empty list. A paramType other than 5 or 6 sends nothing.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import com.mm.android.mobilecommon.entity.doorbell.DoorInfo;
import com.mm.android.mobilecommon.entity.doorbell.RelateChimeInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class ChimeDoorModel implements RingsQueryModel {
    /**
     * Created once in the constructor and reused by every query from this instance.
     */
    private RxThread thread;

    public ChimeDoorModel() {
        MethodTrace.enter(85359);
        thread = new RxThread();
        MethodTrace.exit(85359);
    }

    @Override
    public void queryRingsList(final int paramType, final String snStr, Handler handler) {
        MethodTrace.enter(85360);
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(72875);
                // 5: chime ringtone, 6: door ringtone
                if (paramType == 5) {
                    // Only each chime's bell serial is kept, in the order the provider returned
                    // them.
                    List<RelateChimeInfo> list = ProviderFactory.getSaasProvider().getRelateChimeList(snStr, 10000);
                    List arrayList = new ArrayList();
                    if (list != null) {
                        for (RelateChimeInfo relateChimeInfo : list) {
                            arrayList.add(relateChimeInfo.getBellSN());
                        }
                    }
                    Handler handler = getHander();
                    if (handler != null) {
                        handler.obtainMessage(20000, arrayList).sendToTarget();
                    }
                } else if (paramType == 6) {
                    // Door names replace the DoorInfo objects. An empty list is still posted, so
                    // the receiver cannot tell "no doors" from a null response.
                    List<DoorInfo> list = ProviderFactory.getSaasProvider().getDoorList(snStr, 10000);
                    List arrayList = new ArrayList();
                    if (list != null) {
                        for (DoorInfo doorInfo : list) {
                            arrayList.add(doorInfo.getDoorName());
                        }
                    }
                    Handler handler = getHander();
                    if (handler != null) {
                        handler.obtainMessage(20000, arrayList).sendToTarget();
                    }
                }
                MethodTrace.exit(72875);
            }
        };
        this.thread.createThread(task);
        MethodTrace.exit(85360);
    }
}
