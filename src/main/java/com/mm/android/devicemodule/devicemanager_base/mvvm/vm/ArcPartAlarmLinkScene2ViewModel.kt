/*
 * Runs the add and modify calls for alarm-link scenes on the IO dispatcher through the SaaS
 * provider and reports each outcome through LiveData. Both methods post Loading first, then
 * Success or Failure on the inherited resultLiveData. They post true to result only when the
 * provider returns true. A BusinessException goes to AuthFailureHandler and errorLiveData.
 */
package com.mm.android.devicemodule.devicemanager_base.mvvm.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.provider2.ProviderFactory
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.AuthFailureHandler
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.BaseViewModel
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.UiState
import com.mm.android.mobilecommon.entity.arc.SceneBeanInfo
import com.mm.android.mobilecommon.exception.BusinessException
import diagnostics.MethodTrace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArcPartAlarmLinkScene2ViewModel : BaseViewModel() {

    /**
     * Only ever receives true, so observers are notified of successful saves alone.
     */
    val result: MutableLiveData<Boolean>

    init {
        MethodTrace.enter(98130)
        result = MutableLiveData()
        MethodTrace.exit(98130)
    }

    fun addAlarmLinkScene(deviceId: String, devUser: String, devPassword: String, bean: SceneBeanInfo, partSn:String,type:Int) {
        MethodTrace.enter(98129)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // postValue is required here because this block runs off the main thread, where
                // LiveData.setValue would throw.
                resultLiveData.postValue(UiState.Loading())
                try {
                    val resultLong: Boolean = ProviderFactory.getSaasProvider().addAlarmLinkScene(deviceId,devUser,devPassword,bean,partSn,type,15000)
                    // A false return posts Failure without touching errorLiveData, so observers
                    // can tell a rejected request from a thrown exception.
                    if (resultLong == true) {
                        result.postValue(resultLong)
                        resultLiveData.postValue(UiState.Success())
                    } else {
                        resultLiveData.postValue(UiState.Failure())
                    }
                }catch (e : BusinessException) {
                    // The auth handler sees the exception before observers of errorLiveData are
                    // notified.
                    AuthFailureHandler.handleAuthFailure(e)
                    errorLiveData.postValue(e)
                    resultLiveData.postValue(UiState.Failure())
                }
            }
        }
        // The exit is traced as soon as the coroutine is launched, so the trace does not span the
        // provider call.
        MethodTrace.exit(98129)
    }

    fun modifyAlarmLinkScene(deviceId: String, devUser: String, devPassword: String, bean: SceneBeanInfo) {
        MethodTrace.enter(98128)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                resultLiveData.postValue(UiState.Loading())
                try {
                    // Uses the same flow as the add call, but the provider call takes no partSn or
                    // type.
                    val resultLong: Boolean = ProviderFactory.getSaasProvider().modifyAlarmLinkScene(deviceId,devUser,devPassword,bean,15000)
                    if (resultLong == true) {
                        result.postValue(resultLong)
                        resultLiveData.postValue(UiState.Success())
                    } else {
                        resultLiveData.postValue(UiState.Failure())
                    }
                }catch (e : BusinessException) {
                    AuthFailureHandler.handleAuthFailure(e)
                    errorLiveData.postValue(e)
                    resultLiveData.postValue(UiState.Failure())
                }
            }
        }
        MethodTrace.exit(98128)

    }


}
