/*
 * Fetches two kinds of scene details for a device through the SaaS provider on the IO dispatcher
 * and publishes them through LiveData. Each load posts Loading to resultLiveData first. On success
 * it posts the fetched bean to its own LiveData, then posts Success. On BusinessException it hands
 * the error to AuthFailureHandler, posts it to errorLiveData, then posts Failure. Both loads share
 * resultLiveData and errorLiveData, so overlapping calls mix their states.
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

class ArcPartControlSceneViewModel1 : BaseViewModel() {

    /**
     * Holds the latest control scene result; if several posts land before the main thread runs,
     * observers get only the last one.
     */
    val controlSceneDetails = MutableLiveData<SceneBeanInfo>()
    val sceneModeDetails = MutableLiveData<SceneBeanInfo>()

    // Loads the control scene of a device part off the main thread, 15 s timeout
    fun loadControlSceneDetails(deviceId:String, devUser: String, devPassword: String,partSn:String,type:Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // postValue is required here because this block runs on an IO thread, where
                // setValue would throw.
                resultLiveData.postValue(UiState.Loading())
                try {
                    val mSceneDetails = ProviderFactory.getSaasProvider().getControlSceneDetails(deviceId, devUser,devPassword, partSn,type, 15000)
                    controlSceneDetails.postValue(mSceneDetails)
                    resultLiveData.postValue(UiState.Success())
                }catch (e:BusinessException){
                    AuthFailureHandler.handleAuthFailure(e)
                    errorLiveData.postValue(e)
                    resultLiveData.postValue(UiState.Failure())
                }
            }
        }
    }

    /**
     * Nullable arguments go to getSceneModeDetails unchecked, so how null is handled depends on
     * that provider call.
     */
    fun loadSceneModeDetails(deviceId:String?, devUser: String?, devPassword: String?,sceneId:String?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                resultLiveData.postValue(UiState.Loading())
                try {
                    val mSceneDetails = ProviderFactory.getSaasProvider().getSceneModeDetails(deviceId, devUser,devPassword, sceneId, 15000)
                    sceneModeDetails.postValue(mSceneDetails)
                    resultLiveData.postValue(UiState.Success())
                }catch (e:BusinessException){
                    AuthFailureHandler.handleAuthFailure(e)
                    errorLiveData.postValue(e)
                    resultLiveData.postValue(UiState.Failure())
                }
            }
        }
    }

}
