/*
 * Wraps one provider call in a BaseRxOnSubscribe task: checkDeviceState with the device's cloud
 * serial, the given frame-rate type and the fixed 15000. Whatever it returns is posted to the
 * Handler with what = 1.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model

import android.os.Handler
import diagnostics.MethodTrace
import app.provider2.ProviderManager
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.exception.BusinessException
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe
import rx.Subscriber

class CloudFrameRateSetTask(val device: Device, val videoFrameRateType: String, val handler: Handler, mHandler: Handler) : BaseRxOnSubscribe(mHandler) {
    override fun call(subscriber: Subscriber<*>?) {
        MethodTrace.begin(102609)
        super.call(subscriber)
        MethodTrace.end(102609)
    }

    @Throws(BusinessException::class)
    override fun doTask() {
        MethodTrace.begin(102611)
        // device.cloudDevice must be non-null here. If the provider throws BusinessException,
        // doTask exits before any message is sent and before MethodTrace.end runs.
        val frameRateSetResult = ProviderManager.getSaasProvider().checkDeviceState(device.cloudDevice.sn, videoFrameRateType, 15000)
        handler.obtainMessage(1, frameRateSetResult).sendToTarget()
        MethodTrace.end(102611)
    }
}
