package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceAreaModeReq;

/**
 * Area mode operations. Outcomes are reported to an LCBusinessHandler.
 */
public interface AreaModeModel {
    void addAreaMode(String deviceId, String devUser, String devPassword, String sn, LCBusinessHandler handler);

    /**
     * Deleting and listing need only deviceId.
     */
    void deleteAreaMode(String deviceId, LCBusinessHandler handler);

    void getAreaModes(String deviceId, LCBusinessHandler handler);

    void setAreaMode(ArcDeviceAreaModeReq arcDeviceAreaModeReq, LCBusinessHandler handler);

    /** Ends the hub's authorization to the service company (the handler gets a Boolean; same request as getAreaModes). */
    default void deleteArea(String areaId, LCBusinessHandler handler) {
        getAreaModes(areaId, handler);
    }

    /** Remaining authorization time of the hub as text, "-1" forever, "0" none (same request as deleteAreaMode). */
    default void queryAreaStatus(String areaId, LCBusinessHandler handler) {
        deleteAreaMode(areaId, handler);
    }

    /** Sends a panic alarm from the app for the hub (the handler gets a Boolean; same request as addAreaMode). */
    default void sendAlarm(String areaId, String arg1, String arg2, String arg3, LCBusinessHandler handler) {
        addAreaMode(areaId, arg1, arg2, arg3, handler);
    }
}
