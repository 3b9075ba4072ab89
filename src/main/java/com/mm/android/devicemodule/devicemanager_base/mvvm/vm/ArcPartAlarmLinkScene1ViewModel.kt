/*
 * A ViewModel that fetches two kinds of scene details from the SaaS provider and publishes each
 * through its own LiveData. Each fetch runs in a coroutine on viewModelScope and switches to the
 * IO dispatcher. It posts Loading to resultLiveData, then calls the provider with 15 * 1000 as its
 * last argument, then posts the result followed by Success. On a BusinessException it runs the
 * auth-failure handling, posts the exception to errorLiveData, and posts Failure. Both fetches
 * share resultLiveData and errorLiveData, so their states are not tagged with the request they
 * came from.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import diagnostics.MethodTrace

class ArcPartAlarmLinkScene1ViewModel : BaseViewModel() {

    init {
        MethodTrace.B(95541)
    }

    /// 告警场景信息
    val alarmSceneInfo = MutableLiveData<SceneBeanInfo>()

    /// 场景模式信息
    val sceneModeInfo = MutableLiveData<SceneBeanInfo>()

    init {
        MethodTrace.F(95541)
    }

    /**
     * 获取告警场景信息
     */
    fun getAlarmSceneDetails(
        deviceId: String,
        devUser: String,
        devPassword: String,
        partSn: String,
        type: Int
    ) {
        MethodTrace.B(95539)
        viewModelScope.launch {
            MethodTrace.B(70452)
            withContext(Dispatchers.IO) {
                MethodTrace.B(59908)
                // postValue is needed because this runs on an IO thread rather than the main
                // thread.
                resultLiveData.postValue(UiState.Loading())
                try {
                    val result = ProviderFactory.getSaasProvider().getAlarmSceneDetail(
                        deviceId,
                        devUser,
                        devPassword,
                        partSn,
                        type,
                        15 * 1000
                    )
                    // The result is posted before Success.
                    alarmSceneInfo.postValue(result)
                    resultLiveData.postValue(UiState.Success())
                } catch (e: BusinessException) {
                    // The auth handling runs before the error and Failure are posted.
                    AuthFailureHandler.handleAuthFailure(e)
                    errorLiveData.postValue(e)
                    resultLiveData.postValue(UiState.Failure())
                }
                MethodTrace.F(59908)
            }
            MethodTrace.F(70452)
        }
        MethodTrace.F(95539)
    }

    /**
     * 获取场景模式信息
     */
    fun getSceneModeDetails(
        deviceId: String?,
        devUser: String?,
        devPassword: String?,
        sceneId: String?
    ) {
        MethodTrace.B(95540)
        viewModelScope.launch {
            MethodTrace.B(100731)
            withContext(Dispatchers.IO) {
                MethodTrace.B(78963)
                resultLiveData.postValue(UiState.Loading())
                try {
                    // Unlike the alarm fetch, these arguments are nullable and are passed on to
                    // the provider without checks.
                    val result = ProviderFactory.getSaasProvider().getSceneModeDetail(
                        deviceId,
                        devUser,
                        devPassword,
                        sceneId,
                        15 * 1000
                    )
                    sceneModeInfo.postValue(result)
                    resultLiveData.postValue(UiState.Success())
                } catch (e: BusinessException) {
                    AuthFailureHandler.handleAuthFailure(e)
                    errorLiveData.postValue(e)
                    resultLiveData.postValue(UiState.Failure())
                }
                MethodTrace.F(78963)
            }
            MethodTrace.F(100731)
        }
        MethodTrace.F(95540)
    }
}
