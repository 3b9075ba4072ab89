/*
 * Loads a doorbell's related devices, or binds devices to it, on background tasks and posts the
 * result to the task's handler as message 20000. A single RxThread made in the constructor starts
 * every task. The lookup reduces the provider's objects to plain id strings before posting, so the
 * receiver gets a List<String> from either branch.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.entity.doorbell.DoorInfo;
import com.mm.android.mobilecommon.entity.doorbell.RelateChimeInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import java.util.ArrayList;
import java.util.List;

import diagnostics.MethodTrace;

public class DoorbellRelateModelImpl implements DoorbellRelateModel {

    private RxThread rxThread;

    public DoorbellRelateModelImpl() {
        MethodTrace.enter(102874);
        rxThread = new RxThread();
        MethodTrace.exit(102874);
    }

    @Override
    public void queryRelateDeviceIds(final int type, final String sn, Handler handler) {
        MethodTrace.enter(102875);
        BaseRxOnSubscribe listTask = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(83717);
                // type 5 collects the bell SNs of related chimes, type 6 the ids of related doors
                if (type == 5) {
                    List<RelateChimeInfo> list = ProviderFactory.getSaasProvider().queryRelateChimes(sn, 10000);
                    // If the provider returns null, an empty list is posted, so this branch never
                    // posts null. For example, two related chimes give a two-element list of their
                    // bell SNs in the order the provider returned them.
                    List<String> relateList = new ArrayList<>();
                    if (list != null) {
                        for (RelateChimeInfo info : list) {
                            relateList.add(info.getBellSN());
                        }
                    }
                    Handler handler = getHander();
                    if (handler != null) {
                        handler.obtainMessage(20000, relateList).sendToTarget();
                    }
                } else if (type == 6) {
                    List<DoorInfo> list = ProviderFactory.getSaasProvider().queryRelateDoors(sn, 10000);
                    // Same null-to-empty rule as the chime branch, collecting each DoorInfo's door
                    // id in provider order.
                    List<String> doorList = new ArrayList<>();
                    if (list != null) {
                        for (DoorInfo doorInfo : list) {
                            doorList.add(doorInfo.getDoorId());
                        }
                    }
                    Handler handler = getHander();
                    if (handler != null) {
                        handler.obtainMessage(20000, doorList).sendToTarget();
                    }
                }
                // When type is neither 5 nor 6, execution reaches here without any query or
                // message, so the caller's handler gets no reply.
                MethodTrace.exit(83717);
            }
        };
        rxThread.createThread(listTask);
        MethodTrace.exit(102875);
    }

    @Override
    public void bindDoorbellDevices(final String sn, final List<String> snList, Handler handler) {
        MethodTrace.enter(102876);
        BaseRxOnSubscribe listTask = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(102383);
                // The bind result shares code 20000 with the lookup results, so on a shared
                // handler only the object type, Boolean or List, separates them.
                boolean success = ProviderFactory.getSaasProvider().bindDoorbellDevices(sn, snList, 10000);
                Handler handler = getHander();
                if (handler != null) {
                    handler.obtainMessage(20000, success).sendToTarget();
                }
                MethodTrace.exit(102383);
            }
        };
        rxThread.createThread(listTask);
        MethodTrace.exit(102876);
    }

}
