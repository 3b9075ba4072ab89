/*
 * Serializable holder of a device's connection details in a nested DeviceInfo, alongside enable
 * and hang-up flags and channel numbers.
 */
package com.mm.android.mobilecommon.entity.device

import java.io.Serializable

class VTOInfo : Serializable {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var deviceInfo: DeviceInfo
    var enable: Boolean = false
    var hangUp: Boolean = false
    /**
     * Both channels default to -1 rather than 0, so an unset value can be told apart from channel
     * 0.
     */
    var channel = -1
    var uniqueChannel = -1

    class DeviceInfo : Serializable {
        var deviceClass: String? = null
        var userName: String? = null
        var address: String? = null
        var password: String? = null
        var name: String? = null
        var supportVideo: Boolean = false
        var enable: Boolean = false
        var videoInputChannels = -1
        var audioInputChannels = -1
        var protocolType: String? = null
    }
}
