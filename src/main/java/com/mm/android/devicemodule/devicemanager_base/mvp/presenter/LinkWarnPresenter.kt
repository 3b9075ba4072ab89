/*
 * Reads and writes a device's link-warning setting. dispatchIntentData takes the Device from the
 * launch intent, looks up its DeviceEntity by serial number in the current account's DeviceDao and
 * passes the parsed capabilities to the view. applyMode and switchMode then use that entity's sn,
 * userName and realPwd in background tasks built by RxThread. Each of the two calls shows a wait
 * dialog and uses an anonymous LCBusinessHandler that hides it when a message arrives. Both tasks
 * dereference deviceEntity with !!, so dispatchIntentData has to run first.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter

import android.content.Context
import android.content.Intent
import android.os.Message
import android.widget.Toast
import com.mm.android.devicemodule.devicemanager_base.contract.LinkWarnView
import com.mm.android.devicemodule.devicemanager_base.contract.ModeSwitchPresenter
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao
import com.mm.android.mobilecommon.dmss.gson.Gsoner
import com.mm.android.mobilecommon.entity.telrilor.LinkWarnBean
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.exception.BusinessException
import com.mm.android.mobilecommon.mvp.BasePresenter
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe
import com.mm.android.mobilecommon.thread.RxThread
import com.mm.android.mobilecommon.utils.AppConstant
import diagnostics.MethodTrace
import app.provider2.ProviderFactory
import app.ui.strings.StringIds

class LinkWarnPresenter<T : LinkWarnView>(view: T, context: Context) : BasePresenter<T>(view),
    ModeSwitchPresenter {
    /**
     * Null until dispatchIntentData fills it from the DAO lookup.
     */
    private var deviceEntity: DeviceEntity? = null
    /**
     * Taken from the intent; only its cloudDevice.sn is read here.
     */
    private var device: Device? = null
    private var mContext: Context
    /**
     * Sends the disable and unBind flags with the device credentials; a true result hides the
     * link-warning UI, and false shows common_msg_save_cfg_failed.
     */
    override fun switchMode(disable: Boolean, unBind: Boolean) {
        MethodTrace.begin(101894)
        mView.get()?.showProgressDialog(StringIds.common_msg_wait, false)

        val resultHandler = object : LCBusinessHandler() {
            override fun handleBusiness(msg: Message?) {
                MethodTrace.begin(93507)
                mView.get()?.hideProgressDialog()
                if (msg?.what == 1) {
                    if (msg.obj as Boolean) {
                        mView.get()?.hideLinkWarn()
                    } else {
                        mView.get()?.showToastInfo(StringIds.common_msg_save_cfg_failed, Toast.LENGTH_SHORT)
                    }
                } else {
                    // Any other what is treated as a failure whose obj is a BusinessException,
                    // converted to a tip with the view's context.
                    mView.get()?.showToastInfo(UniBusinessErrorTip.getErrorTip(msg?.obj as BusinessException, mView.get()?.getContextInfo()), Toast.LENGTH_SHORT)
                }
                MethodTrace.end(93507)
            }
        }
        addRxSubscription(
            RxThread().createThread(
                object : BaseRxOnSubscribe(resultHandler) {
                    override fun doTask() {
                        MethodTrace.begin(97659)
                        val iUnBindGuardUserInfo = ProviderFactory.getSaasProvider().setLinkWarnConfig(
                            deviceEntity!!.sn, deviceEntity!!.userName, deviceEntity!!.realPwd, disable, unBind, 15000)
                        // The provider result is posted as obj; the handler above casts it to
                        // Boolean.
                        resultHandler.obtainMessage(1, iUnBindGuardUserInfo).sendToTarget()
                        MethodTrace.end(97659)
                    }
                }
            )
        )
        MethodTrace.end(101894)
    }

    /**
     * mContext has no initializer, so this block must assign it; Kotlin requires every non-null
     * property to be set by the end of construction.
     */
    init {
        MethodTrace.begin(101895)
        this.mContext = context
        MethodTrace.end(101895)
    }

    override fun dispatchIntentData(intent: Intent?) {
        MethodTrace.begin(101892)
        super.dispatchIntentData(intent)
        // The intent must carry a Device under AppConstant.DEVICE; a null intent or a null device
        // throws at the !! checks.
        device = intent!!.getSerializableExtra(AppConstant.DEVICE) as Device?
        deviceEntity = DeviceDao.getInstance(
            mContext,
            ProviderFactory.getAccountProvider().getUsername(3)
        )
            .getDeviceBySN(device!!.cloudDevice.sn)
        // Caps is a JSON string parsed with Gson into DeviceCaps; when caps is null, Gson returns
        // null and the view receives null.
        mView.get()?.showWarnCaps(Gsoner.getInstance().fromJson(deviceEntity?.caps, DeviceCaps::class.java))
        MethodTrace.end(101892)
    }

    /**
     * Despite its name, this calls getLinkWarn for the stored device and passes the resulting
     * LinkWarnBean to the view.
     */
    override fun applyMode() {
        MethodTrace.begin(101893)
        mView.get()?.showProgressDialog(StringIds.common_msg_wait, false)

        val resultHandler = object : LCBusinessHandler() {
            override fun handleBusiness(msg: Message?) {
                MethodTrace.begin(92068)
                mView.get()?.hideProgressDialog()
                // Unlike switchMode, a what other than 1 does not read a BusinessException here;
                // it shows the save-failed toast.
                if (msg?.what == 1) {
                    val linkWarnBean = msg.obj as LinkWarnBean
                    mView.get()?.showLinkWarn(linkWarnBean)
                } else {
                    mView.get()?.showToastInfo(StringIds.common_msg_save_cfg_failed, Toast.LENGTH_SHORT)
                }
                MethodTrace.end(92068)
            }
        }
        addRxSubscription(
            RxThread().createThread(
                object : BaseRxOnSubscribe(resultHandler) {
                    override fun doTask() {
                        MethodTrace.begin(72172)
                        val linkWarnBean = ProviderFactory.getSaasProvider().getLinkWarn(
                            deviceEntity!!.sn,
                            deviceEntity!!.userName,
                            deviceEntity!!.realPwd,
                            15000
                        )
                        resultHandler.obtainMessage(1, linkWarnBean).sendToTarget()
                        MethodTrace.end(72172)
                    }
                }
            )
        )
        MethodTrace.end(101893)
    }
}
