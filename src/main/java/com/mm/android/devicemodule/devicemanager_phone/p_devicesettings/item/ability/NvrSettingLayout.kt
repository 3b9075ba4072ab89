/*
 * Gives the DeviceDetailView settings page its per-item state codes for the devices the factory
 * routes here. Each get...Status override returns one item's code, computed from cloudType,
 * onlineStatus, cloudShareState and mDevice held by the base class. Many items are fixed at 0.
 * Most of the varying items follow one pattern: cloudType 2 turns them on, and an onlineStatus or
 * share state of 2 turns them to 2. getSubscribeStatus also writes the subscribe label and tip
 * texts, and updateCloudInfo adds the device image to the base refresh.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.item.ability

import android.content.Context
import android.view.View
import diagnostics.MethodTrace
import app.ui.resources.ids.DrawableIds
import app.ui.strings.StringIds
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceManagerView
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceSettingsPresenter
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.function.DeviceDetailView
import com.mm.android.mobilecommon.entity.db.Device

// Item states: 0 hidden, 1 shown, 2 shown but disabled
class NvrSettingLayout constructor(
    private val context: Context,
    decorView: View,
    device: Device,
    presenter: DeviceSettingsPresenter<*, *>,
    view: DeviceManagerView
) : DeviceDetailView(context, decorView, device, presenter, view) {

    init {
        MethodTrace.B(86653)
        MethodTrace.F(86653)
    }

    override fun bindExtraListeners() {

    }

    /**
     * Besides returning a code, this sets the label and tip texts, so calling it changes those
     * views. Channel count picks the texts: cloudType 2 reads cloudDevice.channelCount, other
     * types read the size of channelList. More than one channel gives the multi-channel texts.
     * Only under cloudType 2 can the result be 2, when cloudShareState or onlineStatus is 2. For
     * example, cloudType 2 with both at 1 gives 1.
     */
    override fun getSubscribeStatus(): Int {
        MethodTrace.B(86648)
        return if (cloudType == 2) {
            if (mDevice.cloudDevice.channelCount > 1) {
                mSubscribeText.text = context.resources.getString(StringIds.function_sub_multi)
                mSubscribeTipsText.text = context.resources.getString(StringIds.subscribe_manager_tips)
            } else {
                mSubscribeText.text = context.resources.getString(StringIds.telrilor_alarm_check)
                mSubscribeTipsText.text = context.resources.getString(StringIds.push_config_tips)
            }
            if (cloudShareState != 2 && onlineStatus != 2) {
                1
            } else {
                2
            }
        } else {
            if (mDevice.channelList.size > 1) {
                mSubscribeText.text = context.resources.getString(StringIds.function_sub_multi)
                mSubscribeTipsText.text = context.resources.getString(StringIds.subscribe_manager_tips)
            } else {
                mSubscribeText.text = context.resources.getString(StringIds.telrilor_alarm_check)
                mSubscribeTipsText.text = context.resources.getString(StringIds.push_config_tips)
            }
            1
        }.also { MethodTrace.F(86648) }
    }

    /**
     * super runs first, so the NVR image set here is applied after the base refresh has finished.
     */
    override fun updateCloudInfo() {
        MethodTrace.B(86652)
        super.updateCloudInfo()
        deviceTypeImage.setImageResource(DrawableIds.devicemanager_manual_details_nvr_n)
        MethodTrace.F(86652)
    }
    /**
     * Reboot is shown only for cloudType 2 devices that report the Reboot ability. An onlineStatus
     * of 2 turns it to 2, and every other type hides it.
     */
    override fun getRebootStatus(): Int {
        MethodTrace.B(86651)
        return if (cloudType == 2) {
            if (mDevice.cloudDevice.hasAbility("Reboot")) {
                if (onlineStatus == 2) {
                    2
                } else {
                    1
                }
            } else {
                0
            }
        } else {
            0
        }.also { MethodTrace.F(86651) }
    }

    override fun getTcmStatus(): Int {
        MethodTrace.B(86649)
        return if (cloudType == 2) {
            if (!mDevice.cloudDevice.hasAbility("TCM")) {
                if (onlineStatus == 2) {
                    2
                } else {
                    1
                }
            } else {
                0
            }
        } else {
            0
        }.also { MethodTrace.F(86649) }
    }

    /**
     * All three conditions must hold: the DHPenetrate ability, cloudShareState 1 and onlineStatus
     * 1. No branch returns 2, so the item is either shown or hidden.
     */
    override fun getPenetrateStatus(): Int {
        MethodTrace.B(86650)
        return if (cloudType == 2) {
            if (mDevice.cloudDevice.hasAbility("DHPenetrate") && cloudShareState == 1 && onlineStatus == 1) {
                1
            } else {
                0
            }
        } else {
            0
        }.also { MethodTrace.F(86650) }
    }

    override fun getAlarmSoundStatus(): Int {
        return 0
    }

    /**
     * The hard disk item exists only for cloudType 2. Within that type, onlineStatus 2 gives 2 and
     * any other value gives 1.
     */
    override fun getHardDiskStatus(): Int {
       return if(cloudType == 2) {
            if (onlineStatus == 2) 2 else 1
        } else {
            0
        }
    }

    /**
     * The share item is never hidden, since no branch returns 0. It becomes 2 only under cloudType
     * 2 when onlineStatus is 2 or cloudShareState is 1. Any other cloudType always gives 1.
     */
    override fun getShareStatus(): Int {
        return if (cloudType == 2 && (onlineStatus == 2 || cloudShareState == 1)) 2 else 1
    }

    override fun initExtraLayout() {

    }

    /**
     * Cloud storage is hidden outside cloudType 2. Inside it, a 2 in either onlineStatus or
     * cloudShareState gives 2.
     */
    override fun getCloudStorageStatus(): Int {
       return if (cloudType == 2) {
            if (onlineStatus != 2 && cloudShareState != 2) {
                1
            } else {
                2
            }
        } else {
            0
        }
    }

    override fun getChannelListStatus(): Int {
        return 1
    }

    /**
     * This is the reverse of the cloud-only items: hidden for cloudType 2 and shown for every
     * other type.
     */
    override fun getLocalConfigStatus():Int{
        return if (cloudType == 2) {
            0
        } else {
            1
        }
    }

    override fun getDeviceSnStatus(): Int{
        return 1
    }
    /**
     * Follows the same rule as getShareStatus, so the name and share items are always enabled or
     * disabled together.
     */
    override fun getDeviceNameStatus(): Int {
        return if(cloudType==2 && (onlineStatus==2||cloudShareState==1)){
            2
        }else{
            1
        }
    }

    /**
     * This is the only varying item here that ignores cloudType, so onlineStatus 2 gives 2 for any
     * device type.
     */
    override fun getDeviceInfoStatus(): Int {
        return if(onlineStatus==2){
            2
        }else{
            1
        }
    }
    override fun getAntiFlickerStatus(): Int {
        return 0
    }

    override fun getUnlockStatus(): Int {
        return 0
    }

    override fun getSignalStatus(): Int {
        return 0
    }

    override fun getTrackingStatus(): Int {
        return 0
    }

    override fun getDeviceImageStatus(): Int {
        return 1
    }

    override fun getWdrStatus(): Int {
        return 0
    }

    override fun getLightStatus(): Int {
        return 0
    }

    override fun getRingtoneStatus(): Int {
        return 0
    }

    override fun getSpeakerStatus(): Int {
        return 0
    }

    override fun getChimeStatus(): Int {
        return 0
    }

    override fun getBatteryStatus(): Int {
        return 0
    }

    override fun getDefenceStatus(): Int {
        return 0
    }

    override fun getVideoCodecStatus(): Int {
        return 0
    }

    override fun getImageQualityStatus(): Int {
        return 0
    }

    override fun getPtzStatus(): Int {
        return 0
    }

    override fun getQuickReplyStatus(): Int {
        return 0
    }

    override fun getHumanDetectStatus(): Int {
        return 0
    }

    override fun getSdCardStatus(): Int {
        return 0
    }

    override fun getPirStatus(): Int {
        return 0
    }

    override fun getEventRecordStatus(): Int {
        return 0
    }

    override fun getMicrophoneStatus(): Int {
        return 0
    }

    /**
     * Neither hook does anything, so this page shows only the base items chosen by the status
     * codes above.
     */
    override fun loadExtraSettings() {

    }

    override fun refreshExtraSettings() {

    }

    override fun getDeviceModelStatus(): Int {
        return 1
    }

    override fun getFrameRateStatus(): Int {
        return 0
    }

    override fun getLensStatus(): Int {
        return 0
    }

    override fun getKeyToneStatus(): Int {
        return 0
    }

    override fun getNoDisturbStatus(): Int {
        return 0
    }

    override fun getIndicatorLightStatus(): Int {
        return 0
    }

    override fun getFlipImageStatus(): Int {
        return 0
    }

    override fun getMotionDetectStatus(): Int {
        return 0
    }

    override fun getDeleteDeviceStatus(): Int {
        return 1
    }

    override fun getEncryptionStatus(): Int {
        return 0
    }

    override fun getCloudUpgradeStatus(): Int {
        return 0
    }

    override fun getDeviceVersionStatus(): Int {
        return 1
    }

    override fun getOsdStatus(): Int {
        return 0
    }

    override fun getNightVisionStatus(): Int {
        return 0
    }

    /**
     * Follows the same rule as getHardDiskStatus: hidden outside cloudType 2, and 2 when
     * onlineStatus is 2.
     */
    override fun getTimeZoneStatus(): Int {
        return if (cloudType == 2) {
            if (onlineStatus == 2) 2 else 1
        } else {
            0
        }
    }

    override fun getVolumeStatus(): Int {
        return 0
    }

    override fun getWifiStatus(): Int {
        return 0
    }

}
