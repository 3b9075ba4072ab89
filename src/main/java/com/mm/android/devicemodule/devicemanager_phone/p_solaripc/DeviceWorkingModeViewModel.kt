/*
 * Runs working-mode requests for a solar device and reports their progress and results through
 * LiveData fields that a screen can observe. Each public method takes a nullable Device and does
 * nothing for null. Otherwise it starts a coroutine in viewModelScope, sets loading, calls the
 * SaaS provider on Dispatchers.IO, then posts the result or the error. All four methods share the
 * loading, errorTip and errorMessage fields, so overlapping calls write into one set of fields.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_solaripc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider2.ProviderFactory
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.AuthFailureHandler
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.entity.solarIpc.SolarWorkMode
import com.mm.android.mobilecommon.exception.BusinessException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import diagnostics.MethodTrace

/**
 * 低功耗相关viewModel
 */

class DeviceWorkingModeViewModel : ViewModel() {
    init {
        MethodTrace.B(89456)
    }

    /**
     * Posted true before each provider call and false after it returns or throws
     * BusinessException. All four methods share it, so one call can post false while another is
     * still running.
     */
    val loading = MutableLiveData<Boolean>()
    /**
     * Holds the int that UniBusinessErrorTip.getErrorTipInt maps from the failed call's error
     * code.
     */
    val errorTip = MutableLiveData<Int>()
    val workMode = MutableLiveData<SolarWorkMode>()
    /**
     * Gets a post only for error code 3067, and only from the three methods other than
     * wakeUpDevice; that code is sent here instead of to errorTip.
     */
    val errorMessage = MutableLiveData<String?>()
    val wakeUpResult = MutableLiveData<Boolean>()
    /**
     * Both setDeviceEnergySaveWorkMode and setDeviceSleepWorkMode write here, so the value alone
     * does not show which call finished.
     */
    val operationResult = MutableLiveData<Boolean>()

    init {
        MethodTrace.F(89456)
    }

    /**
     * 获取太阳能设备的工作模式
     */
    fun getSolarIpcWorkMode(device: Device?) {
        MethodTrace.B(89449)
        // A null device skips the whole request: no coroutine starts and no LiveData changes.
        // Inside the block, this@run is the non-null device.
        device?.run { 
            // The coroutine is tied to viewModelScope, so it is cancelled when the ViewModel is
            // cleared.
            viewModelScope.launch {
                MethodTrace.B(100324)
                loading.postValue(true)
                // The provider call runs on the IO dispatcher. postValue is used because this
                // block is off the main thread, and postValue hands the value over to the main
                // thread.
                withContext(Dispatchers.IO) {
                    MethodTrace.B(97615)
                    try {
                        val result = ProviderFactory.getSaasProvider().getSolarWorkMode(
                            this@run, 60000
                        )
                        workMode.postValue(result)
                    } catch (e: BusinessException) {
                        // Runs for every BusinessException, before the error is posted.
                        AuthFailureHandler.handleAuthFailure(e)
                        // Error code 3067 goes to errorMessage. Every other code is mapped to a
                        // tip and goes to errorTip.
                        if (e.errorCode == 3067) {
                            errorMessage.postValue("")
                        } else {
                            errorTip.postValue(UniBusinessErrorTip.getErrorTipInt(e.errorCode))
                        }
                    }

                    // Reached after both the success path and the BusinessException path.
                    loading.postValue(false)
                    MethodTrace.F(97615)
                }
                MethodTrace.F(100324)
            }
        }
        MethodTrace.F(89449)
    }


    /**
     * 设置太阳能设备的低功耗模式
     */
    fun setDeviceEnergySaveWorkMode(device: Device?, mode: String?) {
        MethodTrace.B(89454)
        device?.run {
            viewModelScope.launch {
                MethodTrace.B(92092)
                loading.postValue(true)
                withContext(Dispatchers.IO) {
                    MethodTrace.B(100020)
                    try {
                        val result = ProviderFactory.getSaasProvider().setEnergySaveWorkMode(
                            this@run, mode, 60000
                        )
                        // Uses the same field as setDeviceSleepWorkMode's result.
                        operationResult.postValue(result)
                    } catch (e: BusinessException) {
                        AuthFailureHandler.handleAuthFailure(e)
                        if (e.errorCode == 3067) {
                            errorMessage.postValue("")
                        } else {
                            errorTip.postValue(UniBusinessErrorTip.getErrorTipInt(e.errorCode))
                        }
                    }

                    loading.postValue(false)
                    MethodTrace.F(100020)
                }
                MethodTrace.F(92092)
            }
        }
        MethodTrace.F(89454)
    }


    /**
     * 设置太阳能设备休眠配置
     */
    fun setDeviceSleepWorkMode(device: Device?, enable: Boolean, electricity: String?) {
        MethodTrace.B(89452)
        device?.run {
            viewModelScope.launch {
                MethodTrace.B(95179)
                loading.postValue(true)
                withContext(Dispatchers.IO) {
                    MethodTrace.B(78259)
                    try {
                        // enable and electricity are passed to the provider unchanged; a null
                        // electricity is not checked here.
                        val result = ProviderFactory.getSaasProvider().setSleepWorkMode(
                            this@run, enable, electricity, 60000
                        )
                        operationResult.postValue(result)
                    } catch (e: BusinessException) {
                        AuthFailureHandler.handleAuthFailure(e)
                        if (e.errorCode == 3067) {
                            errorMessage.postValue("")
                        } else {
                            errorTip.postValue(UniBusinessErrorTip.getErrorTipInt(e.errorCode))
                        }
                    }

                    loading.postValue(false)
                    MethodTrace.F(78259)
                }
                MethodTrace.F(95179)
            }
        }
        MethodTrace.F(89452)
    }



    /**
     * 唤醒太阳能设备
     */
    fun wakeUpDevice(device: Device?) {
        MethodTrace.B(89450)
        device?.run {
            viewModelScope.launch {
                MethodTrace.B(68492)
                loading.postValue(true)
                withContext(Dispatchers.IO) {
                    MethodTrace.B(96175)
                    try {
                        val result = ProviderFactory.getSaasProvider().wakeUpDevice(
                            this@run, 60000
                        )
                        wakeUpResult.postValue(result)
                    } catch (e: BusinessException) {
                        AuthFailureHandler.handleAuthFailure(e)
                        // Unlike the other three methods, this one sends every error code to
                        // errorTip, including 3067.
                        errorTip.postValue(UniBusinessErrorTip.getErrorTipInt(e.errorCode))
                    }

                    loading.postValue(false)
                    MethodTrace.F(96175)
                }
                MethodTrace.F(68492)
            }
        }
        MethodTrace.F(89450)
    }

}
