/*
 * Wraps four SaaS provider calls for an alarm area. Each call is built inside a
 * BaseRxOnSubscribe's doTask, given to a new RxThread, and its outcome posted to the
 * LCBusinessHandler as message 1. The class has no fields, so no state is shared between calls and
 * each method reads only its own arguments. Boolean results are boxed with Boolean.valueOf before
 * posting, setAreaMode posts an ArcSetModeBean and deleteAreaMode posts a String, so receivers
 * must cast message 1 according to the call made.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import app.provider2.ProviderFactory;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceAreaModeReq;
import com.mm.android.mobilecommon.entity.arc.mode.ArcSetModeBean;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogUtil;
import diagnostics.MethodTrace;

import java.util.List;

public class ArcModeModel implements AreaModeModel {
    /**
     * Posts the Boolean returned by checkDeviceStatus for areaId, so a receiver of message 1 gets
     * a Boolean rather than a list of modes.
     */
    @Override
    public void getAreaModes(final String areaId, final LCBusinessHandler handler) {
        MethodTrace.enter(91164);
        final BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(75882);
                // Ends the hub's authorization (deposit) to the service company (SetArcShareInfo).
                boolean flag = ProviderFactory.getSaasProvider().checkDeviceStatus(areaId, 15 * 1000);
                handler.obtainMessage(1, Boolean.valueOf(flag)).sendToTarget();
                MethodTrace.exit(75882);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(baseRxOnSubscribe);
        MethodTrace.exit(91164);
    }

    /**
     * Unpacks every request field, including the room id list, into one setArcAreaMode call and
     * posts the ArcSetModeBean it returns as message 1. The password is logged only as a masked
     * placeholder.
     */
    @Override
    public void setAreaMode(final ArcDeviceAreaModeReq request, final LCBusinessHandler handler) {
        MethodTrace.enter(91162);
        final BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(83615);
                String deviceId = request.getDeviceId();
                String devUser = request.getDevUser();
                String devPassword = request.getDevPassword();
                LogUtil.i("devPassword decode: ***");
                String profile = request.getProfile();
                String mode = request.getMode();
                String armOperate = request.getArmOperate();
                List<Integer> roomIds = request.getRoomIds();
                // All eight arguments go in this fixed order, with 15 * 1000 last as in every call
                // in this class.
                ArcSetModeBean data = ProviderFactory.getSaasProvider().setArcAreaMode(deviceId, devUser, devPassword, profile, mode, armOperate, roomIds, 15 * 1000);
                handler.obtainMessage(1, data).sendToTarget();
                MethodTrace.exit(83615);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(baseRxOnSubscribe);
        MethodTrace.exit(91162);
    }

    /**
     * Mode name, type and profile are passed through untouched, and the handler receives the
     * provider's Boolean as message 1.
     */
    @Override
    public void addAreaMode(final String areaId, final String modeName, final String modeType, final String profile, final LCBusinessHandler handler) {
        MethodTrace.enter(91165);
        final BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(102198);
                boolean flag = ProviderFactory.getSaasProvider().addArcAreaMode(areaId, modeName, modeType, profile, 15 * 1000);
                handler.obtainMessage(1, Boolean.valueOf(flag)).sendToTarget();
                MethodTrace.exit(102198);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(baseRxOnSubscribe);
        MethodTrace.exit(91165);
    }

    @Override
    public void deleteAreaMode(final String broadCastCode, final LCBusinessHandler handler) {
        MethodTrace.enter(91163);
        final BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(102376);
                // A mode is deleted by its broadcast code, not by area id, and the result code
                // string is posted unchanged.
                // Remaining time of the hub's authorization (GetArcShareInfo configureTime): "-1" forever, "0" none.
                String resultCode = ProviderFactory.getSaasProvider().getArcShareConfigureTime(broadCastCode, 15 * 1000);
                // The string is posted with no check here, so deciding whether the call succeeded
                // is left to the handler.
                handler.obtainMessage(1, resultCode).sendToTarget();
                MethodTrace.exit(102376);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(baseRxOnSubscribe);
        MethodTrace.exit(91163);
    }


}
