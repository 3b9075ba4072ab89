/*
 * Sends alarm-area requests to a device through the SaaS provider from ProviderFactory and reports
 * each result to the caller's handler. Every public method follows the same pattern. It wraps the
 * provider call in a BaseRxOnSubscribe, hands that to a new RxThread and returns at once, so
 * results reach the caller only as handler messages. Message what 1 carries the provider's result
 * object. updateAreaZone can also send what 2 with no object, when no room held the chosen zone.
 * No state is kept between calls, and each request object supplies the device id, user and
 * password.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.telrilor.TelriLorAreaStatus;
import com.mm.android.mobilecommon.entity.arc.ArcDeleteAlarmPartReq;
import com.mm.android.mobilecommon.entity.arc.ArcDeleteArcReq;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceAreaModeReq;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceReq;
import com.mm.android.mobilecommon.entity.arc.ArcParWithCardInfo;
import com.mm.android.mobilecommon.entity.arc.AreaAlarmPartListReq;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.arc.mode.ArcSetModeBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.db.AlarmPartManager;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields; everything a request needs comes from its arguments.
 */
public class ArcAlarmModel {

    /**
     * Fetches the room list for the device named in areaRoomsInfo and posts the ArrayList as the
     * obj of message 1; this method returns before the fetch runs.
     */
    public void getAreaRooms(ArcDeviceReq areaRoomsInfo, LCBusinessHandler lcBusinessHandler) {
        MethodTrace.enter(85781);
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(lcBusinessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(73441);
                String sn = areaRoomsInfo.getDeviceId();
                String userName = areaRoomsInfo.getDevUser();
                String devPwd = areaRoomsInfo.getDevPassword();
                LogUtil.i("devPassword decode");
                ArrayList<AreaRoomBean> rooms = ProviderFactory.getSaasProvider().getAreaRooms(sn, userName, devPwd, 15000);
                lcBusinessHandler.obtainMessage(1, rooms).sendToTarget();
                MethodTrace.exit(73441);
            }
        };
        new RxThread().createThread(subscribe);
        MethodTrace.exit(85781);
    }

    /**
     * Moves zone index roomRank - 1 out of whichever room currently holds it and into
     * areaRoomBean, then writes back only the changed rooms. roomRank is 1-based and must be
     * non-null, since it is unboxed; for roomRank 3 the zone index is 2. Both the areaRooms
     * entries and areaRoomBean are changed in place, even when the device is never written.
     */
    public void updateAreaZone(DeviceEntity mDevice, List<AreaRoomBean> areaRooms, AreaRoomBean areaRoomBean, Integer roomRank, LCBusinessHandler lcBusinessHandler) {
        MethodTrace.enter(85784);
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(lcBusinessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(96593);
                String sn = mDevice.getSN();
                String userName = mDevice.getUserName();
                String devPwd = mDevice.getRealPwd();
                LogUtil.i("devPassword decode");
                List<AreaRoomBean> mAreaRooms = new ArrayList<>();
                //去除原有分区
                AreaRoomBean areaRoomBeanRemove = null;
                // The outer loop does not stop at the first match, so every room holding the index
                // loses it, and areaRoomBeanRemove ends up as the last such room.
                for (int i = 0; i < areaRooms.size(); i++) {
                    if (areaRooms.get(i).getZone() != null && areaRooms.get(i).getZone().size() > 0) {
                        for (int zoneIndex : areaRooms.get(i).getZone()) {
                            if (zoneIndex == roomRank - 1) {
                                areaRoomBeanRemove = areaRooms.get(i);
                                // Integer.valueOf selects List.remove(Object), so for index 2 the
                                // value 2 is removed rather than the element at position 2; the
                                // break right after leaves the for-each before its iterator steps
                                // over the changed list.
                                areaRoomBeanRemove.getZone().remove(Integer.valueOf(zoneIndex));
                                break;
                            }
                        }
                    }
                }
                //设置新的分区
                if (areaRoomBean.getZone() != null) {
                    areaRoomBean.getZone().add(roomRank - 1);
                } else {
                    ArrayList<Integer> zones = new ArrayList<>();
                    zones.add(roomRank - 1);
                    areaRoomBean.setZone(zones);
                }
                // Only the room that lost the zone and the room that gained it are sent, so the
                // device receives two entries, not the full list. If no room held the zone,
                // nothing is sent and message 2 goes out with no obj, although areaRoomBean
                // already has the new index.
                if (areaRoomBeanRemove != null) {
                    mAreaRooms.add(areaRoomBeanRemove);
                    mAreaRooms.add(areaRoomBean);
                    //设置
                    boolean isOk = ProviderFactory.getSaasProvider().setAreaRooms(sn, userName, devPwd, mAreaRooms, 15000);
                    lcBusinessHandler.obtainMessage(1, isOk).sendToTarget();
                }else {
                    lcBusinessHandler.obtainMessage(2).sendToTarget();
                }
                MethodTrace.exit(96593);
            }
        };
        new RxThread().createThread(subscribe);
        MethodTrace.exit(85784);
    }

    /**
     * Passes profile, mode, arm operation and room ids from the request straight to the provider;
     * message 1 carries the returned ArcSetModeBean.
     */
    public void setArcMode(ArcDeviceAreaModeReq deviceAreaModeReq, LCBusinessHandler lcBusinessHandler) {
        MethodTrace.enter(85783);
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(lcBusinessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(91048);
                String devPwd = deviceAreaModeReq.getDevPassword();
                LogUtil.i("devPassword decode");
                ArcSetModeBean isOk = ProviderFactory.getSaasProvider().setArcMode(deviceAreaModeReq.getDeviceId(), deviceAreaModeReq.getDevUser(), devPwd, deviceAreaModeReq.getProfile(), deviceAreaModeReq.getMode(), deviceAreaModeReq.getArmOperate(), deviceAreaModeReq.getRoomIds(), 15000);
                lcBusinessHandler.obtainMessage(1, isOk).sendToTarget();
                MethodTrace.exit(91048);
            }
        };
        new RxThread().createThread(subscribe);
        MethodTrace.exit(85783);
    }

    /**
     * Removes the room given by getRoomId on the device; message 1 carries the Boolean exactly as
     * the provider returned it.
     */
    public void deleteArc(ArcDeleteArcReq deviceAreaModeReq, LCBusinessHandler lcBusinessHandler) {
        MethodTrace.enter(85785);
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(lcBusinessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(60553);
                String devPwd = deviceAreaModeReq.getDevPassword();
                LogUtil.i("devPassword decode");
                Boolean isOk = ProviderFactory.getSaasProvider().deleteArc(deviceAreaModeReq.getDeviceId(), deviceAreaModeReq.getDevUser(), devPwd, deviceAreaModeReq.getRoomId(), 15000);
                lcBusinessHandler.obtainMessage(1, isOk).sendToTarget();
                MethodTrace.exit(60553);
            }
        };
        new RxThread().createThread(subscribe);
        MethodTrace.exit(85785);
    }


    /**
     * Reads part and card data for one room and posts the ArcParWithCardInfo as message 1.
     */
    public void getArcParWithCardInfo(AreaAlarmPartListReq areaRoomsInfo, LCBusinessHandler lcBusinessHandler) {
        MethodTrace.enter(85788);
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(lcBusinessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(91282);
                String devPwd = areaRoomsInfo.getDevPassword();
                LogUtil.i("devPassword decode");
                ArcParWithCardInfo arcParWithCardInfo = ProviderFactory.getSaasProvider().getArcParWithCardInfo(areaRoomsInfo.getDeviceId(), areaRoomsInfo.getDevUser(), devPwd, areaRoomsInfo.getRoomId(), 15000);
                lcBusinessHandler.obtainMessage(1, arcParWithCardInfo).sendToTarget();
                MethodTrace.exit(91282);
            }
        };
        new RxThread().createThread(subscribe);
        MethodTrace.exit(85788);
    }

    /**
     * Needs only the serial number, with no user or password passed; message 1 carries the list of
     * TelriLorAreaStatus.
     */
    public void getTelriLorAreaStatus(String sn, LCBusinessHandler lcBusinessHandler) {
        MethodTrace.enter(85789);
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(lcBusinessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(96455);

                List<TelriLorAreaStatus> telriLorAreaStatus = ProviderFactory.getSaasProvider().getTelriLorAreaStatus(sn, 15000);
                lcBusinessHandler.obtainMessage(1, telriLorAreaStatus).sendToTarget();
                MethodTrace.exit(96455);
            }
        };
        new RxThread().createThread(subscribe);
        MethodTrace.exit(85789);
    }

    /**
     * Unlike the other methods, this one takes a DHBaseHandler and accepts a null handler; in that
     * case the deletion still runs but no result is posted.
     */
    public void deleteAlarmPart(ArcDeleteAlarmPartReq arcAlarmPartListReq, DHBaseHandler dhBaseHandler) {
        MethodTrace.enter(85786);
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(dhBaseHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(60953);
                boolean isSuc = ProviderFactory.getSaasProvider().deleteAlarmPart(arcAlarmPartListReq.getDeviceId(), arcAlarmPartListReq.getDevUser(), arcAlarmPartListReq.getDevPassword(), arcAlarmPartListReq.getAlarmPartSn(), 15000);
                // 数据库也要删一下
                if (isSuc) {
                    AlarmPartManager.getInstance().deleteAlarmPartBySn(ProviderFactory.getAppProvider().getAppContext(), arcAlarmPartListReq.getAlarmPartSn());
                }
                if (null != dhBaseHandler) {
                    dhBaseHandler.obtainMessage(1, isSuc).sendToTarget();
                }
                MethodTrace.exit(60953);
            }
        };
        new RxThread().createThread(subscribe);
        MethodTrace.exit(85786);
    }
}
