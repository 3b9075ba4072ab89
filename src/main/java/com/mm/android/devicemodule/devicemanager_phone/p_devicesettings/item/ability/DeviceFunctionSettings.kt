/*
 * Supplies a DeviceDetailView with a state code for each device feature. Each getter returns
 * either a fixed code or one worked out from onlineStatus, cloudType, cloudShareState and the
 * abilities the cloud device reports. Several state methods also act while they compute: they call
 * the DeviceManagerView (penetrate entry, encryption text, deposit switch), change the visibility
 * of rows, or ask the presenter to refresh the cloud device. Calling them therefore has effects
 * beyond the value they return. Traced methods pair MethodTrace.enter and exit with the same id on
 * every return path.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.item.ability

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.ui.res.ids.DrawableIds
import app.ui.strings.ResColor
import app.ui.strings.StringIds
import diagnostics.MethodTrace
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceManagerView
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceSettingsPresenter
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.function.DeviceDetailView
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.entity.solarIpc.SolarWorkMode
import com.mm.android.mobilecommon.utils.SPUtils

/**
 * Passes every constructor argument unchanged to DeviceDetailView. mDevice, onlineStatus,
 * cloudType, cloudShareState and the m* views used below are inherited from that base.
 */
class DeviceFunctionSettings(context: Context, decorView: View, device: Device, presenter: DeviceSettingsPresenter<*, *>, view: DeviceManagerView) : DeviceDetailView(context, decorView, device, presenter, view) {

    /**
     * Private copies so the overrides can reach the context for resources, the presenter for
     * refresh and deposit lookups, and the view for UI calls.
     */
    private val settingsContext: Context = context
    private val settingsPresenter: DeviceSettingsPresenter<*, *> = presenter
    private val view: DeviceManagerView = view

    /**
     * Fixed codes like this one ignore device and status; only the getters with branches below
     * vary per device.
     */
    override fun getFisheyeState(): Int {
        return 1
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
        // Every enter here is matched by an exit with the same id before the value is returned.
        MethodTrace.enter(85913)

        // Without the DHPenetrate ability the result is 0 whatever the status. With it,
        // onlineStatus 2 gives 2, and any other status asks the presenter to refresh the cloud
        // device and gives 1, so each such call issues a refresh.
        val toReturn = if (this.mDevice.cloudDevice.hasAbility("DHPenetrate")) {
            if (this.onlineStatus == 2) {
                2
            } else {
                this.settingsPresenter.refreshCloudDevice(this.mDevice)
                1
            }
        } else {
            0
        }

        MethodTrace.exit(85913)

        return toReturn
    }

    override fun getLinkageState(): Int {
        return 1
    }

    override fun getTwoWayState(): Int {
        MethodTrace.enter(85905)

        // Checked first: when onlineStatus is 2 the method returns 2 without touching the
        // penetrate entry.
        if (onlineStatus == 2) {
            MethodTrace.exit(85905)
            return 2
        }

        // Showing the penetrate entry is a side effect of this getter; the result is 3 whether or
        // not the ability is present.
        if (mDevice.cloudDevice.hasAbility("DHPenetrate")) {
            view.showPenetrateEntry(true)
        }

        MethodTrace.exit(85905)

        return 3
    }

    override fun getLocalStorageState(): Int {
        MethodTrace.enter(85914)

        // Status comes before ability: a device with LocalStorage still gets 2 when onlineStatus
        // is 2, and otherwise either of the two storage abilities gives 1.
        if (onlineStatus == 2) {
            MethodTrace.exit(85914)
            return 2
        } else if (mDevice.cloudDevice.hasAbility("LocalStorage") || mDevice.cloudDevice.hasAbility("MultipleLocalStorage")) {
            MethodTrace.exit(85914)
            return 1
        } else {
            MethodTrace.exit(85914)
            return 0
        }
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
        return if (this.onlineStatus == 2) 2 else 1
    }

