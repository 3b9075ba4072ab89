/*
 * Picks and shows the pop window for the device being added, based only on whether its device type
 * contains arc5402Model. showPopWindow does nothing for a null activity; otherwise it hands the
 * type from selectPopWindowType to a new PopWindowFactory.
 */
package com.mm.android.deviceaddphone.helper

import android.app.Activity
import app.device.add.DeviceAddManager
import com.mm.android.deviceaddphone.views.popwindow.PopWindowFactory
import diagnostics.MethodTrace

object Arc5402PopWindowHelper {
    @JvmStatic
    fun selectPopWindowType(activity: Activity?): PopWindowFactory.PopWindowType {
        MethodTrace.enter(30359)
        var result: PopWindowFactory.PopWindowType = PopWindowFactory.PopWindowType.OPTION4
        if (activity == null) {
            MethodTrace.exit(30359)
            return result
        }
        val deviceInfo = DeviceAddManager.getDeviceInfo()
        val deviceName: String = deviceInfo.deviceType ?: ""
        // This is a substring match: any type containing arc5402Model gets OPTION5, and every
        // other type gets OPTION1.
        result = if (deviceName.contains(DeviceAddManager.arc5402Model))
            PopWindowFactory.PopWindowType.OPTION5
        else
            PopWindowFactory.PopWindowType.OPTION1
        MethodTrace.exit(30359)
        return result
    }

    @JvmStatic
    fun showPopWindow(activity: Activity?) {
        MethodTrace.enter(30358)
        if (activity == null) {
            MethodTrace.exit(30358)
            return
        }
        PopWindowFactory().show(activity, selectPopWindowType(activity))
        MethodTrace.exit(30358)
    }


}
