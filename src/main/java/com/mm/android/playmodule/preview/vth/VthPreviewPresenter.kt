/*
 * Delegates VTO lock listing and opening to the SaaS provider obtained from ProviderFactory, and
 * posts a channel's AudioTalkV1 ability to a Handler. The remaining DeviceChannelRepository
 * overrides either only record a MethodTrace enter and exit, or do nothing. The class holds no
 * fields, so calls share no state and need no particular order. The lock methods call the provider
 * synchronously and return its result directly, or throw BusinessException to the caller. The
 * ability answer goes out as a Handler Message instead.
 */
package com.mm.android.playmodule.preview.vth

import android.os.Handler
import app.play.download.DeviceChannelRepository
import app.playback.control.PlayController
import app.provider2.ProviderFactory
import diagnostics.MethodTrace
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.entity.device.VTOLock
import com.mm.android.mobilecommon.exception.BusinessException
import com.mm.android.mobilecommon.mm.db.Group
import com.mm.android.playmodule.dipatcher.PTZDispatcher
import com.mm.android.playmodule.helper.PlayHelper
import com.mm.android.playmodule.helper.WindowInfo

/**
 * Each traced method uses a trace number of its own, and enter and exit inside one method always
 * share that number; keep both when changing a method body.
 */
class VthPreviewPresenter : DeviceChannelRepository(), VtoLockManager {
    override fun closeWindow(windowInfo: WindowInfo, handler: Handler) {
        MethodTrace.enter(13266)
        MethodTrace.exit(13266)
    }

    /**
     * Overrides with empty bodies here (playDevice, releaseAll, controlPtzCommand, controlPtz) do
     * not trace, so they leave no record in MethodTrace.
     */
    override fun playDevice(entity: DeviceEntity?, windowIndex: Int, channel: Int, streamType: Int, handler: Handler?) {
    }

    override fun playUrl(windowInfo: WindowInfo, clientLocalTime: String, handler: Handler) {
        MethodTrace.enter(13275)
        MethodTrace.exit(13275)
    }

    override fun stopTalk(windowInfo: WindowInfo, handler: Handler) {
        MethodTrace.enter(13264)
        MethodTrace.exit(13264)
    }

    override fun setStreamType(windowInfo: WindowInfo, index: Int, handler: Handler, speed: Int) {
        MethodTrace.enter(13270)
        MethodTrace.exit(13270)
    }

    override fun switchStream(windowInfo: WindowInfo, index: Int, handler: Handler) {
        MethodTrace.enter(13271)
        MethodTrace.exit(13271)
    }

    override fun setTalk(windowInfo: WindowInfo, enable: Boolean, handler: Handler) {
        MethodTrace.enter(13274)
        MethodTrace.exit(13274)
    }

    override fun releaseAll() {
    }

    override fun setEzoom(windowInfo: WindowInfo, enable: Boolean, handler: Handler) {
        MethodTrace.enter(13276)
        MethodTrace.exit(13276)
    }

    override fun setAudio(windowInfo: WindowInfo, enable: Boolean, handler: Handler) {
        MethodTrace.enter(13261)
        MethodTrace.exit(13261)
    }

    override fun setPtzSpeed(index: Int, enable: Boolean, hPositiveSpeed: Byte, vNegativeSpeed: Byte, windowInfo: WindowInfo) {
        MethodTrace.enter(13262)
        MethodTrace.exit(13262)
    }

    override fun setDataCallback(index: Int, dmssPlayManager: PlayController, protect: Int, handler: Handler) {
        MethodTrace.enter(13263)
        MethodTrace.exit(13263)
    }

    override fun setWindowTalk(windowInfo: WindowInfo, enable: Boolean, clientLocalTime: String, handler: Handler) {
        MethodTrace.enter(13273)
        MethodTrace.exit(13273)
    }

    override fun setWindowRecord(windowInfo: WindowInfo, handler: Handler, recordConfigType: Int) {
        MethodTrace.enter(13269)
        MethodTrace.exit(13269)
    }

    @Throws(BusinessException::class)
    override fun getLockList(index: Int, devName: String, devPassword: String, deviceId: String): List<VTOLock> {
        MethodTrace.enter(13255)
        // All four arguments are forwarded in order, followed by the constant 15000. With no
        // try/finally, a BusinessException from the provider propagates before the exit trace is
        // recorded.
        val entities = ProviderFactory.getSaasProvider().getVtoLockList(index, devName, devPassword, deviceId, 15000)
        MethodTrace.exit(13255)
        return entities
    }

    override fun setRecording(windowInfo: WindowInfo, enable: Boolean, handler: Handler) {
        MethodTrace.enter(13268)
        MethodTrace.exit(13268)
    }

    override fun resumeWindow(windowInfo: WindowInfo, handler: Handler) {
        MethodTrace.enter(13267)
        MethodTrace.exit(13267)
    }

    override fun stopWindow(windowInfo: WindowInfo, handler: Handler) {
        MethodTrace.enter(13272)
        MethodTrace.exit(13272)
    }

    /**
     * Returns null rather than an empty list, so callers must null-check before iterating;
     * getGroup below returns null the same way.
     */
    override fun getGroupList(index: Int): List<Group>? {
        return null
    }

    override fun getGroup(account: Int): Group? {
        return null
    }

    @Throws(BusinessException::class)
    override fun openLock(devName: String, mPwd: Int, devPassword: String, strPwd: Int, deviceId: String): Boolean {
        MethodTrace.enter(13256)
        // The two Int values mPwd and strPwd go in second and fourth position, interleaved with
        // devName and devPassword and before deviceId. The Boolean from openVtoLock is returned
        // unchanged.
        val result = ProviderFactory.getSaasProvider().openVtoLock(devName, mPwd, devPassword, strPwd, deviceId, 15000)
        MethodTrace.exit(13256)
        return result
    }

    override fun openRemote(deviceSn: String, channelNum: String, handler: Handler) {
        MethodTrace.enter(13277)
        MethodTrace.exit(13277)
    }

    override fun controlPtzCommand(isPlayBackMode: Boolean, index: Int, stop: Byte, command: Int, windowInfo: WindowInfo?, handler: Handler?) {
    }

    override fun loginWithSession(deviceSn: String, channelNum: String, region: String, handler: Handler) {
        MethodTrace.enter(13278)
        MethodTrace.exit(13278)
    }

    override fun openWindows(isPlayBackMode: Boolean, index: Int, windowInfos: List<WindowInfo>, handler: Handler) {
        MethodTrace.enter(13258)
        MethodTrace.exit(13258)
    }

    override fun controlPtz(view: PTZDispatcher.PtzOperationType?, enable: Boolean, windowInfo: WindowInfo?, stop: Boolean, command: Int) {
    }

    // In playback mode, posts whether the channel supports AudioTalkV1 as message 1
    fun sendAudioTalkAbility(windowIndex: Int, deviceSn: String, isPlayBackMode: Boolean, channelId: Int, handler: Handler) {
        MethodTrace.enter(13279)
        // Outside playback mode nothing is posted, so a caller waiting for message 1 gets no
        // reply. The ability check receives this presenter as its last argument, and obtainMessage
        // stores the check's result in Message.obj with what set to 1.
        if (isPlayBackMode) {
            handler.obtainMessage(1, PlayHelper.hasAbility(windowIndex, deviceSn, channelId, DeviceEntity.Ability.AudioTalkV1.name, this)).sendToTarget()
        }
        MethodTrace.exit(13279)
    }

    override fun setAllAudio(enable: Boolean, handler: Handler) {
        MethodTrace.enter(13259)
        MethodTrace.exit(13259)
    }
}
