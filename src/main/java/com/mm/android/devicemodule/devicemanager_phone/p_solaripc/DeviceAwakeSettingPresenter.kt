/*
 * Loads and switches a device's solar work mode, keeping the blocking repository work off the main
 * thread. Each call launches a coroutine on the main dispatcher, shows a wait dialog, runs the
 * repository call on the IO dispatcher, maps the outcome to one view method, then hides the
 * dialog. Later view calls use safe casts, so they are skipped when `mView.get()` yields no view.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_solaripc

import app.ui.strings.StringIds
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.entity.solarIpc.SolarWorkMode
import com.mm.android.mobilecommon.exception.BusinessException
import com.mm.android.mobilecommon.mvp.BasePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeviceAwakeSettingPresenter<T : SolarWorkModeView, M : SolarWorkModeRepository>(view: T) : BasePresenter<T>(view),
    SolarWorkModePresenter {


    /**
     * The model is always a `WorkModeSettingsImpl`, whatever type `M` is.
     */
    val model: M = WorkModeSettingsImpl() as M

    /**
     * `SupervisorJob` keeps one failed launch from cancelling the other coroutines in this shared
     * scope.
     */
    private var scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun loadWorkMode(device: Device) {
        scope.launch {
            (mView.get() as SolarWorkModeView).showProgressDialog(StringIds.common_msg_wait, false)
            var solarWorkMode: SolarWorkMode? = null
            var errorTip: String? = null
            // 1: work mode loaded, 2: error code 3067, -1: other error
            val result = withContext(Dispatchers.IO) {
                try {
                    // `solarWorkMode` is assigned only on this path, so it is non-null only when
                    // the result is 1.
                    solarWorkMode = model.getWorkMode(device)
                    1
                } catch (e: BusinessException) {
                    when (e.errorCode) {
                        // Code 3067 hides the work-mode section without an error message; any
                        // other `BusinessException` carries its description to the view.
                        3067 -> {
                            2
                        }
                        else -> {
                            errorTip = e.errorDescription
                            -1
                        }
                    }
                }
            }
            when (result) {
                1 -> {
                    (mView.get() as? SolarWorkModeView)?.showWorkMode(solarWorkMode!!)
                }
                2 -> {
                    (mView.get() as? SolarWorkModeView)?.hideWorkModeLoading()
                }
                else -> {
                    (mView.get() as? SolarWorkModeView)?.showErrorMessage(errorTip!!)
                }
            }
            (mView.get() as? SolarWorkModeView)?.hideProgressDialog()
        }
    }

    override fun switchWorkMode(device: Device) {
        scope.launch {
            (mView.get() as SolarWorkModeView).showProgressDialog(StringIds.common_msg_wait, false)
            var errorTip: String? = null
            val result = withContext(Dispatchers.IO) {
                try {
                    // The result is false when the mode is unsupported or a `BusinessException` is
                    // thrown; only the exception path sets `errorTip`.
                    model.checkWorkModeSupported(device)
                } catch (e: BusinessException) {
                    errorTip = e.errorDescription
                    false
                }
            }
            if (result) {
                (mView.get() as? SolarWorkModeView)?.showWorkModeLoading()
            } else {
                (mView.get() as? SolarWorkModeView)?.showSuccessMessage(errorTip!!)
            }
            (mView.get() as? SolarWorkModeView)?.hideProgressDialog()
        }
    }
}
