/*
 * Lets the user pick one stored device and asks it, through the network SDK, which mobile push
 * capabilities it reports, then shows the answer as coloured text. A tap on the select view builds
 * the device list, clears the old result and opens a single-choice spinner screen. The picked
 * position comes back in onActivityResult, which stores the device id and starts queryPusherCaps.
 * That query runs on a new thread, logs in through loginDevice, calls GetMobilePusherCaps and
 * passes a status code to showPusherCapsStatus, which renders on the UI thread. deviceList and
 * selectedDeviceId carry state between these steps.
 */
package com.mm.android.phone.kotlin

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView

import diagnostics.MethodTrace

import com.company.NetSDK.INetSDK
import com.company.NetSDK.NET_IN_GET_MOBILE_PUSHER_CAPS
import com.company.NetSDK.NET_OUT_GET_MOBILE_PUSHER_CAPS
import com.mm.android.base.views.CommonSpinnerActivity
import com.mm.android.direct.gdmssphone.ViewIds
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.cloud.db.DeviceManager
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.login.LoginHandle
import com.mm.android.mobilecommon.login.LoginModule
import com.mm.android.mobilecommon.utils.LogHelper
import com.mm.android.mobilecommon.widget.CommonSpinnerItem
import app.provider2.ProviderFactory
import com.mm.android.BCSViewLite.R
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.onClick

// Device push ability check
class DevicePushAbilityCheck : BaseActivity() {

