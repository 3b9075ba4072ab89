/*
 * Contract for loading a doorbell's related device ids and binding devices to it, with results
 * delivered through handlers.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import java.util.List;

public interface DoorbellRelateModel {
    public void queryRelateDeviceIds(int type, String sn, Handler handler);
    public void bindDoorbellDevices(String sn, List<String> snList, Handler handler);
}
