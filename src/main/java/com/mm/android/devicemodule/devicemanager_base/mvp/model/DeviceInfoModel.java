/*
 * Declares six device queries, by account, group, name, owner, region and type. Each reports
 * through a handler, and the owner and type queries take a DHBaseHandler instead of a plain
 * Handler.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import com.mm.android.mobilecommon.base.handler.DHBaseHandler;

public interface DeviceInfoModel {
    void queryDeviceByAccount(String str, String str2, Handler handler);

    void queryDeviceByGroup(String str, String str2, Handler handler);

    void queryDeviceByName(String str, Handler handler);

    void queryDeviceByOwner(String str, String str2, boolean z, DHBaseHandler dHBaseHandler);

    void queryDeviceByRegion(String str, String str2, Handler handler);

    void queryDeviceByType(int i, String str, String str2, DHBaseHandler dHBaseHandler);
}
