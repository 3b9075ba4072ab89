/*
 * Chooses and shows the pop window for multi-model device adding from the current device type.
 * selectPopWindowType checks model strings in order, and the first match wins. If nothing matches,
 * it falls back to OPTION2 unless the type contains ascPrefix, which keeps the OPTION4 default.
 * showPopWindow hands the result to a new PopWindowFactory when the activity is not null.
 */
package com.mm.android.deviceaddphone.helper

import android.app.Activity
import app.device.add.DeviceAddManager
import com.mm.android.deviceaddphone.views.popwindow.PopWindowFactory
import diagnostics.MethodTrace

object MultiModelPopWindowHelper {
    @JvmStatic
    fun selectPopWindowType(activity: Activity?): PopWindowFactory.PopWindowType {
        MethodTrace.enter(28314)
        // A null activity returns OPTION4 without reading device info.
        if (activity == null) {
            MethodTrace.exit(28314)
            return PopWindowFactory.
                                    PopWindowType.
                                    OPTION4
        }
        var popWindowType  =    PopWindowFactory.
                                PopWindowType.
                                OPTION4
        val deviceInfo = DeviceAddManager.getDeviceInfo()
        val deviceName: String = deviceInfo.deviceType ?: ""
        // Example: a type containing arc3000hModel gets OPTION6, and one containing arc5402Model
        // but none of the three strings before it gets OPTION11.
        when {
            deviceName.contains(DeviceAddManager.arc3000hModel)-> {
                popWindowType = PopWindowFactory.PopWindowType.OPTION6
            }
            deviceName.contains(DeviceAddManager.ipcF26fModel) -> {
                popWindowType = PopWindowFactory.PopWindowType.OPTION6
            }
            deviceName.contains(DeviceAddManager.ipcF46fpModel) -> {
                popWindowType = PopWindowFactory.PopWindowType.OPTION6
            }
            deviceName.contains(DeviceAddManager.arc5402Model) -> {
                popWindowType = PopWindowFactory.PopWindowType.OPTION11
            }
            // These models keep the default pop window type
            deviceName.contains(DeviceAddManager.savHa849haeModel) -> {
                // These types are listed so they stop here; in else they would get OPTION2 unless
                // they also contained ascPrefix.
                popWindowType  =    PopWindowFactory.PopWindowType.OPTION4
            }
            deviceName.contains(DeviceAddManager.savHa849hapeModel) -> {
                popWindowType  =    PopWindowFactory.PopWindowType.OPTION4
            }
            deviceName.contains(DeviceAddManager.savHa849hanModel) -> {
                popWindowType  =    PopWindowFactory.PopWindowType.OPTION4
            }
            else -> {
                // Types containing ascPrefix leave popWindowType at OPTION4; every other unmatched
                // type gets OPTION2.
                var isASCModel  = false
                if (deviceName.contains(DeviceAddManager.ascPrefix)) {
                    isASCModel = true
                }
                if (!isASCModel) {
                    popWindowType = PopWindowFactory.PopWindowType.OPTION2
                }
            }
        }
        MethodTrace.exit(28314)
        return popWindowType
    }

    @JvmStatic
    fun showPopWindow(activity: Activity?) {
        MethodTrace.enter(28313)
        if (activity == null) {
            MethodTrace.exit(28313)
            return
        }
        PopWindowFactory().show(activity, selectPopWindowType(activity))
        MethodTrace.exit(28313)
    }

}
