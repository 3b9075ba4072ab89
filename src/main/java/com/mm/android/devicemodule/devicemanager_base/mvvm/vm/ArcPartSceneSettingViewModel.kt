/*
 * A view model loads, toggles and deletes a device part's scenes through the SaaS provider and
 * reports results through LiveData. Each public method starts a coroutine on the IO dispatcher,
 * posts Loading to the inherited resultLiveData, then posts Success or Failure. Data goes to
 * sceneModeList, while enableResult and deleteResult carry back the list position the caller
 * passed. Every BusinessException is sent to AuthFailureHandler and posted to errorLiveData before
 * Failure is posted.
 */
package com.mm.android.devicemodule.devicemanager_base.mvvm.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.provider2.ProviderFactory
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.AuthFailureHandler
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.BaseViewModel
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.UiState
import com.mm.android.mobilecommon.entity.arc.SceneListBean
import com.mm.android.mobilecommon.exception.BusinessException
import diagnostics.MethodTrace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArcPartSceneSettingViewModel : BaseViewModel() {

    /**
     * Init blocks and property initializers run in declaration order, so this enter and the
     * matching exit bracket creation of the three LiveData fields.
     */
    init {
        MethodTrace.enter(52421)
    }

    val sceneModeList = MutableLiveData<List<SceneListBean>>()
    /**
     * Holds the position passed to deleteScene and is posted only when the provider returns true.
     */
    val deleteResult = MutableLiveData<Int>()
    val enableResult = MutableLiveData<Int>()

    init {
        MethodTrace.exit(52421)
    }

    fun getSceneModeList(deviceId: String, devUser: String, devPassword: String, partSn: String, typeList: MutableList<Int>) {
        MethodTrace.enter(52415)
        // launch returns at once, so the exit trace below is recorded before the request
        // completes.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // postValue is used because this block runs on an IO thread, not the main thread.
                resultLiveData.postValue(UiState.Loading())
                try {
                    // If the call throws, sceneModeList keeps its previous value.
                    sceneModeList.postValue(ProviderFactory.getSaasProvider().listSceneBeans(deviceId, devUser, devPassword, partSn, typeList, 15000))
                    resultLiveData.postValue(UiState.Success())
                } catch (e: BusinessException) {
                    AuthFailureHandler.handleAuthFailure(e)
                    errorLiveData.postValue(e)
                    resultLiveData.postValue(UiState.Failure())
                }
            }
        }
        MethodTrace.exit(52415)
    }
    fun modifySceneEnable(deviceId: String, devUser: String, devPassword: String, bean: SceneListBean, position: Int) {
        MethodTrace.enter(52417)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                resultLiveData.postValue(UiState.Loading())
                try {
                    // bean.enable must be non-null, because the NullPointerException from !! is
                    // not a BusinessException and is not caught here.
                    if(ProviderFactory.getSaasProvider().setNotificationSwitch(deviceId, devUser, devPassword, bean.sceneId, bean.enable!!, 15000)){
                        enableResult.postValue(position)
                        resultLiveData.postValue(UiState.Success())
                    }else{
                        resultLiveData.postValue(UiState.Failure())
                    }
                } catch (e: BusinessException) {
                    AuthFailureHandler.handleAuthFailure(e)
                    errorLiveData.postValue(e)
                    resultLiveData.postValue(UiState.Failure())
                }
            }
        }
        MethodTrace.exit(52417)
    }

    fun deleteScene(deviceId: String, devUser: String, devPassword: String, sceneId: String, position: Int) {
        MethodTrace.enter(52419)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                resultLiveData.postValue(UiState.Loading())
                try {
                    if(ProviderFactory.getSaasProvider().deleteScene(deviceId, devUser, devPassword, sceneId, 15000)){
                        deleteResult.postValue(position)
                        resultLiveData.postValue(UiState.Success())
                    }else{
                        resultLiveData.postValue(UiState.Failure())
                    }
                } catch (e: BusinessException) {
                    AuthFailureHandler.handleAuthFailure(e)
                    errorLiveData.postValue(e)
                    resultLiveData.postValue(UiState.Failure())
                }
            }
        }
        MethodTrace.exit(52419)
    }

}