    override fun getTcmState(): Int {
        MethodTrace.enter(85901)

        var toReturn = 0

        // Example: cloudType 2, no TCM ability, encryptMode 1 and onlineStatus 1 pass the common
        // open string to showDeviceIp and return 1; encryptMode 0 passes an empty string instead.
        if (cloudType == 2) {

            if (!mDevice.cloudDevice.hasAbility("TCM")) {
                view.showDeviceIp(if (mDevice.cloudDevice.encryptMode == 1) settingsContext.getString(StringIds.common_button_open) else "") //显示加密
                toReturn = if (this.onlineStatus == 2) 2 else 1
            } else {
                // Having TCM, like a cloudType other than 2, leaves the result at 0 and calls
                // showSize(404, 8) instead.
                view.showSize(404, 8)
            }

        } else {
            view.showSize(404, 8)
        }

        MethodTrace.exit(85901)

        return toReturn
    }

    override fun getVideoMaskState(): Int {
        return 0
    }

    override fun getPreviewState(): Int {
        return 0
    }

    override fun hasCustomLayout(): Boolean {
        MethodTrace.enter(85918)

        var z = false

        // True only for exactly one channel; a null list, an empty list or two or more channels
        // give false.
        if (this.mDevice.channelList != null && this.mDevice.channelList.size == 1) {
            z = true
        }

        MethodTrace.exit(85918)

        return z
    }

    override fun getPlaybackState(): Int {
        // 0 unless cloudType is 2; then onlineStatus 2 gives 2 and any other status gives 1.
        // getAlarmState uses the same rule.
        return if (cloudType == 2) {
            if (onlineStatus == 2) 2 else 1
        } else 0
    }

    override fun getSdCardState(): Int {
        return 0
    }

    override fun getTimeDisplayState(): Int {
        return 0
    }

    override fun updateCloudInfo() {
        MethodTrace.enter(85916)

        // super runs first, so the image set next replaces whatever deviceTypeImage held and the
        // sleeping text below is written after it.
        super.updateCloudInfo()

        deviceTypeImage.setImageResource(DrawableIds.devicemanager_manual_details_wired_camera_n)

        // Matches the sleeping mode string without regard to case. On a match the progress bar is
        // hidden and mOnlineState shows the sleeping text in its own color; any other status
        // leaves those views untouched here.
        if (mDevice.cloudDevice.deviceStatus != null && SolarWorkMode.SLEEPING_MODE_STR.equals(mDevice.cloudDevice.deviceStatus, true)) {
            mOnlineStatePB.visibility = View.GONE
            mOnlineState.visibility = View.VISIBLE
            mOnlineState.setTextColor(this.settingsContext.resources.getColor(ResColor.color_common_control_smart_video_bg))
            mOnlineState.text = this.settingsContext.resources.getString(StringIds.device_module_awake_device_sleeping)
        }

        MethodTrace.exit(85916)
    }

    override fun updateDepositState(): Int {
        MethodTrace.enter(85911)

        var hasDeposit = false
        val toReturn: Int
        // All five must hold: cloudType 2, the DHPenetrate ability, cloudShareState 1,
        // onlineStatus 1 and the stored deposit-support flag. Example: all hold and getDeposit()
        // returns a non-empty string, giving showSwitchState(true, true) and 1; an empty or null
        // deposit gives (true, false).
        if (cloudType == 2 && mDevice.cloudDevice.hasAbility("DHPenetrate") && cloudShareState == 1 && onlineStatus == 1 && SPUtils.get("select_country_support_deposit", "is_support_deposit", true) as Boolean) {
            toReturn = 1
            hasDeposit = !TextUtils.isEmpty(settingsPresenter.getDeposit())
        } else {
            toReturn = 0
        }

        // Runs on every path, so a failed check still pushes (false, false) to the view.
        view.showSwitchState(toReturn == 1, hasDeposit)

        MethodTrace.exit(85911)

        return toReturn
    }

    override fun updateMsgReceiveState(): Int {
        MethodTrace.enter(85893)

        // onlineStatus 2 returns 2 before any view is read or changed.
        if (onlineStatus == 2) {
            MethodTrace.exit(85893)
            return 2
        }

        // The result depends on the switch's visibility at call time: if it is already visible,
        // the message receive row is shown too and 4 is returned; otherwise 1.
        if (mMsgReceiveSwitch.visibility == View.VISIBLE) {
            mMsgReceiveView.visibility = View.VISIBLE
            MethodTrace.exit(85893)
            return 4
        }

        MethodTrace.exit(85893)

        return 1
    }

