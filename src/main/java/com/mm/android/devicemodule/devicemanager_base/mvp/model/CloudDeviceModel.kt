/*
 * Starts two cloud-device calls by wrapping each in a task object and handing it to a new
 * RxThread. Neither method returns anything, and each result arrives later as a Message on the
 * supplied Handler.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model

import android.os.Handler
import diagnostics.MethodTrace
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.thread.RxThread

class CloudDeviceModel {
    fun fetchCloudDeviceSn(device: Device, handler: Handler) {
        MethodTrace.begin(59710)
        RxThread().createThread(CloudSnQueryTask(device, handler, handler))
        MethodTrace.end(59710)
    }

    fun setCloudVideoFrameRate(device: Device, videoFrameRateType: String, handler: Handler) {
        MethodTrace.begin(59709)
        RxThread().createThread(CloudFrameRateSetTask(device, videoFrameRateType, handler, handler))
        MethodTrace.end(59709)
    }
}
