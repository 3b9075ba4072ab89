package com.mm.android.deviceaddphone.helper

import android.app.Activity
import app.device.add.AddDeviceModel
import com.mm.android.deviceaddphone.views.popwindow.PopWindowFactory
import diagnostics.MethodTrace

/**
 * Picks the pop window type from the device type currently being added, and shows it.
 */
object DevicePopWindowHelper {
    @JvmStatic
    fun showPopWindow(activity: Activity?) {
        MethodTrace.enter(20456)
        if (activity == null) {
            MethodTrace.exit(20456)
            return
        }
        // The type comes from the global add-device info. The activity only decides whether
        // anything is shown.
        PopWindowFactory().show(activity, selectPopWindowType(activity))
        MethodTrace.exit(20456)
    }

    @JvmStatic
    fun selectPopWindowType(activity: Activity?): PopWindowFactory.PopWindowType {
        MethodTrace.enter(20457)
        // With no activity, OPTION4 is returned without reading the device info.
        if (activity == null) {
            MethodTrace.exit(20457)
            return PopWindowFactory.PopWindowType.
                                    OPTION4
        }
        // Every branch of the when below assigns, so this initial value is always overwritten.
        var popType  = PopWindowFactory.
                                    PopWindowType.
                                    OPTION4
        val deviceInfo = AddDeviceModel.getAddDeviceInfo()
        // A null device type is treated as an empty string, so contains never receives null.
        val deviceName: String = deviceInfo.deviceType ?: ""
        // Matching is by substring, and the first match wins. A name containing both an OPTION4
        // code and an OPTION5 code gets OPTION4, so reordering branches changes results.
        when {
            // These models keep the default pop window type
            deviceName.contains(AddDeviceModel.L26) -> {
                popType = PopWindowFactory.PopWindowType.OPTION4
            }
            deviceName.contains(AddDeviceModel.IPC_L46_W452AD) -> {
                popType = PopWindowFactory.PopWindowType.OPTION4
            }
            deviceName.contains(AddDeviceModel.C26) -> {
                popType = PopWindowFactory.PopWindowType.OPTION4
            }
            deviceName.contains(AddDeviceModel.DOORBELL) -> {
                popType = PopWindowFactory.PopWindowType.OPTION4
            }
            deviceName.contains(AddDeviceModel.BELLRING) -> {
                popType = PopWindowFactory.PopWindowType.OPTION4
            }
            deviceName.contains(AddDeviceModel.DB) -> {
                popType = PopWindowFactory.PopWindowType.OPTION4
            }
            deviceName.contains(AddDeviceModel.DB6I) -> {
                popType = PopWindowFactory.PopWindowType.OPTION4
            }
            deviceName.contains(AddDeviceModel.DS) -> {
                popType = PopWindowFactory.PopWindowType.OPTION4
            }
            deviceName.contains(AddDeviceModel.CODE_IPC_C26E) -> {
                popType = PopWindowFactory.PopWindowType.OPTION4
            }
            deviceName.contains(AddDeviceModel.CODE_IPC_L26) -> {
                popType = PopWindowFactory.PopWindowType.OPTION4
            }
            deviceName.contains(AddDeviceModel.CODE_ADC2W) -> {
                popType = PopWindowFactory.PopWindowType.OPTION4
            }
            deviceName.contains(AddDeviceModel.ARC3000H) -> {
                popType = PopWindowFactory.PopWindowType.OPTION5
            }
            deviceName.contains(AddDeviceModel.IPC_F46FP) -> {
                popType = PopWindowFactory.PopWindowType.OPTION5
            }
            deviceName.contains(AddDeviceModel.IPC_F26F) -> {
                popType = PopWindowFactory.PopWindowType.OPTION5
            }
            else -> {
                // Any device type not listed above gets OPTION3.
                popType = PopWindowFactory.PopWindowType.OPTION3
            }
        }
        MethodTrace.exit(20457)
        return popType
    }

}
