/*
 * Runs three ARC operations through the SaaS provider: listing a device's area rooms, deleting a
 * room, and moving a zone number from one room to another. Each method wraps its provider call in
 * a BaseRxOnSubscribe whose doTask does the work, hands that to a new RxThread, and returns
 * results only as messages on the caller's LCBusinessHandler. The class keeps no state of its own,
 * but updateZone edits the AreaRoomBean objects it is given in place before sending them.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.arc.ArcDeleteArcReq;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceReq;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import java.util.ArrayList;
import java.util.List;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;

public class ArcDeviceModel2 {
    public ArcDeviceModel2() {
    }

    /**
     * Reads the device id, user and password from req inside doTask and posts the room list from
     * getArcRooms as message 0x01.
     */
    public void getAreaRooms(final ArcDeviceReq req, final LCBusinessHandler handler) {
        MethodTrace.enter(79467);
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(102585);
                String  des = req.getDeviceId();
                String username = req.getDevUser();
                String password = req.getDevPassword();
                ArrayList<AreaRoomBean> rooms = ProviderFactory.getSaasProvider().getArcRooms(des, username, password, 15000);
                handler.obtainMessage(0x01, rooms).sendToTarget();
                MethodTrace.exit(102585);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(baseRxOnSubscribe);
        MethodTrace.exit(79467);
    }

    /**
     * Deletes room req.getRoomId() on the device and posts the provider's result, boxed as a
     * Boolean, as message 0x01.
     */
    public void deleteArc(final ArcDeleteArcReq req, final LCBusinessHandler handler) {
        MethodTrace.enter(79471);
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(102944);
                String password = req.getDevPassword();
                boolean result = ProviderFactory.getSaasProvider().deleteArcDevice(req.getDeviceId(), req.getDevUser(), password, req.getRoomId(), 15000);
                handler.obtainMessage(0x01, Boolean.valueOf(result)).sendToTarget();
                MethodTrace.exit(102944);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(baseRxOnSubscribe);
        MethodTrace.exit(79471);
    }

    /**
     * Moves zone number zone-1 out of the room in areaRooms that lists it and into chooseRoom,
     * then sends only those two rooms to updateArcZone. Posts 0x01 with the outcome, or 0x02 with
     * no object when no room held the zone; in that case chooseRoom has still been given the zone
     * locally.
     */
    public void updateZone (final DeviceEntity device, final List<AreaRoomBean> areaRooms, final AreaRoomBean chooseRoom, final Integer zone, final LCBusinessHandler handler){
        MethodTrace.enter(79470);
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler){
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(75714);
                String deviceId = device.getSN();
                String username = device.getUserName();
                String password = device.getRealPwd();
                List<AreaRoomBean> rooms = new ArrayList<>();
                AreaRoomBean defaultRoom =null;
                // Stored zones are one lower than the zone argument, so zone 3 is searched for and
                // added as 2.
                int minus1 = zone -1;
                for(int i=0;i<areaRooms.size();i++){
                    if(areaRooms.get(i).getZone()!=null&& areaRooms.get(i).getZone().size()>0){
                        for (int z:areaRooms.get(i).getZone()) {
                            if(z==minus1){
                                defaultRoom = areaRooms.get(i);
                                // The Integer cast makes List.remove drop the matching value, not
                                // an element by index: with minus1 = 2 and zones [5, 2] the list
                                // becomes [5], whereas remove(2) would be out of range. The break
                                // right after leaves the for-each before it steps past the changed
                                // list.
                                defaultRoom.getZone().remove((Integer) z);
                                break;
                            }
                        }
                    }
                }
                // A room with no zone list gets a new list holding only minus1.
                if(chooseRoom.getZone()!=null){
                    chooseRoom.getZone().add((Integer) minus1);
                }else {
                    ArrayList<Integer> zones = new ArrayList<>();
                    zones.add((Integer) minus1);
                    chooseRoom.setZone(zones);
                }
                if (defaultRoom!=null) {
                    rooms.add(defaultRoom);
                    rooms.add(chooseRoom);
                    boolean result = ProviderFactory.getSaasProvider().updateArcZone(deviceId, username, password, rooms, 15000);
                    handler.obtainMessage(0x01, Boolean.valueOf(result)).sendToTarget();
                } else {
                    handler.obtainMessage(0x02).sendToTarget();
                }
                MethodTrace.exit(75714);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(baseRxOnSubscribe);
        MethodTrace.exit(79470);
    }
}
