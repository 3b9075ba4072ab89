/*
 * Maps the type of the device being added to a pop window type and shows that window.
 * selectPopWindowType tests the type string against a fixed list of model strings in order, and
 * the first one it contains decides the result. showPopWindow passes that result to a new
 * PopWindowFactory unless the activity is null. The activity is used only for the null check, and
 * the device type comes from DeviceAddManager.
 */
package com.mm.android.deviceaddphone.helper

import android.app.Activity
import app.device.add.DeviceAddManager
import com.mm.android.deviceaddphone.views.popwindow.PopWindowFactory
import diagnostics.MethodTrace

object DevicePopWindowHelper {
    @JvmStatic
    fun showPopWindow(activity: Activity?) {
        MethodTrace.enter(20456)
        if (activity == null) {
            MethodTrace.exit(20456)
            return
        }
        PopWindowFactory().show(activity, selectPopWindowType(activity))
        MethodTrace.exit(20456)
    }

    @JvmStatic
    fun selectPopWindowType(activity: Activity?): PopWindowFactory.PopWindowType {
        MethodTrace.enter(20457)
        // A null activity returns OPTION4 before device info is read, the same value the listed
        // OPTION4 models get.
        if (activity == null) {
            MethodTrace.exit(20457)
            return PopWindowFactory.PopWindowType.
                                    OPTION4
        }
        var popType  = PopWindowFactory.
                                    PopWindowType.
                                    OPTION4
        val deviceInfo = DeviceAddManager.getDeviceInfo()
        // A null deviceType becomes an empty string, so the contains checks below need no null
        // handling.
        val deviceName: String = deviceInfo.deviceType ?: ""
        // Branches are tried top to bottom and only the first match counts, so a type containing
        // both l26Prefix and ipcF26fModel gets OPTION4. The OPTION4 branches are needed even
        // though popType already holds OPTION4: without them those types would reach else and get
        // OPTION3.
        when {
            // These models keep the default pop window type
            deviceName.contains(DeviceAddManager.l26Prefix) -> {
                popType = PopWindowFactory.PopWindowType.OPTION4
            }
            deviceName.contains(DeviceAddManager.w452adModel) -> {
                popType = PopWindowFactory.PopWindowType.OPTION4
            }
            deviceName.contains(DeviceAddManager.c26Prefix) -> {
                popType = PopWindowFactory.PopWindowType.OPTION4
            }
            deviceName.contains(DeviceAddManager.doorbellType) -> {
                popType = PopWindowFactory.PopWindowType.OPTION4
            }
            deviceName.contains(DeviceAddManager.bellRingType) -> {
                popType = PopWindowFactory.PopWindowType.OPTION4
            }
            deviceName.contains(DeviceAddManager.db11Model) -> {
                popType = PopWindowFactory.PopWindowType.OPTION4
            }
            deviceName.contains(DeviceAddManager.db6iModel) -> {
                popType = PopWindowFactory.PopWindowType.OPTION4
            }
            deviceName.contains(DeviceAddManager.ds11Model) -> {
                popType = PopWindowFactory.PopWindowType.OPTION4
            }
            deviceName.contains(DeviceAddManager.ipcC26eModel) -> {
                popType = PopWindowFactory.PopWindowType.OPTION4
            }
            deviceName.contains(DeviceAddManager.ipcL26Model) -> {
                popType = PopWindowFactory.PopWindowType.OPTION4
            }
            deviceName.contains(DeviceAddManager.adc2wModel) -> {
                popType = PopWindowFactory.PopWindowType.OPTION4
            }
            deviceName.contains(DeviceAddManager.arc3000hModel) -> {
                popType = PopWindowFactory.PopWindowType.OPTION5
            }
            deviceName.contains(DeviceAddManager.ipcF46fpModel) -> {
                popType = PopWindowFactory.PopWindowType.OPTION5
            }
            deviceName.contains(DeviceAddManager.ipcF26fModel) -> {
                popType = PopWindowFactory.PopWindowType.OPTION5
            }
            else -> {
                // Types that contain none of the listed strings get OPTION3, not the OPTION4
                // default.
                popType = PopWindowFactory.PopWindowType.OPTION3
            }
        }
        MethodTrace.exit(20457)
        return popType
    }

}
