/*
 * Sends one DoorAccessTempPasswordBean to the provider's addDoorAccessTempPwd and posts the result
 * to a Handler, tagged with the what code from DoorAccessTempPwdPresenter.messageWhat(). The same
 * Handler is passed both as the result target and to the BaseRxOnSubscribe constructor.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model

import android.os.Handler
import diagnostics.MethodTrace
import app.provider2.ProviderManager
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.doorAccess.DoorAccessTempPwdPresenter
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessTempPasswordBean
import com.mm.android.mobilecommon.exception.BusinessException
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe
import rx.Subscriber

class TempPasswordCreateTask(val request: DoorAccessTempPasswordBean,
                             val handler: Handler,
                             mHandler: Handler) : BaseRxOnSubscribe(mHandler) {
    override fun call(subscriber: Subscriber<*>?) {
        MethodTrace.begin(78652)
        super.call(subscriber)
        MethodTrace.end(78652)
    }

    @Throws(BusinessException::class)
    override fun doTask() {
        MethodTrace.begin(78656)
        // If the provider throws BusinessException, no message is posted and MethodTrace.end is
        // skipped.
        val createResult = ProviderManager.getSaasProvider().addDoorAccessTempPwd(request, 15000)
        handler.obtainMessage(DoorAccessTempPwdPresenter.messageWhat(), createResult).sendToTarget()
        MethodTrace.end(78656)
    }
}
