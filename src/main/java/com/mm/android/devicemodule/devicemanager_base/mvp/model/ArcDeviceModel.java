/*
 * Declares one arc-device query that takes an ArcDeviceReq and reports through an Android Handler.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import com.mm.android.mobilecommon.entity.arc.ArcDeviceReq;

public interface ArcDeviceModel {
    void queryArcDevice(ArcDeviceReq arcDeviceReq, Handler handler);
}
