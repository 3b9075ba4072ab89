/*
 * Submits a DoorAccessTempPasswordBean through the provider's addDoorAccessTempPassword, which is
 * a different provider method from the one the create task uses. The result is posted tagged with
 * DoorAccessTempPwdEditPresenter.messageWhat(). Like the other tasks, it keeps the Handler as a
 * field and also passes it to BaseRxOnSubscribe.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model

import android.os.Handler
import diagnostics.MethodTrace
import app.provider2.ProviderManager
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.doorAccess.DoorAccessTempPwdEditPresenter
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessTempPasswordBean
import com.mm.android.mobilecommon.exception.BusinessException
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe
import rx.Subscriber

class TempPasswordUpdateTask(val request: DoorAccessTempPasswordBean,
                             val handler: Handler,
                             mHandler: Handler) : BaseRxOnSubscribe(mHandler) {
    override fun call(subscriber: Subscriber<*>?) {
        MethodTrace.begin(74611)
        super.call(subscriber)
        MethodTrace.end(74611)
    }

    @Throws(BusinessException::class)
    override fun doTask() {
        MethodTrace.begin(74613)
        val updateResult = ProviderManager.getSaasProvider().addDoorAccessTempPassword(request, 15000)
        // TempPwdListAddTask uses this same edit-presenter code, so a Handler that receives both
        // results must tell them apart by obj.
        handler.obtainMessage(DoorAccessTempPwdEditPresenter.messageWhat(), updateResult).sendToTarget()
        MethodTrace.end(74613)
    }
}
