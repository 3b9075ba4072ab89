/*
 * Presenter that loads the door channel list and opens a door for a device, updating the view with
 * the results. Each request runs the repository call on the IO dispatcher inside a main-thread
 * scope, then hands the result to the view. A BusinessException is turned into a failure value,
 * and its description is passed on. onDestroy cancels all pending work.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_webasc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.exception.BusinessException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.Subscription

class ASCDoorPresenter(mView: AscDoorView, mContext: Context) : AscDoorPresenter {
    val view = mView
    val manager: AscDoorRepository = AscDoorRepository()

    /**
     * The Main dispatcher means view calls after withContext run on the UI thread. SupervisorJob
     * keeps one failed launch from cancelling the others.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * 加载门禁通道列表
     */
    override fun loadDoorInfo(deviceEntity: DeviceEntity) {
        scope.launch {
            var errorCode: Int? = null
            var errorTip: String? = null
            // withContext suspends until the block returns. On a BusinessException, the catch
            // records the description in the captured var and yields null.
            val result = withContext(Dispatchers.IO) {
                try {
                    manager.getDoorChannels(deviceEntity)
                } catch (e: BusinessException) {
                    errorCode = e.errorCode
                    errorTip = e.errorDescription
                    null
                }
            }
            view.hideProgressDialog()
            if (result != null) {
                // A successful but empty list goes to showDoorLoading instead of showDoorChannels.
                if (result.isEmpty()){
                    view.showDoorLoading()
                }else{
                    view.showDoorChannels(result)
                }
            } else {
                view.showDoorName(errorTip)
            }
        }
    }

    /**
     * 开门
     */
    override fun openDoor(deviceEntity: DeviceEntity, doorIndex: Int) {
        scope.launch {
            var errorCode: Int? = null
            var errorTip: String? = null
            view.showProgressDialog()
            val result = withContext(Dispatchers.IO) {
                try {
                    manager.openDoor(deviceEntity, doorIndex)
                } catch (e: BusinessException) {
                    errorCode = e.errorCode
                    errorTip = e.errorDescription
                    false
                }
            }
            view.hideProgressDialog()
            // A plain false from the repository, with no exception, also reaches showErrorMessage,
            // with errorTip still null.
            if (result) {
                view.hideDoorLoading()
            } else {
                view.showErrorMessage(errorTip)
            }
        }
    }

    override fun addRxSubscription(subscription: Subscription?) {
    }

    override fun dispatchIntentData(intent: Intent?) {
    }

    override fun dispatchBundleData(bundle: Bundle?) {
    }

    override fun onResume() {
    }

    override fun onDestroy() {
        // Cancelling stops in-flight requests from updating a destroyed view. The scope cannot
        // launch new work afterwards.
        scope.cancel()
    }
}
