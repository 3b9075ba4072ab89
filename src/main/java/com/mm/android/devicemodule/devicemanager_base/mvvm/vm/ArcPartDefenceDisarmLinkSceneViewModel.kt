/*
 * Runs scene requests for a device through the provider from ProviderFactory, each on the IO
 * dispatcher inside viewModelScope, so work stops when the ViewModel is cleared. Every call first
 * posts Loading to the inherited resultLiveData, then either Success or Failure. A
 * BusinessException goes to AuthFailureHandler and errorLiveData before Failure is posted. Adding
 * and modifying a link share disarmLinkSuccess, while fetching details fills sceneInfo. The three
 * calls are independent of one another and need no set order.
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

class ArcPartDefenceDisarmLinkSceneViewModel : BaseViewModel(){

    init {
        MethodTrace.B(99856)
    }

    /**
     * Only ever receives true, because it is posted only when add or modify returns true. A false
     * result leaves it unchanged and is reported through resultLiveData as Failure.
     */
    private val disarmLinkSuccess = MutableLiveData<Boolean>()
    /**
     * Returns the mutable holder itself, so callers can also set values on it.
     */
    fun getDisarmLinkSuccess(): MutableLiveData<Boolean>{
        return disarmLinkSuccess
    }


    /**
     * 场景信息
     */
    private val sceneInfo = MutableLiveData<SceneBeanInfo>()
    fun getSceneInfo(): MutableLiveData<SceneBeanInfo> = sceneInfo

    init {
        MethodTrace.F(99856)
    }

    /**
     * Returns as soon as the coroutine is launched, so the result arrives later through the
     * LiveData fields and not as a return value.
     */
    fun addDefenceDisarmLinkScene(
        deviceId: String,
        devUser: String,
        devPassword: String,
        bean: SceneBeanInfo,
        partSn: String,
        type: Int
    ) {
        MethodTrace.B(99854)
        viewModelScope.launch {
            MethodTrace.B(102146)
            withContext(Dispatchers.IO) {
                MethodTrace.B(99625)
                // postValue is needed because this block runs off the main thread, where
                // LiveData.setValue would throw.
                resultLiveData.postValue(UiState.Loading())
                try {
                    val addDefenceDisarmLinkScene =
                        ProviderFactory.getSaasProvider().addDefenceDisarmLinkScene(deviceId,devUser,devPassword,bean,partSn,type,15000)
                    // For example, if the provider returns true, then disarmLinkSuccess gets true
                    // and Success is posted. If it returns false, only Failure is posted.
                    if (addDefenceDisarmLinkScene){
                        disarmLinkSuccess.postValue(addDefenceDisarmLinkScene)
                        resultLiveData.postValue(UiState.Success())
                    }else{
                        resultLiveData.postValue(UiState.Failure())
                    }
                }catch (e: BusinessException) {
                    AuthFailureHandler.handleAuthFailure(e)
                    errorLiveData.postValue(e)
                    resultLiveData.postValue(UiState.Failure())
                }
                MethodTrace.F(99625)
            }
            MethodTrace.F(102146)
        }
        MethodTrace.F(99854)
    }
    /**
     * Same Loading, Success or Failure flow as adding a link, but it sends only the bean, with no
     * partSn or type.
     */
    fun modifyDefenceDisarmLinkScene(
        deviceId: String,
        devUser: String,
        devPassword: String,
        bean: SceneBeanInfo
    ) {
        MethodTrace.B(99853)
        viewModelScope.launch {
            MethodTrace.B(50380)
            withContext(Dispatchers.IO) {
                MethodTrace.B(93329)
                resultLiveData.postValue(UiState.Loading())
                try {
                    //修改场景信息
                    val modify = ProviderFactory.getSaasProvider().modifyDefenceDisarmLinkScene(deviceId,devUser,devPassword,bean,15000)
                    if (modify){
                        disarmLinkSuccess.postValue(modify)
                        resultLiveData.postValue(UiState.Success())
                    }else{
                        resultLiveData.postValue(UiState.Failure())
                    }
                }catch (e: BusinessException) {
                    AuthFailureHandler.handleAuthFailure(e)
                    errorLiveData.postValue(e)
                    resultLiveData.postValue(UiState.Failure())
                }
                MethodTrace.F(93329)
            }
            MethodTrace.F(50380)
        }
        MethodTrace.F(99853)
    }

    /**
     * The nullable arguments are passed to the provider unchanged, with no check here.
     */
    fun getSceneModeDetails(deviceId: String?,devUser: String?,devPassword: String?,sceneId: String?) {
        MethodTrace.B(99855)
        viewModelScope.launch {
            MethodTrace.B(97496)
            withContext(Dispatchers.IO) {
                MethodTrace.B(100222)
                resultLiveData.postValue(UiState.Loading())
                try {
                    //获取场景信息
                    val info = ProviderFactory.getSaasProvider().getSceneModeDetails(deviceId,devUser,devPassword,sceneId,15000)
                    // The returned info is posted as it is, and Success follows whenever no
                    // BusinessException was thrown.
                    sceneInfo.postValue(info)
                    resultLiveData.postValue(UiState.Success())
                }catch (e: BusinessException) {
                    AuthFailureHandler.handleAuthFailure(e)
                    errorLiveData.postValue(e)
                    resultLiveData.postValue(UiState.Failure())
                }
                MethodTrace.F(100222)
            }
            MethodTrace.F(97496)
        }
        MethodTrace.F(99855)
    }
}
