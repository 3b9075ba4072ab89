/*
 * Loads one part's details for a device off the main thread and publishes them to observers.
 * fetchArcPartInfo posts Loading to the inherited resultLiveData and queries the provider. It then
 * posts the data to arcPartInfoLiveData followed by Success, or posts Failure when nothing comes
 * back or a BusinessException is thrown.
 */
package com.mm.android.devicemodule.devicemanager_base.mvvm.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.provider2.ProviderFactory
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.AuthFailureHandler
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.BaseViewModel
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.UiState
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo
import com.mm.android.mobilecommon.exception.BusinessException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 配件信息 ViewModel
 *
 * 获取配件详细信息。
 */
class ArcPartViewModel : BaseViewModel() {

    // 配件信息 LiveData
    val arcPartInfoLiveData = MutableLiveData<ArcPartInfo>()

    /**
     * 获取配件信息
     *
     * @param deviceId 设备ID
     * @param devUser 设备用户名
     * @param devPassword 设备密码
     * @param partSn Part SN
     */
    fun fetchArcPartInfo(deviceId: String, devUser: String, devPassword: String, partSn: String) {
        viewModelScope.launch {
            // The provider call blocks, so the whole body runs on the IO dispatcher; every update
            // therefore uses postValue, because LiveData allows setting a value directly only on
            // the main thread.
            withContext(Dispatchers.IO) {
                resultLiveData.postValue(UiState.Loading())
                try {
                    val arcPartInfo = ProviderFactory.getSaasProvider()
                        .getArcPartInfo(deviceId, devUser, devPassword, partSn, 15000)
                    if (arcPartInfo != null) {
                        // Posted before Success, so an observer reacting to Success already finds
                        // the data in arcPartInfoLiveData.
                        arcPartInfoLiveData.postValue(arcPartInfo)
                        resultLiveData.postValue(UiState.Success())
                    } else {
                        // A null result reports Failure without posting anything to errorLiveData.
                        resultLiveData.postValue(UiState.Failure())
                    }
                } catch (e: BusinessException) {
                    // Only BusinessException is caught here; any other exception escapes the
                    // coroutine.
                    AuthFailureHandler.handleAuthFailure(e)
                    errorLiveData.postValue(e)
                    resultLiveData.postValue(UiState.Failure())
                }
            }
        }
    }
}
