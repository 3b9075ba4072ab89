/*
 * Picks the settings layout for a device from its id range, its cloud device type and, for type
 * 19, the presenter's recording state. Every branch passes the same context, decor view, device,
 * presenter and view to the chosen layout. A device that matches no branch ends in an exception,
 * not a null result.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.function

import android.view.View
import diagnostics.MethodTrace
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceManagerView
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceConfigModel
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceSettingsPresenter
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.item.ability.AscSettingsItem
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.item.ability.DeviceFunctionSettings
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.item.ability.DeviceFunctionSettingsLite
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.item.ability.ManualVthSettingsItem
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.item.ability.NvrSettingLayout
import com.mm.android.mobilecommon.entity.db.Device

class DeviceSettingLayoutFactory {
    companion object {

        init {
            MethodTrace.B(56667)
            MethodTrace.F(56667)
        }

        /**
         * Example: id 1000005 with cloudDevice.deviceType 3 gets NvrSettingLayout. Id 42 with type
         * 0 and channelCount 4 also gets NvrSettingLayout. Id 42 with channelCount 1 matches no
         * branch.
         */
        fun create(
            mView: DeviceManagerView,
            decorView: View,
            device: Device,
            presenter: DeviceSettingsPresenter<DeviceManagerView, DeviceConfigModel>
        ): DeviceDetailView {
            MethodTrace.B(83840)
            // Ids from 1000000 up belong to cloud devices, chosen by their cloud device type
            val deviceSettingLayout = if (device.id >= 1000000) {
                if (device.cloudDevice.deviceType == 17) {
                    DeviceFunctionPage(mView.contextInfo, decorView, device, presenter, mView)
                } else if (device.cloudDevice.deviceType == 3) {
                    NvrSettingLayout(mView.contextInfo, decorView, device, presenter, mView)
                } else if (device.cloudDevice.deviceType == 18) {
                    DeviceFunctionSettings(mView.contextInfo, decorView, device, presenter, mView)
                } else if (device.cloudDevice.deviceType == 19) {
                    // For cloud type 19 the choice is fixed when the page is created. If
                    // presenter.isRecording is true at that moment, ManualVthSettingsItem is
                    // built; otherwise the lite layout is built. This factory never swaps it
                    // afterwards.
                    if (presenter.isRecording) {
                        ManualVthSettingsItem(mView.contextInfo, decorView, device, presenter, mView)
                    } else {
                        DeviceFunctionSettingsLite(
                            mView.contextInfo,
                            decorView,
                            device,
                            presenter,
                            mView
                        )
                    }
                } else if (device.cloudDevice.deviceType == 20) {
                    AscSettingsItem(mView.contextInfo, decorView, device, presenter, mView)
                } else {
                    null
                }
            } else {
                // Below the cloud id range, only type 0 with more than one channel gets a layout.
                // A single-channel device falls through to null.
                if (device.type == 0 && device.channelCount > 1) {
                    NvrSettingLayout(mView.contextInfo, decorView, device, presenter, mView)
                } else {
                    null
                }
            }

            // A null from any branch becomes an UninitializedPropertyAccessException. Callers
            // therefore get a layout or an exception, never null.
            return (deviceSettingLayout
                ?: throw UninitializedPropertyAccessException("lateinit property deviceSettingLayout has not been initialized"))
                .also { MethodTrace.F(83840) }
        }
    }
}
