/*
 * Declares binding and unbinding of a device by token, serial number and device code, with results
 * reported through an Android Handler.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

public interface DeviceBindModel {

    public void bindDevice(final String token, final String sn, final String deviceCode, final Handler mHandler);

    public void unbindDevice(final String token, final String sn, final String deviceCode, final Handler mHandler);


}
