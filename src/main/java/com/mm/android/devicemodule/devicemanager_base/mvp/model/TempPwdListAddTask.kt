/*
 * Saves a list of DoorAccessTempPwdBean entries for one device and channel through the provider's
 * saveTempPasswords, then posts the result to the Handler under
 * DoorAccessTempPwdEditPresenter.messageWhat(). This class stores the list as given and does no
 * empty check, so an empty list still reaches the provider.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model

import android.os.Handler
import diagnostics.MethodTrace
import app.provider2.ProviderManager
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.doorAccess.DoorAccessTempPwdEditPresenter
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessTempPwdBean
import com.mm.android.mobilecommon.exception.BusinessException
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe
import rx.Subscriber

class TempPwdListAddTask(val deviceId: String, val channelId: String,
                         val tempPwdList: List<DoorAccessTempPwdBean>,
                         val handler: Handler,
                         mHandler: Handler) : BaseRxOnSubscribe(mHandler) {
    override fun call(subscriber: Subscriber<*>?) {
        MethodTrace.begin(52571)
        super.call(subscriber)
        MethodTrace.end(52571)
    }

    @Throws(BusinessException::class)
    override fun doTask() {
        MethodTrace.begin(52573)
        val addResult = ProviderManager.getSaasProvider().saveTempPasswords(deviceId, channelId, tempPwdList, 15000)
        // The result is delivered as the message obj on the Handler's looper thread, not on the
        // thread that ran doTask.
        handler.obtainMessage(DoorAccessTempPwdEditPresenter.messageWhat(), addResult).sendToTarget()
        MethodTrace.end(52573)
    }
}
