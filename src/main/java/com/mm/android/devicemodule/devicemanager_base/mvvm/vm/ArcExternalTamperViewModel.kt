/*
 * Sends a device part's external tamper setting to the provider from getSaasProvider and reports
 * the outcome through live data. updateExternalTamper posts Loading, then makes the provider call
 * on the IO dispatcher. A true result goes to updateResult and posts Success, while a false one
 * posts only Failure. A BusinessException goes to the auth failure handler, then to errorLiveData,
 * and Failure is posted.
 */
package com.mm.android.devicemodule.devicemanager_base.mvvm.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.provider2.ProviderFactory
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.BaseViewModel
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.UiState
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.handleAuthFailure
import com.mm.android.mobilecommon.exception.BusinessException
import diagnostics.MethodTrace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArcExternalTamperViewModel : BaseViewModel() {
    /**
     * Only ever receives true, so observers see it change only when an update succeeds.
     */
    val updateResult: MutableLiveData<Boolean>

    init {
        MethodTrace.begin(97306)
        updateResult = MutableLiveData<Boolean>()
        MethodTrace.end(97306)
    }

    fun updateExternalTamper(
        deviceId: String,
        devUser: String,
        devPassword: String,
        partSn: String,
        enable: Boolean,
        externalSensorType: String?,
    ) {
        MethodTrace.begin(97305)
        viewModelScope.launch {
            MethodTrace.begin(50307)
            withContext(Dispatchers.IO) {
                MethodTrace.begin(93580)
                // postValue is used because this block runs on an IO thread; resultLiveData and
                // errorLiveData are inherited.
                resultLiveData.postValue(UiState.Loading())

                try {
                    // The last argument works out to 60 * 1000 / 4 = 15000.
                    val isSuccess =
                        ProviderFactory.getSaasProvider().updateExternalTamper(
                            deviceId,
                            devUser,
                            devPassword,
                            partSn,
                            enable,
                            externalSensorType,
                            60 * 1000 / 4,
                        )
                    if (isSuccess) {
                        updateResult.postValue(isSuccess)
                        resultLiveData.postValue(UiState.Success())
                    } else {
                        resultLiveData.postValue(UiState.Failure())
                    }
                } catch (e: BusinessException) {
                    // Runs before the error and Failure are posted, so an auth failure sends its
                    // logout broadcast first.
                    handleAuthFailure(e)
                    errorLiveData.postValue(e)
                    resultLiveData.postValue(UiState.Failure())
                }
                MethodTrace.end(93580)
            }
            MethodTrace.end(50307)
        }
        MethodTrace.end(97305)
    }
}
