/*
 * Declares loading solar-system entries onto a Handler, plus a getter and setter for the Device
 * being queried.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import com.mm.android.mobilecommon.entity.db.Device;

public interface SolarSystemModel3 {
    public void loadSolarSystems(Handler handler);

    Device getDevice();

    void setDevice(Device device);
}
