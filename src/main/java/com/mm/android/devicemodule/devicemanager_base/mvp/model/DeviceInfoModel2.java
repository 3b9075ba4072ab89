/*
 * Declares device lookups by token: one device, a list of strings, or a type, each reporting to a
 * Handler.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import java.util.List;

public interface DeviceInfoModel2{
    void queryDevice(String token, Handler handler);

    void queryDeviceList(String token, List<String> list, Handler handler);

    void queryDeviceByType(String token, int type, Handler handler);
}
