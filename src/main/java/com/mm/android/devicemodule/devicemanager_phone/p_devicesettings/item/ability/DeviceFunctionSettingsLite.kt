/*
 * Supplies DeviceDetailView's per-feature state codes for another device kind, mostly as fixed
 * values. Only playback reads onlineStatus and cloudType. Message receive, audio recording and
 * talk depend on cloudShareState instead, and the latter two also on the presenter's busy flag.
 * The update methods disable switches or push an off deposit switch to the view as side effects,
 * and traced methods pair MethodTrace.enter and exit with the same id on each return path.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.item.ability

import android.content.Context
import android.view.View
import app.ui.res.ids.DrawableIds
import diagnostics.MethodTrace
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceManagerView
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceSettingsPresenter
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.function.DeviceDetailView
import com.mm.android.mobilecommon.entity.db.Device

/**
 * Passes every constructor argument unchanged to DeviceDetailView, which provides mDevice, the
 * status fields and the m* views.
 */
class DeviceFunctionSettingsLite(context: Context, decorView: View, device: Device, presenter: DeviceSettingsPresenter<*, *>, view: DeviceManagerView) : DeviceDetailView(context, decorView, device, presenter, view) {

    /**
     * Only the presenter's isBusy flag and the view's showSwitchState are used through these
     * copies.
     */
    private val settingsPresenter: DeviceSettingsPresenter<*, *> = presenter
    private val view: DeviceManagerView = view

    override fun getBatteryState(): Int {
        return 0
    }

    override fun getSirenState(): Int {
        return 0
    }

    override fun getQuickSetupState(): Int {
        return 0
    }

    override fun getRebootState(): Int {
        return 0
    }

    /**
     * Same rule as the full variant: 0 unless cloudType is 2, then 2 for onlineStatus 2 and 1
     * otherwise.
     */
    override fun getPlaybackState(): Int {
        return if (cloudType == 2) {
            if (onlineStatus == 2) 2 else 1
        } else 0
    }

    override fun getStreamState(): Int {
        return 0
    }

    override fun getFisheyeState(): Int {
        return 0
    }

    override fun getWlanState(): Int {
        return 0
    }

    override fun getLensState(): Int {
        return 0
    }

    override fun getSmartPlanState(): Int {
        return 0
    }

    override fun getLightState(): Int {
        return 0
    }

    override fun getPenetrateState(): Int {
        return 0
    }

    override fun getLinkageState(): Int {
        return 1
    }

    override fun getTwoWayState(): Int {
        return 0
    }

    override fun getLocalStorageState(): Int {
        return 0
    }

    override fun getFaceCaptureState(): Int {
        return 0
    }

    override fun getAlarmSoundState(): Int {
        return 0
    }

    override fun getLiveViewState(): Int {
        return 0
    }

    override fun getCloudStorageState(): Int {
        return 1
    }

    override fun getSnapshotState(): Int {
        return 0
    }

    override fun getSpeakerState(): Int {
        return 0
    }

    override fun getTcmState(): Int {
        return 0
    }

    override fun getVideoMaskState(): Int {
        return 0
    }

    override fun getPreviewState(): Int {
        return 0
    }

    override fun getSdCardState(): Int {
        return 0
    }

    override fun getTimeDisplayState(): Int {
        return 0
    }

    override fun updateCloudInfo() {
        MethodTrace.enter(102265)

        // super first, then the device image is replaced with this type's drawable.
        super.updateCloudInfo()

        deviceTypeImage.setImageResource(DrawableIds.devicemanager_manual_details_vth_n)

        MethodTrace.exit(102265)
    }

    override fun updateDepositState(): Int {
        MethodTrace.enter(102261)

        // Always shows the deposit switch as off with no deposit and returns 0, whatever the
        // device.
        view.showSwitchState(false, false)

        MethodTrace.exit(102261)

        return 0
    }

    override fun updateMsgReceiveState(): Int {
        MethodTrace.enter(102251)

        // cloudShareState 2 disables the switch and returns 2; otherwise the switch is left as it
        // is and the result is 1. onlineStatus is not consulted.
        if (cloudShareState == 2) {
            mMsgReceiveSwitch.isEnabled = false

            MethodTrace.exit(102251)

            return 2
        }

        MethodTrace.exit(102251)

        return 1
    }

    override fun updateAudioRecordingState(): Int {
        MethodTrace.enter(102253)

        // Both conditions are needed. Example: cloudShareState 2 with the presenter busy returns 1
        // and leaves the switch as it is; when the presenter is not busy the switch is disabled
        // and 2 is returned.
        if (cloudShareState == 2 && !settingsPresenter.isBusy) {
            mAudioRecordingSwitch.isEnabled = false

            MethodTrace.exit(102253)

            return 2
        }

        MethodTrace.exit(102253)

        return 1
    }

    override fun updateDsState(): Int {
        return 0
    }

    override fun disableAccessControls() {
    }

    override fun disableDsControls() {
    }

    override fun openDeviceSettings() {
    }

    override fun bindExtraListeners() {
    }

    override fun getWhiteLightState(): Int {
        return 0
    }

    override fun getHumanDetectState(): Int {
        return 0
    }

    override fun getIntercomState(): Int {
        return 0
    }

    override fun getWatermarkState(): Int {
        return 0
    }

    override fun getMotionState(): Int {
        return 0
    }

    override fun getRoiState(): Int {
        return 0
    }

    override fun getDualLightState(): Int {
        return 0
    }

    override fun getRecordState(): Int {
        return 0
    }

    override fun getFirmwareState(): Int {
        return 0
    }

    override fun getTalkState(): Int {
        MethodTrace.enter(102252)

        // Same condition as updateAudioRecordingState, but only the returned code changes; no
        // switch is touched.
        if (cloudShareState == 2 && !settingsPresenter.isBusy) {

            MethodTrace.exit(102252)

            return 2
        }

        MethodTrace.exit(102252)

        return 1
    }

    override fun getAlarmState(): Int {
        return 0
    }

    override fun getSceneModeState(): Int {
        return 0
    }

    override fun getRecordScheduleState(): Int {
        return 0
    }

    override fun getPtzState(): Int {
        return 0
    }

    override fun getAudioCodecState(): Int {
        return 0
    }

    override fun getVideoQualityState(): Int {
        return 1
    }

    override fun getCustomRingState(): Int {
        return 0
    }

    override fun getOnlineLedState(): Int {
        return 1
    }

    override fun getHeatMapState(): Int {
        return 0
    }

    override fun getFaceDetectState(): Int {
        return 0
    }

    /**
     * Fixed 0 here, whereas DeviceFunctionSettings returns 3.
     */
    override fun getPrivacyState(): Int {
        return 0
    }


}
