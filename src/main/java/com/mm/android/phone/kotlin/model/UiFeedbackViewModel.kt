/*
 * Lets a screen turn device logging on or off and upload a log file, with outcomes sent out
 * through LiveData fields that the UI reads via the getters. openLogSwitch sets the SDK and
 * BaseLogger log levels on an IO thread, saves the choice, and posts the new state or an error
 * flag. uploadLog passes an existing file to EventReporter, parses each progress message as JSON,
 * and forwards its key and response to the caller's callback on the main thread.
 */
package com.mm.android.phone.kotlin.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvara.monitor_lib.plugin.UploadCallback
import com.velvara.monitor_mid_service.basedata.EventReporter
import com.lorreno.opensdk.LCOpenSDK_Utils
import com.lorreno.opensdk.api.utils.BaseLogger
import com.mm.android.mobilecommon.utils.LogUtil
import com.mm.android.mobilecommon.utils.SPUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class UiFeedbackViewModel : ViewModel(){

    private val uploadProgress: MutableLiveData<Int> = MutableLiveData()

    private val logSwitchState: MutableLiveData<Boolean> = MutableLiveData()

    private val logSwitchError: MutableLiveData<Boolean> = MutableLiveData()

    private val logUploadState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Set to true when a progress message cannot be parsed; this class never resets it to false.
     */
    private val uploadFailed: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 日志开关出错
     */
    fun getLogSwitchError():MutableLiveData<Boolean>{
        return logSwitchError
    }

    /**
     * 日志开关状态
     */
    fun getLogSwitchState():MutableLiveData<Boolean>{
        return logSwitchState
    }

    /**
     * 日志上传状态
     */
    fun getLogUploadState():MutableLiveData<Boolean>{
        return logUploadState
    }


    /**
     * 日志上传进度
     */
    fun getUploadProgress(): MutableLiveData<Int> {
        return uploadProgress
    }

    fun getUploadFailed(): MutableLiveData<Boolean> {
        return uploadFailed
    }

    /**
     * 开启或关闭本机日志开关
     */
    fun openLogSwitch(isOpen: Boolean){
        // Running in viewModelScope means the work is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                try {
                    if (isOpen) {
                        LCOpenSDK_Utils.setMobileLogFile(
                            LogUtil.SAVE_LOGS_FILE_PATH,
                            26214400,
                            1
                        )
                        LCOpenSDK_Utils.setMobileLogLevel(5, "")
                        BaseLogger.setLogLevel(BaseLogger.LOGLEVEL.VERBOSE)
                        // postValue is used because this runs on an IO thread, and observers
                        // receive the value later on the main thread.
                        logSwitchState.postValue(true)
                        // Saves the choice under "is_open_system_log" so it lasts beyond this
                        // ViewModel.
                        SPUtils.put("is_open_system_log", true)
                    } else {
                        LCOpenSDK_Utils.setMobileLogLevel(0, "")
                        LCOpenSDK_Utils.setPlaysdkLogLevel(0)
                        BaseLogger.setLogLevel(BaseLogger.LOGLEVEL.OFF)
                        logSwitchState.postValue(false)
                        SPUtils.put("is_open_system_log", false)
                    }
                }catch (e: Exception){
                    // Any exception from the SDK or preference calls ends up here, and calls that
                    // ran before the throw keep their effect.
                    logSwitchError.postValue(true)
                }
            }
        }
    }

    /**
     * 上传日志
     */
    fun uploadLog(filePath: String, callback: ((String,Double) -> Unit)?) {
        val fileExist = File(filePath).exists()
        LogUtil.d("V1.99.100","uploadLog fileExist: $filePath , $fileExist")
        if(!fileExist){
            // A missing file never reaches EventReporter. Instead, the callback at once gets the
            // given path and 1.0, the same shape as a progress report.
            callback?.invoke(filePath,1.0)
            return
        }
        EventReporter.getInstance().uploadFile(filePath, object : UploadCallback {
            override fun onProgress(s: String?) {
                LogUtil.d("V1.99.100","uploadLog onProgress = $s")
                try {
                    if(s != null){
                        // JSONObject throws on malformed text, which the catch turns into
                        // uploadFailed. If "response" is absent, optDouble gives NaN.
                        val json = JSONObject(s)
                        val response = json.optDouble("response")
                        val key = json.optString("key")
                        // Moves the callback to the main thread, and it is dropped if the
                        // ViewModel has already been cleared.
                        viewModelScope.launch(Dispatchers.Main) {
                            callback?.invoke(key,response)
                        }
                    }
                } catch (e: Exception) {
                    uploadFailed.postValue(true)
                }
            }

            // The final result is only logged, so callers learn of the upload only through
            // onProgress.
            override fun onResult(s: String?) {
                LogUtil.d("V1.99.100","uploadLog callback = $s")
            }
        })
    }

}
