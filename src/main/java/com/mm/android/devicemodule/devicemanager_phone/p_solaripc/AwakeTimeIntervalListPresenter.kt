/*
 * Saves and reloads a device's timed wakeup intervals for a SolarIpcSettingView, running
 * repository calls on the IO dispatcher inside coroutines started from a main-thread scope. Each
 * call shows a progress dialog, waits for the result, then hides the dialog and passes the outcome
 * to the view. Saving edits one interval and fills the other from the device's cached cloud work
 * mode.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_solaripc

import app.ui.strings.StringIds
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.exception.BusinessException
import com.mm.android.mobilecommon.mvp.BasePresenter
import diagnostics.MethodTrace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AwakeTimeIntervalListPresenter<T: SolarIpcSettingView, M: SolarIpcRepository>(view: T): BasePresenter<T>(view), SolarIpcSettingPresenter{

    init {
        MethodTrace.enter(65559)
    }

    /**
     * Both saveDeviceSetting and refreshSettings use this repository, and getModel returns the
     * same object.
     */
    private val model = WakeupSettingsImpl() as M

    /**
     * SupervisorJob stops one failed coroutine from cancelling the scope, so later calls still
     * run. Main lets the view be updated right after each withContext returns.
     */
    private var scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    init {
        MethodTrace.exit(65559)
    }

    override fun saveDeviceSetting(device: Device, timeInterval: String, dayOrNight: Int) {
        MethodTrace.enter(65555)
        scope.launch {
            var errorCode: Int? = null
            var errorTip: String? = null
            (mView.get() as SolarIpcSettingView).showProgressDialog()
            val isSettingSuccess = withContext(Dispatchers.IO) {
                try {
                    // A dayOrNight of 1 means the day interval was edited, and any other value
                    // means night. Example: a day of "30" with a cached night of 60 sends ("30",
                    // "60"); with no cached night it sends ("30", "").
                    if (dayOrNight == 1) {
                        // 修改了白天
                        val currentNightInterval = device.getCloudDevice()?.getWorkMode()?.timedWakeup?.nightInterval ?: -1
                        // -1 stands for "no night interval known" (no cloud device, work mode or
                        // timed wakeup), and is sent as an empty string instead of "-1".
                        val nightInterval = if (currentNightInterval != -1) {
                            currentNightInterval.toString()
                        } else {
                            ""
                        }
                        model.saveSetting(device, timeInterval, nightInterval, "TimeInterval")
                    } else {
                        // 修改了夜间
                        val currentDayInterval = device.getCloudDevice()?.getWorkMode()?.timedWakeup?.dayInterval ?: -1
                        val dayInterval = if (currentDayInterval != -1) {
                            currentDayInterval.toString()
                        } else {
                            ""
                        }
                        model.saveSetting(device, dayInterval, timeInterval, "TimeInterval")
                    }

                } catch (e: BusinessException) {
                    // Only a BusinessException becomes a false result, and its code and
                    // description reach the view through onSettingResult.
                    errorCode = e.errorCode
                    errorTip = e.errorDescription
                    false
                }
            }
            (mView.get() as? SolarIpcSettingView)?.hideProgressDialog()
            (mView.get() as? SolarIpcSettingView)?.onSettingResult(isSettingSuccess, errorCode, errorTip)
        }
        // launch returns at once, so this exit is recorded before the save finishes.
        MethodTrace.exit(65555);
    }

    fun getModel(): M {
        return model
    }

    override fun refreshSettings(
        device: Device,
    ) {
        MethodTrace.enter(65557);
        scope.launch {
            (mView.get() as SolarIpcSettingView).showProgressDialog(
                StringIds.device_module_awake_device,
                false
            )
            // 执行一些后台任务
            val isSwitchOpen = withContext(Dispatchers.IO) {
                // The Boolean from loadSettings becomes the switch state, and a BusinessException
                // leaves the switch unchecked.
                try {
                    model.loadSettings(device)
                } catch (e: BusinessException) {
                    false
                }
            }
            // 更新UI
            (mView.get() as? SolarIpcSettingView)?.setSwitchChecked(isSwitchOpen)
            (mView.get() as? SolarIpcSettingView)?.hideProgressDialog()
        }
        MethodTrace.exit(65557);
    }

    companion object {
        /**
         * Runs once, when the class is first loaded.
         */
        init {
            MethodTrace.enter(65560)
            MethodTrace.exit(65560)
        }
    }

}
