/*
 * Runs queryAlarmStatusText for the device's cloud serial inside a BaseRxOnSubscribe task.
 * Whatever it returns is posted to the Handler as the obj of a what = 1 message.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model

import android.os.Handler
import diagnostics.MethodTrace
import app.provider2.ProviderManager
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.exception.BusinessException
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe
import rx.Subscriber

class CloudSnQueryTask(val device: Device, val handler: Handler, mHandler: Handler) : BaseRxOnSubscribe(mHandler) {
    override fun call(subscriber: Subscriber<*>?) {
        MethodTrace.begin(53102)
        super.call(subscriber)
        MethodTrace.end(53102)
    }

    @Throws(BusinessException::class)
    override fun doTask() {
        MethodTrace.begin(53104)
        val result = ProviderManager.getSaasProvider().queryAlarmStatusText(device.cloudDevice.sn, 15000)
        // Both cloud tasks use what = 1, so a Handler that receives results from both cannot tell
        // them apart by what alone.
        handler.obtainMessage(1, result).sendToTarget()
        MethodTrace.end(53104)
    }
}
