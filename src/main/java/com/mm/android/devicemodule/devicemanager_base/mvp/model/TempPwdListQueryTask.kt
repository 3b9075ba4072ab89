/*
 * Fetches the temporary-password list for one device and channel via getDoorAccessTempPwdList and
 * posts it to the Handler under DoorAccessTempPwdPresenter.messageWhat(). That is the same what
 * code the create task uses.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model

import android.os.Handler
import diagnostics.MethodTrace
import app.provider2.ProviderManager
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.doorAccess.DoorAccessTempPwdPresenter
import com.mm.android.mobilecommon.exception.BusinessException
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe
import rx.Subscriber

class TempPwdListQueryTask(val deviceId: String, val channelId: String,
                           val handler: Handler,
                           mHandler: Handler) : BaseRxOnSubscribe(mHandler) {
    override fun call(subscriber: Subscriber<*>?) {
        MethodTrace.begin(96307)
        super.call(subscriber)
        MethodTrace.end(96307)
    }

    @Throws(BusinessException::class)
    override fun doTask() {
        MethodTrace.begin(96309)
        // obtainMessage stores the list as an untyped obj, so the receiver must cast msg.obj to
        // the type the provider returns.
        val pwdList = ProviderManager.getSaasProvider().getDoorAccessTempPwdList(deviceId, channelId, 15000)
        handler.obtainMessage(DoorAccessTempPwdPresenter.messageWhat(), pwdList).sendToTarget()
        MethodTrace.end(96309)
    }

}
