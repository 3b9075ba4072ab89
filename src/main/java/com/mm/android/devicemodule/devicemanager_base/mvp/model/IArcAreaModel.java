/*
 * Declares create, delete and add-device-to-room area operations that report back through an
 * LCBusinessHandler. Two default methods forward to deleteArea and addDeviceToArea.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.arc.ArcCreateAreaReq;
import com.mm.android.mobilecommon.entity.arc.ArcDeleteArcReq;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceReq;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;

public interface IArcAreaModel {

    /**
     * Results arrive through lCBusinessHandler, not through a return value.
     */
    void createArea(ArcCreateAreaReq areaFromDevice, LCBusinessHandler lCBusinessHandler);


    void addDeviceToArea(ArcDeviceReq extra, AreaRoomBean bean, LCBusinessHandler lCBusinessHandler);

    void deleteArea(ArcDeleteArcReq arcDeleteArcReq, LCBusinessHandler lCBusinessHandler);

    /** Deletes the alarm hub's area (same as deleteArea). */
    default void deleteArc(ArcDeleteArcReq req, LCBusinessHandler handler) {
        // Has no logic of its own, so overriding deleteArea also changes deleteArc.
        deleteArea(req, handler);
    }

    /** Binds the hub to a room (same as addDeviceToArea). */
    default void bindRoom(ArcDeviceReq req, AreaRoomBean room, LCBusinessHandler handler) {
        // Overriding addDeviceToArea also changes bindRoom.
        addDeviceToArea(req, room, handler);
    }
}
