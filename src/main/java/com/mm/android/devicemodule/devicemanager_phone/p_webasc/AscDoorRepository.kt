/*
 * Wraps the provider's door-channel listing and remote door-open calls, passing 30000 as the last
 * argument to both. Neither method catches anything, so a BusinessException reaches the caller.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_webasc

import app.provider2.ProviderManager
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.entity.device.AscDoorChannel
import com.mm.android.mobilecommon.exception.BusinessException
import diagnostics.MethodTrace

class AscDoorRepository {

    /**
     * 获取设备门通道列表
     */
    @Throws(BusinessException::class)
    fun getDoorChannels(deviceEntity: DeviceEntity): List<AscDoorChannel> {
        MethodTrace.B(85923)
        val channels = ProviderManager.getSassProvider().getAscDoorChannels(deviceEntity, 30000)
        MethodTrace.F(85923)
        return channels
    }

    /**
     * 开门
     */
    @Throws(BusinessException::class)
    fun openDoor(deviceEntity: DeviceEntity, channelId: Int): Boolean {
        MethodTrace.B(85924)
        // The provider's Boolean result is returned unchanged.
        val opened = ProviderManager.getSassProvider().openAscDoor(deviceEntity, channelId, 30000)
        MethodTrace.F(85924)
        return opened
    }

}