    /**
     * Stays -1 until a device is picked, and queryPusherCaps treats -1 as no selection and only
     * shows a toast.
     */
    private var selectedDeviceId = -1
    /**
     * Rebuilt by every buildDeviceItems call, and its order must match the spinner items because
     * the returned position is used as an index into it.
     */
    private var deviceList = ArrayList<Device>()

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(3642);
        super.onCreate(savedInstanceState)
        setContentView(R.layout.device_push_ability_check_layout)
        initView()
        MethodTrace.exit(3642);
    }

    /**
     * 初始化View
     */
    private fun initView() {
        MethodTrace.enter(3643);
        findViewById<TextView>(ViewIds.title_center).setText("#设备推送能力检测")
        val titleLeftImg = findViewById<ImageView>(ViewIds.title_left_image)
        titleLeftImg.imageResource = R.drawable.title_btn_back
        // The back image closes the screen with no further cleanup.
        titleLeftImg.onClick {
            MethodTrace.enter(3536);
            this.finish()
            MethodTrace.exit(3536);
        }

        val selectView = findViewById<TextView>(ViewIds.select_device)
        selectView.onClick {
            MethodTrace.enter(3533);
            // With no devices at all, the picker is never opened and the old tip text stays as it
            // was.
            if (buildDeviceItems().size == 0) {
                MethodTrace.exit(3533);
                return@onClick
            }
            // Status 0 clears the tip text, and the empty output object passed with it is never
            // read.
            showPusherCapsStatus(0, NET_OUT_GET_MOBILE_PUSHER_CAPS())
            val intent = Intent()
            // buildDeviceItems runs a second time here and rebuilds deviceList, so the list the
            // result is looked up in matches these items.
            intent.putExtra("items", buildDeviceItems())
            intent.putExtra("isMutSelect", false)
            intent.putExtra("title", getString(R.string.dev_device_card_title))
            intent.setClass(this, CommonSpinnerActivity::class.java)
            // 118 is the request code that onActivityResult checks, so the two values must change
            // together.
            startActivityForResult(intent, 118)
            MethodTrace.exit(3533);
        }
        MethodTrace.exit(3643);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        MethodTrace.enter(3652);
        // A cancelled picker or any other request code leaves the selection unchanged and starts
        // no query.
        if(requestCode == 118 && resultCode == Activity.RESULT_OK) {
            // Only the first entry is read, matching the single-choice request, and it is used as
            // a position in deviceList. For example, 2 selects the third device gathered by
            // buildDeviceItems.
            val indexList = data?.getIntegerArrayListExtra("item_selected_ids")
            if (indexList != null) {
                LogHelper.d("blue", "indexList =${indexList[0]}",null)
                val mCurDevice = deviceList.get(indexList[0])
                selectedDeviceId = mCurDevice.id

                queryPusherCaps()
            }
        }
        // super runs on every path, including results this screen ignores.
        super.onActivityResult(requestCode, resultCode, data);
        MethodTrace.exit(3652);
    }

    private fun buildDeviceItems(): ArrayList<CommonSpinnerItem> {
        MethodTrace.enter(3647);
        val deviceItems = ArrayList<CommonSpinnerItem>()

        // Starts from the list returned for argument 0 and appends the lists for 1 to 4 in that
        // order. Each spinner item then pairs a device name with its id.
        deviceList = DeviceManager.instance().getAllDevice(0) as ArrayList<Device>
        deviceList.addAll(DeviceManager.instance().getAllDevice(1))
        deviceList.addAll(DeviceManager.instance().getAllDevice(2))
        deviceList.addAll(DeviceManager.instance().getAllDevice(3))
        deviceList.addAll(DeviceManager.instance().getAllDevice(4))
        for (dev in deviceList) {
            deviceItems.add(CommonSpinnerItem(dev.deviceName, dev.id))
        }
        MethodTrace.exit(3647);
        return deviceItems
    }

    private fun queryPusherCaps(){
        MethodTrace.enter(3644);
        // hindProgressDialog at the end of the thread dismisses this dialog on every path,
        // including the no-selection and failed-login ones.
        showProgressDialog(R.string.common_msg_wait, false)
        // The login and capability calls run off the UI thread, and their results reach the views
        // only through showPusherCapsStatus, which posts to the UI thread.
        Thread {
            MethodTrace.enter(3534);
            if (selectedDeviceId == -1) {
                showToast("Device is -1")
            } else {
                val LoginHandle = loginDevice(selectedDeviceId)
                // A zero handle means login failed and loginDevice has already shown the error
                // toast. No status is rendered then, so the tip stays cleared.
                if(LoginHandle != 0L){
                    val inParam = NET_IN_GET_MOBILE_PUSHER_CAPS()
                    val outParam = NET_OUT_GET_MOBILE_PUSHER_CAPS()
                    // On success outParam holds the flags logged below and shown by status 2. On
                    // failure, status 1 shows a fixed message and ignores outParam.
                    val result = INetSDK.GetMobilePusherCaps(LoginHandle, inParam, outParam, 5000)
                    if (result) {
                        LogHelper.d("blue", "INetSDK.GetMobilePusherCaps success", null)
                        LogHelper.d("blue", "inParam.RPCCaps.bEnablePush =${outParam.bEnablePush}, inParam.RPCCaps.bAddNotification = ${outParam.bAddNotification}, inParam.RPCCaps.bDelNotification = ${outParam.bDelNotification}, inParam.RPCCaps.bSupportPriority = ${outParam.bSupportPriority}, inParam.RPCCaps.bPushEventSchedule = ${outParam.bPushEventSchedule}", null)
                        showPusherCapsStatus(2, outParam)
                    } else {
                        LogHelper.d("blue", "INetSDK.GetMobilePusherCaps failed", null)
                        showPusherCapsStatus(1, outParam)
                    }
                }
            }
            hindProgressDialog()
            MethodTrace.exit(3534);
        }.start()
        MethodTrace.exit(3644);
    }

    /**
     * Returns the login handle for a device id, or 0 if the cloud device is not found or after
     * showing the login error toast.
     */
    private fun loginDevice(id: Int): Long{
        MethodTrace.enter(3646);
        // ids of 1000000 and above refer to cloud devices
        if (id >= 1000000){
            val locationProvider = ProviderFactory.getApiAccountCustomProvider()
            var LoginCloudHandle: LoginHandle
            val apiUserName = locationProvider.getUsername(3)
            // The cloud DAO is keyed by the id minus the offset, under the username from
            // getUsername(3). For example, id 1000005 looks up cloud device 5.
            val mCurDevice: DeviceEntity? = DeviceDao.getInstance(ProviderFactory.getAppProvider().getContext(), apiUserName).getDeviceById(id - 1000000)
            if (mCurDevice == null) {
                LogHelper.i("blue", "cloud device not found:$id", null)
                MethodTrace.exit(3646);
                return 0L
            }
            LoginCloudHandle = LoginModule.instance().getLoginCloudHandle(mCurDevice!!, ProviderFactory.getUserProvider().getAccessToken())
            val loginHandle = LoginCloudHandle.handle
            // On a zero handle the SDK's last error is logged and a toast built from the handle's
            // errorCode is shown. 0 is still returned, so the caller skips the query.
            if (loginHandle == 0L) {
                LogHelper.d("blue","INetSDK.GetLastError = ${INetSDK.GetLastError()}",null)
                LogHelper.i("blue", "login devcie failed:$id", null)
                showToast(ProviderFactory.getAppProvider().getErrorMessage(LoginCloudHandle.errorCode, ProviderFactory.getAppProvider().getContext()))
            }
            MethodTrace.exit(3646);
            return loginHandle
        }else{
            // Ids below the offset are looked up directly in DeviceManager and logged in through
            // getLoginHandle, with the same zero-handle toast.
            val deviceSnapshot = DeviceManager.instance().getDeviceByID(id)
            val mLoginHandle = LoginModule.instance().getLoginHandle(deviceSnapshot)
            val loginHandle = mLoginHandle.handle
            if (loginHandle == 0L) {
                LogHelper.i("blue", "login devcie failed:$id", null)
                showToast(ProviderFactory.getAppProvider().getErrorMessage(mLoginHandle.errorCode, ProviderFactory.getAppProvider().getContext()))
            }
            MethodTrace.exit(3646);
            return loginHandle
        }

    }

    /**
     * what selects the view: 0 clears the tip, 1 shows the failure text and 2 shows the returned
     * flags, while any other value changes nothing. outParam is read only for 2, and a null one
     * prints each flag as null.
     */
    private fun showPusherCapsStatus(what: Int, outParam: NET_OUT_GET_MOBILE_PUSHER_CAPS?) {
        MethodTrace.enter(3649);
        // The background thread in queryPusherCaps is one of the callers, so the view work is
        // posted to the UI thread.
        runOnUiThread(Runnable {
            MethodTrace.enter(3538);
            when (what) {
                0   ->  {// 清空提示
                    findViewById<TextView>(ViewIds.tips).setText("")
                }
                1   ->  {// 不支持
                    val tip = "GetMobilePusherCaps接口获取失败,只能走透传订阅接口,"
                    val waring = "强制让设备用新推送库，可走到直推"
                    val stringBuilder = SpannableStringBuilder(tip)
                    // The failure tip is dark grey and the appended warning is red. The second
                    // span starts at tip.length, so it covers only the appended part.
                    stringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, tip.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    stringBuilder.append(waring)
                    stringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#FF0000")), tip.length, stringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val pusherCapsTipsView = findViewById<TextView>(ViewIds.tips)
                    pusherCapsTipsView.setText(stringBuilder)
                }
                2   ->  {// 支持
                    val tip = "GetMobilePusherCaps接口获取成功"
                    val bEnablePush = "\nbEnablePush = ${outParam?.bEnablePush}"
                    val bAddNotification = "\nbAddNotification = ${outParam?.bAddNotification}"
                    val bDelNotification = "\nbDelNotification = ${outParam?.bDelNotification}"
                    val bSupportPriority = "\nbSupportPriority = ${outParam?.bSupportPriority}"
                    val bPushEventSchedule = "\nbPushEventSchedule = ${outParam?.bPushEventSchedule}"
                    val bEnablePushTxt = "RPC方案,控制设备是否往外推送的开关"
                    val bAddNotificationTxt = "RPC方案,是否支持新订阅接口"
                    val bDelNotificationTxt = "RPC方案,是否支持新取消订阅接口"
                    val bSupportPriorityTxt = "RPC方案,是否支持高优先级推送，false时推送地址需要使用中转服务器，强制让设备用新推送库，可走到直推"
                    val bPushEventScheduleTxt = "RPC方案,是否支持时间段选择"

                    // The first three flags with their descriptions form the base text, and its
                    // length is recomputed below as the start of the red span.
                    val stringBuilder = SpannableStringBuilder(tip + "\n\n" + bEnablePushTxt + bEnablePush +
                            "\n\n" + bAddNotificationTxt + bAddNotification +
                            "\n\n" + bDelNotificationTxt + bDelNotification)
                    stringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    stringBuilder.append("\n\n" + bSupportPriorityTxt)
                    // The red span runs from the end of the base text to the current end, covering
                    // only the bSupportPriority description. SPAN_EXCLUSIVE_EXCLUSIVE spans do not
                    // grow when text is appended at their end, so the flag values added next keep
                    // the default colour.
                    stringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#FF0000")), (tip + "\n\n" + bEnablePushTxt + bEnablePush+
                            "\n\n" + bAddNotificationTxt + bAddNotification +
                            "\n\n" + bDelNotificationTxt + bDelNotification).length, stringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    stringBuilder.append(bSupportPriority + "\n\n" + bPushEventScheduleTxt + bPushEventSchedule)
                    val pusherCapsTipsView = findViewById<TextView>(ViewIds.tips)
                    pusherCapsTipsView.setText(stringBuilder)
                }
            }
            MethodTrace.exit(3538);
        })
        MethodTrace.exit(3649);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus changes are forwarded to MethodTrace after the platform handling.
        MethodTrace.onWindowFocusChanged(this, hasFocus);
    }

}
