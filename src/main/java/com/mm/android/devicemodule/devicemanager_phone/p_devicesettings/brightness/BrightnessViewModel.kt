/*
 * Writes a device's brightness off the main thread and reports the outcome through three LiveData
 * fields observed by BrightnessActivity. loadingState frames each attempt. savedBrightness carries
 * the value after a successful write, and errorTip carries a message id when a business error
 * occurs.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.brightness

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider2.ProviderFactory
import diagnostics.MethodTrace
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.exception.BusinessException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BrightnessViewModel:ViewModel() {
    /**
     * Init blocks and property initializers run in declaration order, so the two blocks bracket
     * the creation of the LiveData fields.
     */
    init {
        MethodTrace.enter(100684)
    }

    val loadingState = MutableLiveData<Boolean>()
    val  errorTip = MutableLiveData<Int>()
    val savedBrightness = MutableLiveData<Int>()

    init {
        MethodTrace.exit(100684)
    }

    fun setLightGear(device: Device?,value:Int) {
        MethodTrace.enter(100683)
        // A null device starts nothing, so no loading state is posted.
        device?.let {
            viewModelScope.launch {
                loadingState.postValue(true)
                // The work runs on the IO dispatcher, so postValue is used rather than setValue.
                withContext(Dispatchers.IO){
                    try {
                        val result = ProviderFactory.getSaasProvider().setDeviceBrightness(device.ip,"slbright",value,30 * 1000)
                        // A false result posts no value and no error, and only the loading state
                        // is cleared.
                        if (result) {
                            savedBrightness.postValue(value)
                        }
                    } catch (e: BusinessException) {
                        errorTip.postValue(UniBusinessErrorTip.getErrorTipInt(e.errorCode))
                    }
                    // This runs after either a returned result or a caught BusinessException,
                    // which hides the progress dialog.
                    loadingState.postValue(false)
                }
            }
        }
        MethodTrace.exit(100683)
    }

}
