/*
 * Fetches one scene's details for a linked device from the device provider on an IO coroutine and
 * publishes them through LiveData. getSceneDetails posts Loading first. It then posts either the
 * one-element scene list followed by Success, or the BusinessException to the auth handler and
 * errorLiveData followed by Failure.
 */
package com.mm.android.devicemodule.devicemanager_base.mvvm.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import diagnostics.MethodTrace
import app.provider2.ProviderFactory
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.AuthFailureHandler
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.BaseViewModel
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.UiState
import com.mm.android.mobilecommon.entity.arc.SceneBeanInfo
import com.mm.android.mobilecommon.exception.BusinessException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 联动区域选择 ViewModel
 *
 * 负责联动设备：
 * - 获取场景详情
 *
 */
class LinkAreaSelectViewModel : BaseViewModel() {

    /**
     * Holds a list that wraps the single fetched scene.
     */
    val sceneInfoList: MutableLiveData<ArrayList<SceneBeanInfo>>

    init {
        MethodTrace.enter(97829)
        sceneInfoList = MutableLiveData()
        MethodTrace.exit(97829)
    }

    fun getSceneDetails(
        deviceId: String, devUser: String, devPassword: String,
        partSn: String, type: Int
    ) {
        MethodTrace.enter(97828)
        // launch returns at once, so the trace exit below runs before the request finishes.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // postValue is needed because this block runs on an IO thread.
                resultLiveData.postValue(UiState.Loading())
                try {
                    // The last argument is 15 * 1000 = 15000.
                    val sceneBeanInfo = ProviderFactory.getDeviceProvider().getSceneBeanInfo(
                        deviceId, devUser, devPassword,
                        partSn, type, 15 * 1000
                    )
                    sceneInfoList.postValue(arrayListOf(sceneBeanInfo))
                    resultLiveData.postValue(UiState.Success())
                } catch (e: BusinessException) {
                    AuthFailureHandler.handleAuthFailure(e)
                    errorLiveData.postValue(e)
                    resultLiveData.postValue(UiState.Failure())
                }
            }
        }
        MethodTrace.exit(97828)
    }
}
