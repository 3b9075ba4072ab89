/*
 * Adapts the shared device detail view, DeviceDetailView, to one device kind by overriding each of
 * its capability queries with an integer code. Most queries return a fixed code. The storage, SD
 * card, reboot, upgrade, message-receive and deposit codes instead branch on the inherited
 * cloudType, onlineStatus and cloudShareState values. Two queries also act on the UI:
 * getMsgReceiveState can disable or reveal the message-receive views, and refreshDepositSwitch
 * tells mView to show or hide the deposit switch, so calling either one changes the screen.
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
 * mPresenter and mView are passed to the superclass and also kept here, because the overrides read
 * the presenter's busy flag and deposit id and drive the deposit switch through the view.
 */
class AscSettingsItem(context: Context, decorView: View, device: Device,
                      private val mPresenter: DeviceSettingsPresenter<*, *>,
                      private val mView: DeviceManagerView) : DeviceDetailView(context, decorView, device, mPresenter, mView) {

    override fun bindExtraListeners() {

    }

    override fun getPowerState(): Int {
        return 1
    }

    override fun getMotionState(): Int {
        return 0
    }

    override fun getTamperState(): Int {
        return 1
    }

    override fun getStorageState(): Int {
        // Only cloudType 2 gets a nonzero code, and onlineStatus then picks it: onlineStatus 2
        // gives 2 and onlineStatus 1 gives 1, while cloudType 1 gives 0 whatever the status.
        // getSdCardState follows the same logic.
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
        // The superclass runs first, so this image is set afterwards and is the one left on
        // deviceTypeImage.
        super.updateCloudInfo()
        deviceTypeImage.setImageResource(R.drawable.devicemanager_details_asc_n)
    }

    override fun getMsgReceiveState(): Int {
        // && binds tighter than ||, so onlineStatus 2 alone leads here even while the presenter is
        // busy. This path also leaves the switch disabled.
        if (cloudShareState == 2 && !mPresenter.isBusy || onlineStatus == 2) {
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
            // Without the Reboot ability, a cloudType 2 device still gets 0, like any other cloud
            // type.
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
    override fun getCoverState(): Int {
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

    override fun getAlarmOutState(): Int {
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

    override fun getSensorState(): Int {
        return 0
    }

    override fun getTrendState(): Int {
        return 0
    }

    override fun getUpgradeStatus(): Int {
        if (cloudType == 2) {
            // Code 1 needs both onlineStatus and cloudShareState to differ from 2. For example,
            // cloudShareState 2 with onlineStatus 1 gives 2.
            if (onlineStatus != 2 && cloudShareState != 2) {
                return 1
            }
            return 2
        }
        return 0
    }

    // Shows the deposit switch when the device supports DHPenetrate and the selected country supports deposit
    override fun refreshDepositSwitch(): Int {
        // Both cloudShareState and onlineStatus must be exactly 1 here, so any other value hides
        // the switch.
        if (cloudType == 2 && mDevice.cloudDevice.hasAbility("DHPenetrate") && cloudShareState == 1 && onlineStatus == 1) {
            // A missing preference counts as supported because of the default true. The as Boolean
            // cast throws if a value of another type is stored under that key.
            if (SPUtils.get("select_country_support_deposit", "is_support_deposit", true) as Boolean) {
                // The second flag is true only when the presenter's deposit id is neither null nor
                // empty.
                mView.showDepositSwitch(true, !TextUtils.isEmpty(mPresenter.getDepositId()))
                return 1
            }
        }
        // This is reached when any check fails, the preference check included.
        mView.showDepositSwitch(false, false)
        return 0
    }

    override fun getBatteryState(): Int {
        return 0
    }


    /**
     * getStateR and every getter after it return a fixed 0.
     */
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
