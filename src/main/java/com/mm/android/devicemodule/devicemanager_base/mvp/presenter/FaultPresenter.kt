/*
 * Loads a device's fault information and saves a fault configuration, each through a background
 * task built by RxThread and registered with addRxSubscription. Both public methods show a wait
 * dialog, create a result handler and pass it to the task twice: once as the BaseRxOnSubscribe
 * handler and once as the target of the result message. The task calls the SaaS provider and posts
 * message what 1 with the returned object. The handler then hides the dialog and updates the view,
 * and reads any other what as an error whose obj is a BusinessException, shown as a toast.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter

import android.content.Context
import android.os.Handler
import android.os.Message
import android.widget.Toast
import com.mm.android.devicemodule.devicemanager_base.contract.FaultView
import com.mm.android.devicemodule.devicemanager_base.contract.ResetPasswordPresenter
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip
import com.mm.android.mobilecommon.entity.telrilor.TelriLorFaultBean
import com.mm.android.mobilecommon.exception.BusinessException
import com.mm.android.mobilecommon.mvp.BasePresenter
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe
import com.mm.android.mobilecommon.thread.RxThread
import diagnostics.MethodTrace
import app.provider2.ProviderFactory
import app.ui.strings.StringIds

class FaultPresenter<T : FaultView>(view: T, context: Context) : BasePresenter<T>(view),
    ResetPasswordPresenter {
    init {
        MethodTrace.begin(83326)
        MethodTrace.end(83326)
    }

    /**
     * Despite the method name, this starts the fault load for deviceId; the wait dialog stays up
     * until FaultResultHandler receives a message.
     */
    override fun checkPassword(deviceId: String) {
        MethodTrace.begin(83325)
        mView.get()?.showProgressDialog(StringIds.common_msg_wait, false)
        // The same handler receives the result and drives the subscription
        val resultHandler = FaultResultHandler()
        addRxSubscription(RxThread().createThread(FaultLoadTask(deviceId, resultHandler, resultHandler)))
        MethodTrace.end(83325)
    }

    /**
     * Writes faultCfgCatalog and the disable flag for deviceId; the catalog is also given to the
     * result handler so the view can show that same value once the write reports success.
     */
    override fun resetPassword(deviceId: String, faultCfgCatalog: String, disable: Boolean) {
        MethodTrace.begin(83324)
        mView.get()?.showProgressDialog(StringIds.common_msg_wait, false)
        val resultHandler = SetFaultConfigResultHandler(faultCfgCatalog)
        addRxSubscription(
            RxThread().createThread(
                SetFaultConfigTask(
                    deviceId,
                    faultCfgCatalog,
                    disable,
                    resultHandler,
                    resultHandler
                )
            )
        )
        MethodTrace.end(83324)
    }

    /**
     * Nested rather than inner, so it holds no presenter reference and reaches the UI only through
     * messages sent to resultHandler.
     */
    class FaultLoadTask(
        private val deviceId: String,
        private val resultHandler: Handler,
        handler: Handler
    ) : BaseRxOnSubscribe(handler) {
        /**
         * A BusinessException from the provider leaves doTask before any message is posted, so how
         * it is delivered depends on BaseRxOnSubscribe and the handler passed to it.
         */
        @Throws(BusinessException::class)
        override fun doTask() {
            MethodTrace.begin(59623)
            val faultInfo =
                ProviderFactory.getSaasProvider().getTelriLorFault(deviceId, 15000)
            // A null result posts a message without a bean, so the handler still hides the
            // progress dialog but does not call showFault.
            if (faultInfo != null) {
                resultHandler.obtainMessage(1, faultInfo).sendToTarget()
            } else {
                resultHandler.obtainMessage(1).sendToTarget()
            }
            MethodTrace.end(59623)
        }
    }

    inner class FaultResultHandler : LCBusinessHandler() {
        override fun handleBusiness(msg: Message?) {
            MethodTrace.begin(101912)
            mView.get()?.hideProgressDialog()

            // What 1 is the code FaultLoadTask posts; the as? cast skips showFault when obj is
            // absent or is not a TelriLorFaultBean.
            if(msg?.what == 1) {
                (msg?.obj as? TelriLorFaultBean)?.let { mView.get()?.showFault(it) }
            } else {
                // Any other what is read as a BusinessException and turned into tip text using the
                // view's context.
                mView.get()?.showToastInfo(UniBusinessErrorTip.getErrorTip(msg?.obj as BusinessException, mView.get()?.getContextInfo()), Toast.LENGTH_SHORT)
            }
            MethodTrace.end(101912)
        }
    }

    class SetFaultConfigTask(
        private val deviceId: String,
        private val faultCfgCatalog: String,
        private val disable: Boolean,
        private val resultHandler: Handler,
        handler: Handler
    ) : BaseRxOnSubscribe(handler) {
        @Throws(BusinessException::class)
        override fun doTask() {
            MethodTrace.begin(58210)
            val result = ProviderFactory.getSaasProvider().setFaultConfig(
                deviceId,
                faultCfgCatalog,
                disable,
                15000
            )
            // The provider result goes out as obj unchanged; SetFaultConfigResultHandler casts it
            // to Boolean.
            resultHandler.obtainMessage(1, result).sendToTarget()
            MethodTrace.end(58210)
        }
    }

    inner class SetFaultConfigResultHandler(private val faultCfgCatalog: String) :
        LCBusinessHandler() {
        override fun handleBusiness(msg: Message?) {
            MethodTrace.begin(92087)
            mView.get()?.hideProgressDialog()
            if (msg?.what == 1) {
                // True makes the view show the catalog that was just written; false shows
                // device_function_control_failed instead.
                if (msg.obj as Boolean) {
                    mView.get()?.showFaultText(faultCfgCatalog)
                } else {
                    mView.get()?.showToastInfo(StringIds.device_function_control_failed)
                }
            } else {
                mView.get()?.showToastInfo(UniBusinessErrorTip.getErrorTip(msg?.obj as BusinessException, mView.get()?.getContextInfo()), Toast.LENGTH_SHORT)
            }
            MethodTrace.end(92087)
        }
    }
}
