/*
 * Drives a door-station defence screen by reading and changing a device's defence (alarm) status,
 * deciding whether a small preview window is shown, and starting an intercom talk. Each action
 * runs in a coroutine on the main thread, does its model and database work on the IO dispatcher,
 * then reports back to the view held in mView. Successful model results are also written to the
 * local device database, which is looked up for the account user name. The model is created once
 * in init, so every call here uses that same instance.
 */
package com.mm.android.playmodule.preview.vth

import app.provider2.ProviderFactory
import app.base.module.play.R
import playerviews.DeviceStatusCallback
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.entity.device.VTHDefenceStatusInfo
import com.mm.android.mobilecommon.exception.BusinessException
import com.mm.android.mobilecommon.mm.db.Group
import com.mm.android.playmodule.helper.PlayHelper
import com.mm.android.playmodule.mvp.presenter.BasePreviewPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VthHomePresenter<T: VthDefenceView,M: VthDefenceModel> (view: T): BasePreviewPresenter<T,M>(view),DeviceStatusCallback {
    /**
     * Main dispatcher keeps view calls on the UI thread, and SupervisorJob stops one failed launch
     * from cancelling the others in this scope.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    init {
        model = VthPreviewStub() as M

    }

     fun startTalk( channel:Int, deviceSn: String) {
         // talkDispatcher must already be set, since the non-null assertion throws if it is null.
         talkDispatcher!!.startTalk(PlayHelper.TalkMode.device, PlayHelper.TalkType.talk, channel, deviceSn, -1, true)
     }

    fun changeAlarmStatus(alarmEnable: Boolean, currentProfile: String, profileEnable: Boolean, device: DeviceEntity) {
        // The progress dialog is shown before the IO switch and hidden only after the result has
        // been passed to the view.
        scope.launch{
            (mView.get() as VthDefenceView).showProgressDialog(R.string.common_msg_wait,false)
            var msg: String?=null
            // A BusinessException turns into false with msg holding its description; any other
            // exception is not caught here.
            val result: Boolean? = withContext(Dispatchers.IO) {
                try {
                    val result: Boolean = model?.setDefenceStatus(device.deviceName, alarmEnable,
                            currentProfile, device.passWord,
                            profileEnable, device.sn)!!
                    // The local device record is updated only when the model reports success, so
                    // the cached defence and profile follow what the device accepted.
                    if (result) {
                        DeviceDao.getInstance(context,ProviderFactory.getApiAccountCustomProvider().getUsername(3) )
                                .updateVTHDeviceDefence(device.sn, alarmEnable, currentProfile)
                    }
                    return@withContext result
                } catch (e: BusinessException) {
                    msg = e.errorDescription
                    return@withContext false
                }
            }

            (mView.get() as? VthDefenceView)?.onSetDefenceResult(result!!,currentProfile,msg)
            (mView.get() as? VthDefenceView)?.hideProgressDialog()
        }

    }

    /**
     * 按设备特殊能力集判断是否显示预览小窗口
     */
    fun judgeShowPreview(device: DeviceEntity) {
        scope.launch {
            val isVisible = withContext(Dispatchers.IO) {
                // Only channel number 0 of the device is checked.
                val channelEntity = ChannelDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3) ).getChannelBySNAndNum(device.sn, 0)

                // If the ability string is "XYZ,NCMT", the preview is hidden; if there is no
                // channel or no ability, it is hidden too.
                if (channelEntity != null && channelEntity.ability != null) {
                    val ability = channelEntity.ability
                    return@withContext !ability.contains("NCMT")
                } else {

                    return@withContext false
                }

            }
            (mView.get() as? VthDefenceView)?.setPreviewVisible(isVisible)
        }
    }

    //获取单个设备vth状态
    fun getVthDeferenceStatus(deviceEntity: DeviceEntity) {

        // The model takes a list, so the single device is wrapped in a one-element list.
        val deviceEntityList = ArrayList<DeviceEntity>()
        deviceEntityList.add(deviceEntity)

        scope.launch {
            (mView.get() as VthDefenceView).showProgressDialog(R.string.common_msg_wait, false)
            var msg: String?=null
            val list: List<VTHDefenceStatusInfo>? = withContext(Dispatchers.IO) {
                try {
                    val statusBeanList = model?.getDefenceStatusList(deviceEntityList)
                    // Comparing a nullable size with 0 lets a null list through as well, so only
                    // an empty list skips the database update.
                    if (statusBeanList?.size != 0) {
                        DeviceDao.getInstance(context,ProviderFactory.getApiAccountCustomProvider().getUsername(3) )
                                .updateVTHDevice(statusBeanList)
                    }
                    return@withContext statusBeanList
                } catch (e: BusinessException) {
                    msg = e.errorDescription
                    // On a BusinessException the view is given a null list.
                    return@withContext null
                }
            }
            (mView.get() as? VthDefenceView)?.showDefenceStatusList(list)
            (mView.get() as? VthDefenceView)?.hideProgressDialog()
        }

    }

    protected override fun onWindowDestroy(index: Int) {
        TODO("Not yet implemented")
    }

    protected override fun resetPlayback(index: Int) {
        TODO("Not yet implemented")
    }

    protected override fun stopOtherWindow(index: Int) {
        TODO("Not yet implemented")
    }

    override fun getGroups(): MutableList<Group> {
        TODO("Not yet implemented")
    }

    override fun closeAudio(index: Int) {
    }

    override fun selectGroup(index: Int) {
        TODO("Not yet implemented")
    }

}
