/*
 * Reads and writes a device's alarm and talk speaker volume levels through the SaaS provider's
 * gear calls, and exposes the results as LiveData for a UI to observe. Each call runs on the IO
 * dispatcher inside viewModelScope and caps levels at 5. It posts -1 when a level can't be read or
 * a write returns false, and posts loadingStatus false when the request ends. A null device makes
 * every method do nothing.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.volume

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider2.ProviderFactory
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip
import com.mm.android.mobilecommon.entity.GearInfo
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.exception.BusinessException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeviceVolumeViewModel : ViewModel() {
    /**
     * Gear key sent to the provider both when reading and when writing the alarm level.
     */
    val speakerAlarmKey = "speakerAlarm"
    val speakerTalkKey = "speakerTalk"

    /**
     * Setters post true before the IO work starts, and getters and setters both post false once
     * the request ends, whether it succeeded or threw a BusinessException.
     */
    val loadingStatus = MutableLiveData<Boolean>()
    /**
     * Holds a tip id mapped from a BusinessException error code; both setters post here, the
     * getters never do.
     */
    val alarmErrorTip = MutableLiveData<Int>()
    /**
     * -1 means the read or write failed; other values are capped at 5 from above but never raised
     * from below.
     */
    val alarmVolume = MutableLiveData<Int>()
    val talkVolume = MutableLiveData<Int>()

    /**
     * 获取报警音量
     * */
    fun getSpeakerAlarmList(curDevice: Device?) {
        curDevice?.let { it ->
            viewModelScope.launch {
                // postValue is used throughout because this block runs off the main thread.
                withContext(Dispatchers.IO) {
                    try {
                        val param = listOf<String>(speakerAlarmKey)
                        val gearList: List<GearInfo>? =
                            ProviderFactory.getSaasProvider().getGearList(it.ip, param, 30000)
                        // A null or empty list gives -1; a realValue of 8 becomes 5 below, while 3
                        // stays 3.
                        var volume = if (gearList != null && gearList.isNotEmpty()) gearList[0].realValue else -1
                        if (volume > 5) {
                            volume = 5
                        }
                        alarmVolume.postValue(volume)
                    } catch (e: BusinessException) {
                        alarmVolume.postValue(-1)
                    }
                    // Reached after both a successful read and a caught BusinessException.
                    loadingStatus.postValue(false)
                }
            }
        }
    }

    /**
     * 获取通话音量
     * */
    fun getSpeakerTalkList(curDevice: Device?) {
        curDevice?.let { it ->
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    try {
                        val param = listOf<String>(speakerTalkKey)
                        val gearList: List<GearInfo>? =
                            ProviderFactory.getSaasProvider().getGearList(it.ip, param, 30000)
                        // Same path as the alarm read, but for the talk key and talkVolume.
                        var volume = if (gearList != null && gearList.isNotEmpty()) gearList[0].realValue else -1
                        if (volume > 5) {
                            volume = 5
                        }
                        talkVolume.postValue(volume)
                    } catch (e: BusinessException) {
                        talkVolume.postValue(-1)
                    }
                    loadingStatus.postValue(false)
                }
            }
        }
    }

    /**
     * 设置报警音量
     * */
    fun setSpeakerAlarm(curDevice: Device?, distanceValue: Int) {
        curDevice?.let { it ->
            var distanceValue = distanceValue
            // Example: a request of 9 is sent and posted as 5, while a negative value passes
            // through unchanged.
            if (distanceValue > 5) {
                distanceValue = 5
            }
            // Read-only copy captured by the coroutine below.
            val curValue = distanceValue
            viewModelScope.launch {
                // Posted before switching to the IO dispatcher.
                loadingStatus.postValue(true)
                withContext(Dispatchers.IO) {
                    try {
                        val result: Boolean = ProviderFactory.getSaasProvider().setGearValue(
                            it.ip,
                            speakerAlarmKey,
                            curValue,
                            30000
                        )
                        if (result) {
                            alarmVolume.postValue(curValue)
                        } else {
                            // A false result is shown as -1 rather than keeping the previous
                            // level.
                            alarmVolume.postValue(-1)
                        }
                    } catch (e: BusinessException) {
                        // alarmVolume is left unchanged here, and the UI gets an error tip
                        // instead.
                        alarmErrorTip.postValue(UniBusinessErrorTip.getErrorTipInt(e.errorCode))
                    }
                    loadingStatus.postValue(false)
                }
            }
        }
    }

    /**
     * 设置通话音量
     * */
    fun setSpeakerTalk(curDevice: Device?, distanceValue: Int) {
        curDevice?.let { it ->
            var distanceValue = distanceValue
            // Same cap as the alarm setter: values above 5 become 5.
            if (distanceValue > 5) {
                distanceValue = 5
            }
            val curValue = distanceValue
            viewModelScope.launch {
                loadingStatus.postValue(true)
                withContext(Dispatchers.IO) {
                    try {
                        val result: Boolean = ProviderFactory.getSaasProvider().setGearValue(
                            it.ip,
                            speakerTalkKey,
                            curValue,
                            30000
                        )
                        if (result) {
                            talkVolume.postValue(curValue)
                        } else {
                            talkVolume.postValue(-1)
                        }
                    } catch (e: BusinessException) {
                        // Talk write errors are also reported through alarmErrorTip, and
                        // talkVolume keeps its last value.
                        alarmErrorTip.postValue(UniBusinessErrorTip.getErrorTipInt(e.errorCode))
                    }
                    loadingStatus.postValue(false)
                }
            }
        }
    }
}
