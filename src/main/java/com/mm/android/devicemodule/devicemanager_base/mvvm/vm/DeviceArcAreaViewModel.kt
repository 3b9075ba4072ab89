/*
 * Fetches a device's area list in the background and hands it to the UI through LiveData.
 * fetchAreaList reports Loading on the inherited resultLiveData and asks the provider for the
 * list. A non-null answer posts the list and then Success, while a null answer or a
 * BusinessException ends in Failure.
 */
package com.mm.android.devicemodule.devicemanager_base.mvvm.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.provider2.ProviderFactory
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.AuthFailureHandler
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.BaseViewModel
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.UiState
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean
import com.mm.android.mobilecommon.exception.BusinessException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 区域列表 ViewModel
 *
 * 获取区域列表数据。
 */
class DeviceArcAreaViewModel : BaseViewModel() {

    // 区域列表 LiveData
    val areaListLiveData = MutableLiveData<List<AreaRoomBean>>()

    /**
     * 获取区域列表
     *
     * @param deviceId 设备ID
     * @param devUser 设备用户名
     * @param devPassword 设备密码
     */
    fun fetchAreaList(deviceId: String, devUser: String, devPassword: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Loading is posted from the IO thread, so observers receive it asynchronously,
                // possibly after the request has already started.
                resultLiveData.postValue(UiState.Loading())
                try {
                    val areaList = ProviderFactory.getSaasProvider().getAreaRoomList(deviceId, devUser, devPassword, 15000)
                    // An empty list is not null, so it still counts as Success and is posted as an
                    // empty list.
                    if (areaList != null) {
                        areaListLiveData.postValue(areaList)
                        resultLiveData.postValue(UiState.Success())
                    } else {
                        // No error object accompanies this Failure, so observers of errorLiveData
                        // see nothing when the list is null.
                        resultLiveData.postValue(UiState.Failure())
                    }
                } catch (e: BusinessException) {
                    // The exception goes first to the auth handler, then to errorLiveData, and
                    // only then is Failure posted.
                    AuthFailureHandler.handleAuthFailure(e)
                    errorLiveData.postValue(e)
                    resultLiveData.postValue(UiState.Failure())
                }
            }
        }
    }
}
