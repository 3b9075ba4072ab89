/*
 * Fetches and deletes a device's alarm parts through the SaaS provider. Each call is wrapped in a
 * BaseRxOnSubscribe and handed to a new RxThread. Results reach the caller only as message 1 on
 * the supplied handler: a list of AlarmPartEntity for a fetch, a Boolean for a delete. A
 * successful delete also removes the part from the local AlarmPartManager store, keyed by its
 * serial number.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import app.provider2.ProviderFactory;
import com.mm.db.AlarmPartManager;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.arc.ArcDeleteAlarmPartReq;
import com.mm.android.mobilecommon.entity.arc.AreaAlarmPartListReq;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogUtil;
import diagnostics.MethodTrace;

import java.util.List;

public class AlarmPartModel implements AlarmPartModel2 {

    /**
     * Passes the request's device id, user, password and room id, with 15 * 1000 as the final
     * argument. The returned list is posted unchanged as message 1, with no caching or filtering
     * here.
     */
    @Override
    public void getAlarmParts(final AreaAlarmPartListReq request, final LCBusinessHandler handler) {
        MethodTrace.enter(86322);
        final BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(96979);
                String devPassword = request.getDevPassword();
                LogUtil.i("devPassword decode: ***");
                List<AlarmPartEntity> list = ProviderFactory.getSaasProvider().getArcAlarmParts(request.getDeviceId(), request.getDevUser(), devPassword,  request.getRoomId(), 15 * 1000);
                handler.obtainMessage(1, list).sendToTarget();
                MethodTrace.exit(96979);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(baseRxOnSubscribe);
        MethodTrace.exit(86322);
    }

    /**
     * The local record is removed only after the server returns true, so a false result leaves the
     * local copy in place.
     */
    @Override
    public void deleteAlarmPart(final ArcDeleteAlarmPartReq request, final DHBaseHandler handler) {
        MethodTrace.enter(86323);
        final BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(91442);
                boolean result = ProviderFactory.getSaasProvider().deleteArcAlarmPart(request.getDeviceId(), request.getDevUser(), request.getDevPassword(),  request.getAlarmPartSn(), 15 * 1000);
                if (result) {
                    AlarmPartManager.getInstance().deleteAlarmPartBySn(ProviderFactory.getAppProvider().getAppContext(), request.getAlarmPartSn());
                }

                // A null handler only skips the notification; the server delete and any local
                // removal have already run.
                if (handler != null) handler.obtainMessage(1, result).sendToTarget();
                MethodTrace.exit(91442);
            }
        };

        RxThread rxThread = new RxThread();
        rxThread.createThread(baseRxOnSubscribe);
        MethodTrace.exit(86323);
    }
}