    override fun updateAudioRecordingState(): Int {
        MethodTrace.enter(85903)

        // As in the other update methods, onlineStatus 2 returns 2 before the abilities are
        // checked.
        if (onlineStatus == 2) {
            MethodTrace.exit(85903)
            return 2
        }

        // Any one of the three audio abilities qualifies. 4 is returned when the switch is already
        // visible, and the audio recording row is shown then; otherwise 1.
        if (mDevice.cloudDevice.hasAbility("AudioEncodeControl") || mDevice.cloudDevice.hasAbility("AudioEncodeControlV2") || mDevice.cloudDevice.hasAbility("AECV3")) {
            if (mAudioRecordingSwitch.visibility == View.VISIBLE) {
                audioRecordingView.visibility = View.VISIBLE
                MethodTrace.exit(85903)
                return 4
            }
            MethodTrace.exit(85903)
            return 1
        }

        MethodTrace.exit(85903)

        return 0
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
        MethodTrace.enter(85906)

        if (onlineStatus == 2) {
            MethodTrace.exit(85906)
            return 2
        }

        // Both are needed: an id of at least 1000000 and either WhiteLight or WLV2.
        if (mDevice.id >= 1000000 && (mDevice.cloudDevice.hasAbility("WhiteLight") || mDevice.cloudDevice.hasAbility("WLV2"))) {
            MethodTrace.exit(85906)
            return 1
        }

        MethodTrace.exit(85906)

        return 0
    }

    override fun getHumanDetectState(): Int {
        return 0
    }

    override fun getIntercomState(): Int {
        return 1
    }

    override fun getTalkState(): Int {
        return if (this.onlineStatus == 2) 2 else 1
    }

    override fun getQuickSetupState(): Int {
        return 0
    }

    override fun getFaceDetectState(): Int {
        return 0
    }

    override fun getRoiState(): Int {
        return 0
    }

    override fun getCustomRingState(): Int {
        MethodTrace.enter(85896)

        var toReturn = 0

        if (mDevice.cloudDevice.hasAbility("CustomRing")) {
            toReturn = if (onlineStatus == 2) 2 else 1
        }

        MethodTrace.exit(85896)

        return toReturn
    }

    override fun getSirenState(): Int {
        return 0
    }

    override fun getMotionState(): Int {
        return 0
    }

    override fun getDualLightState(): Int {
        return 0
    }

    override fun getVideoQualityState(): Int {
        return 1
    }

    override fun getFirmwareState(): Int {
        return 0
    }

    override fun getSceneModeState(): Int {
        return 0
    }

    override fun getRecordState(): Int {
        return if (cloudType == 2) {
            // A cloudShareState of 2 gives 2 even when onlineStatus is not 2, unlike playback and
            // alarm, which look only at onlineStatus.
            if (onlineStatus == 2 || cloudShareState == 2) {
                2
            } else {
                1
            }
        } else {
            0
        }
    }

    override fun getAlarmState(): Int {
        return if (cloudType == 2) {
            if (onlineStatus == 2) 2 else 1
        } else 0
    }

    override fun getStreamState(): Int {
        return 0
    }

    override fun getAudioCodecState(): Int {
        return 0
    }

    override fun getWlanState(): Int {
        MethodTrace.enter(85908)

        // Same id threshold as getWhiteLightState but no onlineStatus check, so the result is 1 or
        // 0 whatever the status.
        if (mDevice.id >= 1000000 && mDevice.cloudDevice.hasAbility("WLAN")) {
            MethodTrace.exit(85908)
            return 1
        }

        MethodTrace.exit(85908)

        return 0
    }

    override fun getWatermarkState(): Int {
        return 0
    }


    override fun getRecordScheduleState(): Int {
        return 0
    }

    override fun getPtzState(): Int {
        return 0
    }

    override fun getRebootState(): Int {
        MethodTrace.enter(85915)

        var toReturn = 0

        // Reboot needs cloudType 2 as well as the ability; getCustomRingState checks its ability
        // with no cloudType condition.
        if (cloudType == 2) {

            if (mDevice.cloudDevice.hasAbility("Reboot")) {
                toReturn = if (onlineStatus == 2) 2 else 1
            }
        }

        MethodTrace.exit(85915)

        return toReturn
    }

    override fun getOnlineLedState(): Int {
        return 1
    }

    override fun getHeatMapState(): Int {
        return 0
    }

    override fun getBatteryState(): Int {
        return 0
    }

    override fun getPrivacyState(): Int {
        return 3
    }
}
