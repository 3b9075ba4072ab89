/*
 * Sends a new output mode and pulse duration for one part of a device through the provider from
 * ProviderFactory.getSaasProvider, then reports the outcome. The work runs in viewModelScope on
 * the IO dispatcher, so every LiveData is set with postValue. resultLiveData goes from Loading to
 * Success or Failure. updateResult changes only on success, and a caught BusinessException is also
 * posted to errorLiveData.
 */
package com.mm.android.devicemodule.devicemanager_base.mvvm.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.provider2.ProviderFactory
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.AuthFailureHandler
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.BaseViewModel
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.UiState
import com.mm.android.mobilecommon.exception.BusinessException
import diagnostics.MethodTrace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArcPartOutputModeViewModel : BaseViewModel() {
    /**
     * Init blocks and property initializers run in declaration order, so this enter call comes
     * first, then updateResult is created, then the exit call in the second block runs.
     */
    init {
        MethodTrace.enter(98137)
    }

    /**
     * Only ever receives true; a false result or an exception leaves its last value unchanged.
     */
    val updateResult: MutableLiveData<Boolean> = MutableLiveData()

    init {
        MethodTrace.exit(98137)
    }

    fun updateOutputMode(
        deviceId: String,
        devUser: String,
        devPassword: String,
        partSn: String,
        outputMode: Int,
        outputPulseDuration: Int,
    ) {
        MethodTrace.enter(98136)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Loading is posted before the provider call, so observers see it even when the
                // call throws.
                resultLiveData.postValue(UiState.Loading())
                try {
                    val provider = ProviderFactory.getSaasProvider()
                    val result = provider.updateArcPartOutputMode(
                        deviceId,
                        devUser,
                        devPassword,
                        partSn,
                        outputMode,
                        outputPulseDuration,
                        15000
                    )
                    if (result) {
                        updateResult.postValue(result)
                        resultLiveData.postValue(UiState.Success())
                    } else {
                        // A false return gives Failure with nothing posted to errorLiveData,
                        // unlike the exception path.
                        resultLiveData.postValue(UiState.Failure())
                    }
                } catch (e: BusinessException) {
                    // Only BusinessException is caught here; the auth handler sees it before the
                    // error and the Failure state are posted.
                    AuthFailureHandler.handleAuthFailure(e)
                    errorLiveData.postValue(e)
                    resultLiveData.postValue(UiState.Failure())
                }
            }
        }
        // Runs as soon as launch returns, while the update may still be running on the IO
        // dispatcher.
        MethodTrace.exit(98136)
    }
}
