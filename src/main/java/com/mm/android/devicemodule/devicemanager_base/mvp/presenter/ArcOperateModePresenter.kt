/*
 * Saves a device's configuration without blocking the main thread. Each save is launched in a
 * main-thread coroutine scope, calls the register model on the IO dispatcher, and then reports a
 * true/false result to the view. loadConfig does not load anything: it cancels every save still
 * running in the scope and swaps in a new scope so later saves still run.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter

import com.mm.android.devicemodule.devicemanager_base.config.contract.DeviceConfigPresenter
import com.mm.android.devicemodule.devicemanager_base.config.contract.DeviceConfigService
import com.mm.android.devicemodule.devicemanager_base.config.contract.DeviceConfigView
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceRegisterModelImpl
import com.mm.android.mobilecommon.exception.BusinessException
import com.mm.android.mobilecommon.mvp.BasePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArcOperateModePresenter<T : DeviceConfigView, M : DeviceConfigService>(view: T) : BasePresenter<T>(view), DeviceConfigPresenter {
    val model: M

    /**
     * When loadConfig cancels this scope, it is replaced with a fresh one, so any saveConfig
     * launched afterwards still runs.
     */
    private var scope = CoroutineScope(Dispatchers.Main + Job())

    init {
        model = DeviceRegisterModelImpl() as M
    }

    override fun saveConfig(sn: String?, userName: String?, password: String?, partSn: String?, mode: String?) {
        scope.launch {
            var errorTip: String? = null
            (mView.get() as DeviceConfigView).showProgressDialog()
            // The update runs on the IO dispatcher; a BusinessException yields false
            val result = withContext(Dispatchers.IO) {
                try {
                    // All five arguments are asserted non-null, so callers must pass real values.
                    // Only BusinessException is turned into a false result; any other exception
                    // leaves the coroutine.
                    model.saveConfig(sn!!, userName!!, password!!, partSn!!, mode!!)
                } catch (e: BusinessException) {
                    errorTip = e.errorDescription
                    false
                }
            }
            (mView.get() as? DeviceConfigView)?.showSaveResult(result)
            (mView.get() as? DeviceConfigView)?.hideProgressDialog()
        }
    }

    override fun loadConfig() {
        scope.cancel()
        scope = CoroutineScope(Dispatchers.Main + Job())
    }
}
