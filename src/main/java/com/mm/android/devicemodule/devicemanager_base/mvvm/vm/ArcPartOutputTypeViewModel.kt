/*
 * Sends a new external sensor type for one part of a device through the provider from
 * ProviderFactory.getSaasProvider and publishes the result. The work runs in viewModelScope,
 * switched to the IO dispatcher, which is why each LiveData is updated with postValue.
 * resultLiveData goes Loading, then Success or Failure. updateResult changes only on success, and
 * a caught BusinessException is also posted to errorLiveData.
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

class ArcPartOutputTypeViewModel : BaseViewModel() {
    /**
     * Because initializers run top to bottom, this enter call comes before updateResult is
     * created, and the exit call in the next init block comes after.
     */
    init {
        MethodTrace.enter(66406)
    }

    /**
     * Only ever posted true, so observers learn of failure from resultLiveData instead.
     */
    val updateResult: MutableLiveData<Boolean> = MutableLiveData()

    init {
        MethodTrace.exit(66406)
    }

    fun updateOutputType(
        deviceId: String,
        devUser: String,
        devPassword: String,
        partSn: String,
        externalSensorType: String,
    ) {
        MethodTrace.enter(66405)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                resultLiveData.postValue(UiState.Loading())
                try {
                    val provider = ProviderFactory.getSaasProvider()
                    val result = provider.updateArcPartOutputType(
                        deviceId,
                        devUser,
                        devPassword,
                        partSn,
                        externalSensorType,
                        15000
                    )
                    // A false return is reported as Failure without any error on errorLiveData.
                    if (result) {
                        updateResult.postValue(result)
                        resultLiveData.postValue(UiState.Success())
                    } else {
                        resultLiveData.postValue(UiState.Failure())
                    }

                } catch (e: BusinessException) {
                    // Other exception types are not caught here; for a BusinessException the auth
                    // handler runs first, then the error and Failure are posted.
                    AuthFailureHandler.handleAuthFailure(e)
                    errorLiveData.postValue(e)
                    resultLiveData.postValue(UiState.Failure())
                }
            }
        }
        // Reached as soon as the coroutine is launched, before the provider call completes.
        MethodTrace.exit(66405)
    }
}
