/*
 * Runs three area operations as RxThread background tasks and posts each result to an
 * LCBusinessHandler as message what 1. Each task reads the device id, user and password from its
 * request object and makes one SaaS provider call. createArea reports an Integer from
 * getIntFromDeviceInfo with the room name. deleteArea reports a Boolean from setDeviceTimeParams
 * with the room id, and addDeviceToArea a Boolean from updateAreaRooms. The public methods only
 * build and start a task, so they return before the provider call finishes.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.arc.ArcCreateAreaReq;
import com.mm.android.mobilecommon.entity.arc.ArcDeleteArcReq;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceReq;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogUtil;

import java.util.ArrayList;

public class ArcAreaModel implements IArcAreaModel {

    /**
     * An inner class, so each task also holds a reference to its ArcAreaModel. The handler it
     * posts to is the same one handed to the base class.
     */
    class CreateAreaTask extends BaseRxOnSubscribe {
        final LCBusinessHandler handler;
        final ArcCreateAreaReq req;

        CreateAreaTask(LCBusinessHandler lCBusinessHandler2, ArcCreateAreaReq arcCreateAreaReq2) {
            super(lCBusinessHandler2);
            this.handler = lCBusinessHandler2;
            this.req = arcCreateAreaReq2;
        }

        @Override
        public void doTask() throws BusinessException {
            MethodTrace.enter(52090);
            String devPassword = this.req.getDevPassword();
            LogUtil.i("devPassword decode");
            // The password from the request goes to the provider unchanged, and the log line above
            // writes only fixed text, not the password.
            int intFromDeviceInfo = ProviderFactory.getSaasProvider().getIntFromDeviceInfo(this.req.getDeviceId(), this.req.getDevUser(), devPassword, this.req.getRoomName(), 15000);
            // The int result is boxed so it can travel as the Message obj.
            this.handler.obtainMessage(1, Integer.valueOf(intFromDeviceInfo)).sendToTarget();
            MethodTrace.exit(52090);
        }
    }

    class DeleteAreaTask extends BaseRxOnSubscribe {
        final LCBusinessHandler handler;
        final ArcDeleteArcReq req;

        DeleteAreaTask(LCBusinessHandler lCBusinessHandler2, ArcDeleteArcReq arcDeleteArcReq2) {
            super(lCBusinessHandler2);
            this.handler = lCBusinessHandler2;
            this.req = arcDeleteArcReq2;
        }

        @Override
        public void doTask() throws BusinessException {
            MethodTrace.enter(99383);
            String devPassword = this.req.getDevPassword();
            LogUtil.i("devPassword decode");
            // The room id fills the argument slot that CreateAreaTask fills with the room name.
            boolean timeParams = ProviderFactory.getSaasProvider().setDeviceTimeParams(this.req.getDeviceId(), this.req.getDevUser(), devPassword, this.req.getRoomId(), 15000);
            this.handler.obtainMessage(1, Boolean.valueOf(timeParams)).sendToTarget();
            MethodTrace.exit(99383);
        }
    }

    /**
     * Unlike the other two tasks, it keeps the base-class handler and the result handler apart.
     * addDeviceToArea passes one handler for both, so they are the same object.
     */
    class AddDeviceToAreaTask extends BaseRxOnSubscribe {
        final AreaRoomBean area;
        final LCBusinessHandler resultHandler;
        final ArcDeviceReq req;

        AddDeviceToAreaTask(LCBusinessHandler lCBusinessHandler, ArcDeviceReq arcDeviceReq, AreaRoomBean areaRoomBean, LCBusinessHandler lCBusinessHandler2) {
            super(lCBusinessHandler);
            this.req = arcDeviceReq;
            this.area = areaRoomBean;
            this.resultHandler = lCBusinessHandler2;
        }

        @Override
        public void doTask() throws BusinessException {
            MethodTrace.enter(85345);
            String devPassword = this.req.getDevPassword();
            LogUtil.i("devPassword decode");
            // The provider takes a list, so the single area is wrapped in a one-element list. A
            // null area is still added, as one null element.
            ArrayList arrayList = new ArrayList();
            arrayList.add(this.area);
            boolean updateAreaRooms = ProviderFactory.getSaasProvider().updateAreaRooms(this.req.getDeviceId(), this.req.getDevUser(), devPassword, arrayList, 15000);
            this.resultHandler.obtainMessage(1, Boolean.valueOf(updateAreaRooms)).sendToTarget();
            MethodTrace.exit(85345);
        }
    }

    @Override
    public void createArea(ArcCreateAreaReq arcCreateAreaReq, LCBusinessHandler lCBusinessHandler) {
        MethodTrace.enter(66733);
        new RxThread().createThread(new CreateAreaTask(lCBusinessHandler, arcCreateAreaReq));
        MethodTrace.exit(66733);
    }

    @Override
    public void addDeviceToArea(ArcDeviceReq arcDeviceReq, AreaRoomBean areaRoomBean, LCBusinessHandler lCBusinessHandler) {
        MethodTrace.enter(66736);
        // The same handler fills both constructor slots, so the base class and the result post
        // share one receiver.
        new RxThread().createThread(new AddDeviceToAreaTask(lCBusinessHandler, arcDeviceReq, areaRoomBean, lCBusinessHandler));
        MethodTrace.exit(66736);
    }

    @Override
    public void deleteArea(ArcDeleteArcReq arcDeleteArcReq, LCBusinessHandler lCBusinessHandler) {
        MethodTrace.enter(66735);
        new RxThread().createThread(new DeleteAreaTask(lCBusinessHandler, arcDeleteArcReq));
        MethodTrace.exit(66735);
    }
}
