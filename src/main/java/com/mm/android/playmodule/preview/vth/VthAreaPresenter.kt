/*
 * Presenter for an intercom preview screen that lists a device's stored door-station channels,
 * loads lock lists, starts channel talk and opens doors. Each request launches on a main-thread
 * scope, runs its blocking work on the IO dispatcher through withContext, and then reports back to
 * the view held by the base presenter. Lock queries and door opening go through the model assigned
 * at construction. Talk goes through the inherited talkDispatcher.
 */
package com.mm.android.playmodule.preview.vth

import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.entity.device.VTOInfo
import com.mm.android.mobilecommon.entity.device.VTOLock
import com.mm.android.mobilecommon.exception.BusinessException
import com.mm.android.mobilecommon.mm.db.Group
import com.mm.android.mobilecommon.utils.LogUtil
import com.mm.android.playmodule.helper.PlayHelper
import com.mm.android.playmodule.mvp.presenter.BasePreviewPresenter
import playerviews.DeviceStatusCallback
import app.provider2.ProviderManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VthAreaPresenter<T : VtoInfoView, M : VtoLockManager>(view: T) : BasePreviewPresenter<T, M>(view),
    DeviceStatusCallback {
    /**
     * Dispatchers.Main keeps view callbacks on the main thread. SupervisorJob lets one failed
     * request end without cancelling the scope or other running requests.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    init {
        // The model calls in getChannelInfo and openVthDoor use this VthPreviewPresenter instance.
        model = VthPreviewPresenter() as M
    }

    override fun selectGroup(group: Int) {
        TODO("Not yet implemented")
    }

    override fun getGroups(): MutableList<Group> {
        TODO("Not yet implemented")
    }

    override fun onWindowDestroy(windowIndex: Int) {
        TODO("Not yet implemented")
    }

    override fun resetPlayback(windowIndex: Int) {
        TODO("Not yet implemented")
    }

    override fun stopOtherWindow(windowIndex: Int) {
        TODO("Not yet implemented")
    }

    override fun closeAudio(windowIndex: Int) {
    }

    /**
     * Keeps input order and drops entries whose num is 0. For example, channels with num 0, 5 and
     * 7 give two VTOInfo entries, with uniqueChannel 5 and 7. Each entry carries only the channel
     * name in its deviceInfo.
     */
    private fun buildVtoInfoList(arrayList: List<ChannelEntity>): List<VTOInfo> {
        val mutableList = mutableListOf<VTOInfo>()
        val count = arrayList.size
        for (i in 0 until count) {
            if (arrayList[i].num != 0) {
                val vtoInfo = VTOInfo()
                vtoInfo.uniqueChannel = arrayList[i].num
                val deviceInfo = VTOInfo.DeviceInfo()
                deviceInfo.name = arrayList[i].name
                vtoInfo.deviceInfo = deviceInfo
                mutableList.add(vtoInfo)
            }
        }
        return mutableList
    }

    fun getAllVTOInfo(device: DeviceEntity) {
        scope.launch {
            // Unit marks a failed query
            val any = withContext(Dispatchers.IO) {
                try {
                    val appContext = ProviderManager.getAppProvider().appContext
                    val username = ProviderManager.getApiAccountCustomProvider().getUsername(3)
                    // The DAO is obtained for the app context and the account username, so
                    // channels come from that account's local store.
                    val channelDao = ChannelDao.getInstance(appContext, username)
                    // Channels are matched by the device serial number.
                    val channelList = channelDao.getChannelListBySN(device.sn)
                    buildVtoInfoList(channelList)
                } catch (e: BusinessException) {
                    LogUtil.d("V1.99", "getAllVTOInfo -> exception ${e.errorCode}")
                }
            }
            // The view is read from mView when the result arrives. If it is gone or is not a
            // VtoInfoView, the safe cast yields null and the result is dropped.
            if (any !is Unit) {
                (mView.get() as? VtoInfoView)?.showVtoInfoList(any as List<VTOInfo>)
            }
            (mView.get() as? VtoInfoView)?.onVtoNoData()
        }
    }

    fun startChannelTalk(channel: Int, sn: String, talkParam: Int, talkOption: Boolean) {
        // talkDispatcher must be set before this call, or the !! throws a NullPointerException.
        talkDispatcher!!.startTalk(PlayHelper.TalkMode.channel, PlayHelper.TalkType.talk, channel, sn, talkParam, talkOption)
    }

    fun getChannelInfo(channel: Int, device: DeviceEntity) {
        scope.launch {
            // Unit marks a failed query
            val result = withContext(Dispatchers.IO) {
                try {
                    // Device name, password and serial identify the device to the model's lock
                    // query for this channel.
                    model?.getLockList(channel, device.deviceName, device.passWord, device.sn)
                } catch (e: BusinessException) {
                    LogUtil.d("V1.99", "getChannelInfo -> exception ${e.errorCode}")
                }
            }
            if (result !is Unit) {
                (mView.get() as? VtoInfoView)?.showLockList(result as List<VTOLock>)
            }
            (mView.get() as? VtoInfoView)?.hideProgressDialog()
        }
    }

    fun openVthDoor(channel: Int, doorIndex: Int, device: DeviceEntity) {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    // Arguments go to openLock in the order name, channel, password, door index,
                    // serial.
                    model?.openLock(device.deviceName, channel, device.passWord, doorIndex, device.sn)
                } catch (e: BusinessException) {
                    LogUtil.d("V1.99", "openVthDoor -> exception ${e.errorCode}")
                    // A BusinessException becomes false, so the view still receives a failed lock
                    // result and its progress dialog is hidden.
                    false
                }
            }
            (mView.get() as? VtoInfoView)?.onLockResult((result as Boolean?)!!, null)
            (mView.get() as? VtoInfoView)?.hideProgressDialog()
        }
    }
}
