/*
 * Supplies DeviceDetailView with one device kind's capability codes, one override per query. Most
 * overrides return a constant. The storage, SD card, reboot, upgrade, message-receive and deposit
 * codes are worked out from the inherited cloudType, onlineStatus and cloudShareState. Among the
 * storage, SD card, reboot, upgrade and deposit codes, a nonzero result always needs cloudType 2.
 * getMsgReceiveState and refreshDepositSwitch also change views while computing their code, and
 * updateCloudInfo swaps in this kind's detail image after the superclass update.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.item.ability

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.mm.android.devicemodule.R
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceManagerView
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceSettingsPresenter
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.function.DeviceDetailView
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.utils.SPUtils

/**
 * mPresenter and mView are also kept as own properties, because getMsgReceiveState and
 * refreshDepositSwitch read the presenter and refreshDepositSwitch drives the view.
 */
class ManualVthSettingsItem(context: Context, decorView: View, device: Device,
                            private val mPresenter: DeviceSettingsPresenter<*, *>,
                            private val mView: DeviceManagerView) : DeviceDetailView(context, decorView, device, mPresenter, mView) {


    /**
     * Power and tamper report a fixed 1 regardless of device state.
     */
    override fun getPowerState(): Int {
        return 1
    }

    override fun getTamperState(): Int {
        return 1
    }

    override fun getStorageState(): Int {
        // For cloudType 2, onlineStatus 2 maps to 2 and any other status maps to 1; other cloud
        // types always get 0. getSdCardState repeats this logic.
        if (cloudType == 2) {
            return if (onlineStatus == 2) {
                2
            } else {
                1
            }
        }
        return 0
    }

    override fun updateCloudInfo() {
        super.updateCloudInfo()
        // This runs after super.updateCloudInfo(), so this image is the one deviceTypeImage
        // finally shows.
        deviceTypeImage.setImageResource(R.drawable.devicemanager_manual_details_vth_n)
    }

    override fun getMsgReceiveState(): Int {
        // The condition groups as (cloudShareState == 2 && !isBusy) || onlineStatus == 2, so a
        // shared device with a busy presenter skips this branch unless onlineStatus is 2.
        if (cloudShareState == 2 && !mPresenter.isBusy || onlineStatus == 2) {
            // The switch is disabled as a side effect and is not re-enabled anywhere in this
            // class.
            mMsgReceiveSwitch.isEnabled = false
            return 2
        } else if (mMsgReceiveSwitch.visibility == View.VISIBLE) {
            mMsgReceiveView.visibility = View.VISIBLE
            return 4
        }
        return 1
    }

    override fun getRebootState(): Int {
        if (cloudType == 2) {
            // A cloudType 2 device that lacks the Reboot ability falls through to 0.
            if (mDevice.cloudDevice.hasAbility("Reboot")) {
                if (onlineStatus == 2) {
                    return 2
                }
                return 1
            }
        }
        return 0
    }

    override fun openDeviceSettings() {
    }

    override fun disableDsControls() {
    }

    override fun disableAccessControls() {
    }

    override fun getAlarmLinkage(): Int {
        return 0
    }

    override fun getLightState(): Int {
        return 0
    }

    override fun getSnapshotState(): Int {
        return 0
    }

    override fun getRecordMode(): Int {
        return 0
    }

    override fun getSirenState(): Int {
        return 0
    }

    override fun getCloudBackupState(): Int {
        return 0
    }

    override fun getRecordStatus(): Int {
        return 0
    }

    override fun getTalkState(): Int {
        return 0
    }

    /**
     * Unlike the neighbouring getters that return 0, audio mode is fixed at 1.
     */
    override fun getAudioMode(): Int {
        return 1
    }

    override fun getUserState(): Int {
        return 0
    }

    override fun getAccessState(): Int {
        return 0
    }

    override fun getQuotaState(): Int {
        return 0
    }

    override fun getPlaybackState(): Int {
        return 0
    }

    override fun getPresetState(): Int {
        return 0
    }

    override fun getCountState(): Int {
        return 0
    }

    override fun getLedState(): Int {
        return 0
    }

    override fun getScheduleState(): Int {
        return 0
    }

    override fun getBitrateState(): Int {
        return 0
    }

    override fun getAudioInState(): Int {
        return 0
    }

    override fun getLogState(): Int {
        return 0
    }

    override fun getNetworkState(): Int {
        return 0
    }

    override fun getThermalState(): Int {
        return 0
    }

    override fun getFirmwareState(): Int {
        return 0
    }

    override fun getEncodeState(): Int {
        return 0
    }

    override fun getSdCardState(): Int {
        if (cloudType == 2) {
            return if (onlineStatus == 2) {
                2
            } else {
                1
            }
        }
        return 0
    }

    override fun getRelayState(): Int {
        return 0
    }

    override fun getWifiState(): Int {
        return 0
    }

    override fun getZoomState(): Int {
        return 0
    }

    override fun getTimeZoneState(): Int {
        return 0
    }

    override fun getCoverState(): Int {
        return 0
    }

    override fun getPtzStatus(): Int {
        return 0
    }

    override fun getIrState(): Int {
        return 0
    }

    override fun getHeartbeatState(): Int {
        return 0
    }

    override fun getAlarmOutState(): Int {
        return 0
    }

    override fun getSensorState(): Int {
        return 0
    }

    override fun getTrendState(): Int {
        return 0
    }

    override fun getUpgradeStatus(): Int {
        if (cloudType == 2) {
            // For example, onlineStatus 1 and cloudShareState 1 give 1, and setting either one to
            // 2 gives 2.
            if (onlineStatus != 2 && cloudShareState != 2) {
                return 1
            }
            return 2
        }
        return 0
    }

    // Shows the deposit switch when the device supports DHPenetrate and the selected country supports deposit
    override fun refreshDepositSwitch(): Int {
        // This needs cloudShareState and onlineStatus to be exactly 1, not just any value other
        // than 2.
        if (cloudType == 2 && mDevice.cloudDevice.hasAbility("DHPenetrate") && cloudShareState == 1 && onlineStatus == 1) {
            // Defaults to true when nothing is stored; a stored non-Boolean value makes the cast
            // throw.
            if (SPUtils.get("select_country_support_deposit", "is_support_deposit", true) as Boolean) {
                // Passes whether a deposit id exists, judged by TextUtils.isEmpty, which treats
                // null as empty.
                mView.showDepositSwitch(true, !TextUtils.isEmpty(mPresenter.getDepositId()))
                return 1
            }
        }
        // Any failed check, the preference included, hides the switch.
        mView.showDepositSwitch(false, false)
        return 0
    }

    override fun getMotionState(): Int {
        return 0
    }

    override fun getBatteryState(): Int {
        return 0
    }

    override fun bindExtraListeners() {
    }

    override fun getStateR(): Int {
        return 0
    }

    override fun getDoorState(): Int {
        return 0
    }

    override fun getFrameState(): Int {
        return 0
    }

    override fun getStreamState(): Int {
        return 0
    }

    override fun getOsdState(): Int {
        return 0
    }

    override fun getVolumeState(): Int {
        return 0
    }

}
