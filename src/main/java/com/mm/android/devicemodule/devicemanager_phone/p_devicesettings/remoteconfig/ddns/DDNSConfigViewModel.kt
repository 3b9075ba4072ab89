/*
 * Writes one DDNS server entry to a device through the NetSDK config calls and reports the outcome
 * through two LiveData values. A screen calls setDDNSConfig and observes getSaving and getMessage.
 * The view model reads the whole DDNS config on the IO dispatcher, patches the chosen server slot,
 * and writes the config back. It then posts a success or failure string id, and saving goes true
 * before the work and false after it.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.ddns

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.strings.StringIds
import com.company.NetSDK.INetSDK
import com.company.NetSDK.NET_DDNS_INFO
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.login.LoginModule
import diagnostics.MethodTrace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DDNSConfigViewModel : ViewModel() {
    init {
        MethodTrace.B(71239);
    }

    private val saving = MutableLiveData<Boolean>()
    private val message = MutableLiveData<Int>()

    init {
        MethodTrace.F(71239);
    }

    fun getMessage() = message
    fun getSaving() = saving

    fun setDDNSConfig(
        device: Device?,
        selectedIndex: Int,
        isOpen:Boolean,
        domain: String,
        username: String,
        password: String,
        keepTime: String
    ) {
        MethodTrace.B(71238);
        // A null device returns at once without posting to either LiveData.
        device ?: run {
            MethodTrace.F(71238);
            return
        }
        viewModelScope.launch {
            saving.postValue(true)
            withContext(Dispatchers.IO) {
                val loginHandle = LoginModule.instance().getLoginHandle(device)
                // A zero handle skips both config calls and reports failure.
                if(loginHandle.handle != 0L) {
                    val info = NET_DDNS_INFO()
                    // The full config is read first so that SetConfig writes back the other server
                    // entries as the device returned them.
                    if (INetSDK.GetConfig(loginHandle.handle, 1703, -1, info, 15000, null)) {
                        val list = info.stuDdnsServer
                        // With an out-of-range index nothing is patched, yet the unchanged config
                        // is still written back and success can be posted.
                        if(list.size > selectedIndex) {
                            list[selectedIndex].apply {
                                bEnable = isOpen
                                // Clear the fixed-size buffers so a shorter value leaves no trailing bytes
                                szDomainName.fill(0)
                                // Kotlin's toByteArray encodes UTF-8, and bytes past the buffer
                                // size are dropped: with a 64-byte buffer, a 70-byte domain keeps
                                // its first 64 bytes.
                                System.arraycopy(domain.toByteArray(), 0, szDomainName, 0, minOf(domain.toByteArray().size, szDomainName.size))
                                szUserName.fill(0)
                                System.arraycopy(username.toByteArray(), 0, szUserName, 0, minOf(username.toByteArray().size, szUserName.size))
                                szUserPsw.fill(0)
                                System.arraycopy(password.toByteArray(), 0, szUserPsw, 0, minOf(password.toByteArray().size, szUserPsw.size))
                                // keepTime is taken as minutes and stored as seconds, so "5"
                                // becomes 300 and an empty string becomes 0.
                                dwAlivePeriod = if (keepTime.length == 0) 0 else keepTime.toInt() * 60
                            }
                        }
                        if (INetSDK.SetConfig(loginHandle.handle, 1703, -1, info, 15000, null, null)){
                            message.postValue(StringIds.emap_save_success)
                        } else {
                            message.postValue(StringIds.emap_save_failed)
                        }
                    } else {
                        message.postValue(StringIds.emap_save_failed)
                    }
                } else {
                    message.postValue(StringIds.emap_save_failed)
                }
                // Every branch of the read and write path reaches this line, so the flag clears
                // after success or failure.
                saving.postValue(false)
            }
        }
        MethodTrace.F(71238);
    }

}
