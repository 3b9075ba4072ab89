/*
 * Runs each smoke-sensor or alarm-threshold request to the SaaS provider on a background task and
 * posts the result to the caller's handler. Every method follows the same steps. It wraps one
 * provider call in a BaseRxOnSubscribe, starts it on a new RxThread, and sends message 1 carrying
 * the result object if the handler is not null. No state is kept between calls, so requests can be
 * issued and can finish in any order. All results share code 1, so the type of the message object
 * is the only thing that differs between them.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.entity.DeviceAlarmThreshold;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

/**
 * SensorAlarmPresenter's requests: sensitivity gear read (getSmokeConfig) and set (setSmokeSensitivity),
 * alarm switch state "on"/"off" read (getSmokeValue) and set (setSmokeEnabled), threshold read
 * (getAlarmThreshold: type, device) and set (updateAlarmThreshold: value, type, device). Every
 * result posts to the captured handler as message 1.
 */
public class AlarmThresholdModelImpl implements DeviceInfoModel {


    /**
     * Passes the name to getSmokeConfig and posts the returned string as it is; a null string
     * becomes a null message object.
     */
    @Override
    public void queryDeviceByName(final String name, final Handler handler) {
        MethodTrace.enter(60395);
        // Each call builds its own task and its own RxThread, so no thread object is shared
        // between calls.
        BaseRxOnSubscribe nameTask = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(97786);
                String snResult = ProviderFactory.getSaasProvider().getSmokeConfig(name, 15000);
                // The captured handler parameter is checked on the worker thread. If the provider
                // throws a BusinessException, doTask leaves before this check and no message is
                // sent from here.
                if (handler != null) {
                    handler.obtainMessage(1, snResult).sendToTarget();
                }
                MethodTrace.exit(97786);
            }
        };
        (new RxThread()).createThread(nameTask);
        MethodTrace.exit(60395);
    }

    /**
     * Sends name and then account to setSmokeSensitivity and posts the primitive boolean,
     * autoboxed into the message object.
     */
    @Override
    public void queryDeviceByAccount(final String name, final String account, final Handler handler) {
        MethodTrace.enter(60396);
        BaseRxOnSubscribe accountTask = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(72858);
                boolean existsResult = ProviderFactory.getSaasProvider().setSmokeSensitivity(name, account, 15000);
                if (handler != null) {
                    handler.obtainMessage(1, existsResult).sendToTarget();
                }
                MethodTrace.exit(72858);
            }
        };
        (new RxThread()).createThread(accountTask);
        MethodTrace.exit(60396);
    }

    /**
     * The arguments swap places here: group goes first and name second into getSmokeValue. The
     * returned string is posted as message 1.
     */
    @Override
    public void queryDeviceByGroup(final String name, final String group, final Handler handler) {
        MethodTrace.enter(60397);
        BaseRxOnSubscribe groupTask = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(60387);
                String snResult = ProviderFactory.getSaasProvider().getSmokeValue(group, name, 15000);
                if (handler != null) {
                    handler.obtainMessage(1, snResult).sendToTarget();
                }
                MethodTrace.exit(60387);
            }
        };
        (new RxThread()).createThread(groupTask);
        MethodTrace.exit(60397);
    }

    /**
     * Passes code and property to getAlarmThreshold and posts the DeviceAlarmThreshold it returns,
     * which is null if the provider returns null.
     */
    @Override
    public void queryDeviceByRegion(final String code, final String property, final Handler handler) {
        MethodTrace.enter(60398);
        BaseRxOnSubscribe regionTask = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(95775);
                DeviceAlarmThreshold snResult = ProviderFactory.getSaasProvider().getAlarmThreshold(code, property, 15000);
                if (handler != null) {
                    handler.obtainMessage(1, snResult).sendToTarget();
                }
                MethodTrace.exit(95775);
            }
        };
        (new RxThread()).createThread(regionTask);
        MethodTrace.exit(60398);
    }

    /**
     * This handler is a DHBaseHandler rather than a plain Handler. The provider receives sn first,
     * then bizUserId, then isNvrOrBox.
     */
    @Override
    public void queryDeviceByOwner(final String bizUserId, final String sn, final boolean isNvrOrBox, final DHBaseHandler handler) {
        MethodTrace.enter(60399);
        BaseRxOnSubscribe ownerTask = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(92349);
                // Boolean.TRUE.equals maps the provider's result onto a non-null boolean: TRUE
                // gives true, FALSE gives false, and null also gives false.
                boolean ownerResult = Boolean.TRUE.equals(ProviderFactory.getSaasProvider().setSmokeEnabled(sn, bizUserId, isNvrOrBox, 15000));
                if (handler != null) {
                    handler.obtainMessage(1, ownerResult).sendToTarget();
                }
                MethodTrace.exit(92349);
            }
        };
        (new RxThread()).createThread(ownerTask);
        MethodTrace.exit(60399);
    }

    /**
     * Sends type, sn and bizUserId in that order to updateAlarmThreshold and posts the boolean
     * result as message 1.
     */
    @Override
    public void queryDeviceByType(final int type, final String sn, final String bizUserId, final DHBaseHandler handler) {
        MethodTrace.enter(60400);
        BaseRxOnSubscribe typeTask = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(77403);
                boolean existsResult = ProviderFactory.getSaasProvider().updateAlarmThreshold(type, sn, bizUserId, 15000);
                if (handler != null) {
                    handler.obtainMessage(1, existsResult).sendToTarget();
                }
                MethodTrace.exit(77403);
            }
        };
        (new RxThread()).createThread(typeTask);
        MethodTrace.exit(60400);
    }
}
