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
}
