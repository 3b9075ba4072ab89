/*
 * Sets and reads VTH defence status through the SaaS provider obtained from ProviderFactory, and
 * fills out the DeviceChannelRepository contract with overrides that mostly just record a
 * MethodTrace enter and exit. The class keeps no fields, so calls are independent and need no
 * order. Both defence calls run the provider synchronously and pass the constant 15000 as their
 * last argument. They hand the result, or any BusinessException, straight back to the caller.
 * Group lookups return null, and a few overrides have empty bodies with no tracing at all.
 */
package com.mm.android.playmodule.preview.vth

import android.os.Handler
import app.play.download.DeviceChannelRepository
import app.playback.control.PlayController
import diagnostics.MethodTrace
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.entity.device.VTHDefenceStatusInfo
import com.mm.android.mobilecommon.exception.BusinessException
import com.mm.android.mobilecommon.mm.db.Group
import com.mm.android.playmodule.dipatcher.PTZDispatcher
import com.mm.android.playmodule.helper.WindowInfo
import app.provider2.ProviderFactory

/**
 * Trace numbers are distinct across methods, and enter and exit within one method always share the
 * same number, so traces can be paired per method.
 */
class VthPreviewStub : DeviceChannelRepository(), VthDefenceModel {

    @Throws(BusinessException::class)
    override fun setDefenceStatus(devName: String, enable: Boolean, currentProfile: String, devPassword: String,
                                  boolean: Boolean, deviceId: String): Boolean {
        MethodTrace.enter(21844)
        // Arguments are reordered for the provider. For example, a call ("vth", true, "p1", "pw",
        // false, "id") becomes setVthDefenceStatus("vth", "pw", "id", true, false, "p1", 15000).
        // So devPassword and deviceId move ahead of enable, the `boolean` parameter follows
        // enable, and currentProfile comes last. A provider exception propagates before exit is
        // traced.
        val defenceStatus = ProviderFactory.getSaasProvider().setVthDefenceStatus(devName, devPassword, deviceId, enable, boolean, currentProfile, 15000)
        MethodTrace.exit(21844)
        return defenceStatus
    }

    override fun playUrl(windowInfo: WindowInfo, clientLocalTime: String, handler: Handler) {
        MethodTrace.enter(21866)
        MethodTrace.exit(21866)
    }

    override fun stopTalk(windowInfo: WindowInfo, handler: Handler) {
        MethodTrace.enter(21853)
        MethodTrace.exit(21853)
    }

    override fun playDevice(entity: DeviceEntity?, windowIndex: Int, channel: Int, streamType: Int, handler: Handler?) {
        MethodTrace.enter(21856)
        val error = NotImplementedError("An operation is not implemented: Not yet implemented")
        MethodTrace.exit(21856)
        throw error
    }

    override fun switchStream(windowInfo: WindowInfo, index: Int, handler: Handler) {
        MethodTrace.enter(21862)
        MethodTrace.exit(21862)
    }

    override fun setWindowTalk(windowInfo: WindowInfo, enable: Boolean, clientLocalTime: String, handler: Handler) {
        MethodTrace.enter(21864)
        MethodTrace.exit(21864)
    }

    /**
     * releaseAll, and controlPtz further down, have empty bodies and record no trace.
     */
    override fun releaseAll() {
    }

    override fun controlPtzCommand(isPlayBackMode: Boolean, index: Int, stop: Byte, command: Int, windowInfo: WindowInfo?, handler: Handler?) {
        MethodTrace.enter(21858)
        val error = NotImplementedError("An operation is not implemented: Not yet implemented")
        MethodTrace.exit(21858)
        throw error
    }

    override fun setEzoom(windowInfo: WindowInfo, enable: Boolean, handler: Handler) {
        MethodTrace.enter(21867)
        MethodTrace.exit(21867)
    }

    override fun setAllAudio(enable: Boolean, handler: Handler) {
        MethodTrace.enter(21848)
        MethodTrace.exit(21848)
    }

    override fun setStreamType(windowInfo: WindowInfo, index: Int, handler: Handler, speed: Int) {
        MethodTrace.enter(21861)
        MethodTrace.exit(21861)
    }

    override fun setWindowRecord(windowInfo: WindowInfo, handler: Handler, recordConfigType: Int) {
        MethodTrace.enter(21860)
        MethodTrace.exit(21860)
    }

    override fun setTalk(windowInfo: WindowInfo, enable: Boolean, handler: Handler) {
        MethodTrace.enter(21865)
        MethodTrace.exit(21865)
    }

    override fun setPtzSpeed(index: Int, enable: Boolean, hPositiveSpeed: Byte, vNegativeSpeed: Byte, windowInfo: WindowInfo) {
        MethodTrace.enter(21851)
        MethodTrace.exit(21851)
    }

    override fun setDataCallback(index: Int, dmssPlayManager: PlayController, protect: Int, handler: Handler) {
        MethodTrace.enter(21852)
        MethodTrace.exit(21852)
    }

    override fun loginWithSession(deviceSn: String, channelNum: String, region: String, handler: Handler) {
        MethodTrace.enter(21869)
        MethodTrace.exit(21869)
    }

    override fun openRemote(deviceSn: String, channelNum: String, handler: Handler) {
        MethodTrace.enter(21868)
        MethodTrace.exit(21868)
    }

    override fun setAudio(windowInfo: WindowInfo, enable: Boolean, handler: Handler) {
        MethodTrace.enter(21850)
        MethodTrace.exit(21850)
    }

    override fun controlPtz(view: PTZDispatcher.PtzOperationType?, enable: Boolean, windowInfo: WindowInfo?, stop: Boolean, command: Int) {
    }

    /**
     * Returns null rather than a default group, and getGroupList below returns null too, so
     * callers of either need null checks.
     */
    override fun getGroup(account: Int): Group? {
        return null
    }

    override fun openWindows(isPlayBackMode: Boolean, index: Int, windowInfos: List<WindowInfo>, handler: Handler) {
        MethodTrace.enter(21847)
        MethodTrace.exit(21847)
    }

    override fun resumeWindow(windowInfo: WindowInfo, handler: Handler) {
        MethodTrace.enter(21857)
        MethodTrace.exit(21857)
    }

    override fun closeWindow(windowInfo: WindowInfo, handler: Handler) {
        MethodTrace.enter(21855)
        MethodTrace.exit(21855)
    }

    override fun setRecording(windowInfo: WindowInfo, enable: Boolean, handler: Handler) {
        MethodTrace.enter(21859)
        MethodTrace.exit(21859)
    }

    override fun stopWindow(windowInfo: WindowInfo, handler: Handler) {
        MethodTrace.enter(21863)
        MethodTrace.exit(21863)
    }

    override fun getGroupList(index: Int): List<Group>? {
        return null
    }

    @Throws(BusinessException::class)
    override fun getDefenceStatusList(deviceEntities: List<DeviceEntity>): List<VTHDefenceStatusInfo> {
        MethodTrace.enter(21845)
        // The whole entity list goes to the provider in a single call with 15000 appended, and an
        // empty list is passed through unchanged. A BusinessException here also skips the exit
        // trace.
        val defenceStatus = ProviderFactory.getSaasProvider().getVthDefenceStatusList(deviceEntities, 15000)
        MethodTrace.exit(21845)
        return defenceStatus
    }
}
