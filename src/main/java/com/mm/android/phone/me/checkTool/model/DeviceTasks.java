/*
 * Declares four asynchronous device tasks implemented by DeviceTaskModel; each takes the Handler
 * that receives its result message.
 */
package com.mm.android.phone.me.checkTool.model;

import android.os.Handler;

import com.mm.android.deviceaddbase.bean.DeviceSearchInfo;

public interface DeviceTasks {
    void searchRelateDevices(Handler handler, int skipCount, int takeCount);
    void getResetDescription(Handler handler, DeviceSearchInfo device);
    void submitSecurityCode(String securityCode, Handler handler);
    void fetchSecurityCode(Handler handler, String sn);
}
