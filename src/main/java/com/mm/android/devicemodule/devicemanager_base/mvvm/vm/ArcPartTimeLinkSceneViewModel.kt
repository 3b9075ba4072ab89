/*
 * Runs three scene requests for a device part off the main thread and reports them through
 * LiveData. Each public method launches in viewModelScope and switches to the IO dispatcher. It
 * then posts Loading to the inherited resultLiveData and calls the provider from ProviderFactory
 * with a 15000 ms timeout. A BusinessException goes to AuthFailureHandler, is posted to the
 * inherited errorLiveData and ends in Failure; other exceptions are not caught here. On success,
 * adding or modifying posts true to result, and fetching details posts the returned bean to
 * sceneInfo.
 */
package com.mm.android.devicemodule.devicemanager_base.mvvm.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.AuthFailureHandler
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.BaseViewModel
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.UiState
import com.mm.android.mobilecommon.entity.arc.SceneBeanInfo
import com.mm.android.mobilecommon.exception.BusinessException
import app.provider2.ProviderFactory
import diagnostics.MethodTrace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArcPartTimeLinkSceneViewModel : BaseViewModel() {
    /**
     * Only ever receives true; a false provider result is reported only as a Failure on
     * resultLiveData, so observers should not wait for false here.
     */
    val result = MutableLiveData<Boolean>()
    /**
     * Set only by getSceneModeDetails, with whatever the provider returns.
     */
    val sceneInfo = MutableLiveData<SceneBeanInfo>()

    fun addTimeLinkScene(
        deviceId: String,
        devUser: String,
        devPassword: String,
        bean: SceneBeanInfo,
        partSn: String,
        type: Int
    ) {
        // The matching end call runs as soon as launch returns, before the request completes, so
        // this outer trace covers only scheduling.
        MethodTrace.begin(66929)
        viewModelScope.launch {
            MethodTrace.begin(57050)
            withContext(Dispatchers.IO) {
                MethodTrace.begin(97192)
                // postValue is needed because this runs on an IO thread; values posted before the
                // main thread dispatches them are merged, so an observer may see only the last
                // state.
                resultLiveData.postValue(UiState.Loading())
                try {
                    // last argument is the request timeout in milliseconds
                    val mResult = ProviderFactory.getArcPartSaasProvider()
                        .addTimeLinkScene(deviceId, devUser, devPassword, bean,partSn,type, 15000)
                    // A false result posts nothing to result, only Failure.
                    if (mResult) {
                        result.postValue(true)
                        resultLiveData.postValue(UiState.Success())
                    } else {
                        resultLiveData.postValue(UiState.Failure())
                    }
                } catch (e: BusinessException) {
                    // The auth handler runs before the error is published, so it sees every
                    // BusinessException first.
                    AuthFailureHandler.handleAuthFailure(e)
                    errorLiveData.postValue(e)
                    resultLiveData.postValue(UiState.Failure())
                }
                MethodTrace.end(97192)
            }
            MethodTrace.end(57050)
        }
        MethodTrace.end(66929)
    }

    /**
     * Nullable arguments are passed straight through; how null is treated is left to the provider.
     */
    fun getSceneModeDetails(deviceId: String?,devUser: String?,devPassword: String?, sceneId: String?) {
        MethodTrace.begin(66930)
        viewModelScope.launch {
            MethodTrace.begin(79508)
            withContext(Dispatchers.IO) {
                MethodTrace.begin(53047)
                resultLiveData.postValue(UiState.Loading())
                try {
                    val mResult = ProviderFactory.getArcPartSaasProvider()
                        .getSceneModeDetails(deviceId,devUser,devPassword, sceneId, 15000)
                    sceneInfo.postValue(mResult)
                    resultLiveData.postValue(UiState.Success())
                } catch (e: BusinessException) {
                    AuthFailureHandler.handleAuthFailure(e)
                    errorLiveData.postValue(e)
                    resultLiveData.postValue(UiState.Failure())
                }
                MethodTrace.end(53047)
            }
            MethodTrace.end(79508)
        }
        MethodTrace.end(66930)
    }

    /**
     * Unlike addTimeLinkScene, no part serial or type is sent; the scene is identified only
     * through bean.
     */
    fun modifyTimeLinkScene(deviceId: String,devUser: String,devPassword: String, bean: SceneBeanInfo) {
        MethodTrace.begin(66927)
        viewModelScope.launch {
            MethodTrace.begin(94877)
            withContext(Dispatchers.IO) {
                MethodTrace.begin(85823)
                resultLiveData.postValue(UiState.Loading())
                try {
                    val mResult = ProviderFactory.getArcPartSaasProvider()
                        .modifyTimeLinkScene(deviceId,devUser,devPassword, bean, 15000)
                    if (mResult) {
                        result.postValue(true)
                        resultLiveData.postValue(UiState.Success())
                    } else {
                        resultLiveData.postValue(UiState.Failure())
                    }
                } catch (e: BusinessException) {
                    AuthFailureHandler.handleAuthFailure(e)
                    errorLiveData.postValue(e)
                    resultLiveData.postValue(UiState.Failure())
                }
                MethodTrace.end(85823)
            }
            MethodTrace.end(94877)
        }
        MethodTrace.end(66927)
    }
}
