/*
 * Runs a push-notification check for the device passed in the intent and shows the outcome on one
 * screen. onCreate builds the views, reads the device, shows the checking state and starts a
 * worker thread. That thread logs into the device, reads its mobile pusher capabilities and
 * queries its push-result records. If records come back, it lists them as device, network or other
 * problems. If none come back, it re-sends the push subscription, and the result arrives later as
 * a message-center event. checkState is written only by showCheckState and decides what the back
 * key and the bottom button do.
 */
package com.mm.android.phone.me.checkTool

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import diagnostics.MethodTrace
import app.provider2.ProviderFactory
import app.push.alarm.MobilePushHelper
import com.company.NetSDK.FIND_RECORD_ACCESS_MOBILE_PUSH_RESULT_INFO_CONDITION
import com.company.NetSDK.INetSDK
import com.company.NetSDK.NET_IN_FIND_NEXT_RECORD_PARAM
import com.company.NetSDK.NET_IN_FIND_RECORD_PARAM
import com.company.NetSDK.NET_IN_QUEYT_RECORD_COUNT_PARAM
import com.company.NetSDK.NET_OUT_FIND_NEXT_RECORD_PARAM
import com.company.NetSDK.NET_OUT_FIND_RECORD_PARAM
import com.company.NetSDK.NET_OUT_GET_MOBILE_PUSHER_CAPS
import com.company.NetSDK.NET_OUT_QUEYT_RECORD_COUNT_PARAM
import com.company.NetSDK.NET_RECORD_ACCESS_MOBILE_PUSH_RESULT_INFO
import com.company.NetSDK.SDK_TSECT
import com.mm.android.BCSViewLite.R
import com.mm.android.direct.gdmssphone.ViewIds
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.cloud.db.DeviceManager
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao
import com.mm.android.mobilecommon.dialog.CommonAlertDialog
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.eventbus.event.BaseEvent
import com.mm.android.mobilecommon.login.LoginModule
import com.mm.android.mobilecommon.mm.db.DoorDevice
import com.mm.android.mobilecommon.mm.params.IN_PushAlarm
import com.mm.android.mobilecommon.utils.LogHelper
import com.mm.android.mobilecommon.utils.UIUtils
import org.json.JSONException
import org.json.JSONObject

class CheckToolPushActivity : BaseActivity() {
    /**
     * Read from the intent in initData. The check proceeds only when it is a DoorDevice, and its
     * id is used for login, schedule lookup, subscription and event filtering.
     */
    var device: Device? = null
        private set
    /**
     * 0 means checking, 1 success, 2 problems found, 3 failed. It is set on the worker thread
     * through showCheckState and read by the click handlers and the back key.
     */
    private var checkState: Int = 0
    /**
     * The push period filled by initPushSchedule and read by buildTimeSections, so
     * initPushSchedule must run first. The parsed seconds are stored but not used when building
     * sections.
     */
    private var mBeginHour: Int = 0
    private var mBeginMinute: Int = 0
    private var mBeginSecond: Int = 0
    private var mEndHour: Int = 0
    private var mEndMinute: Int = 0
    private var mEndSecond: Int = 0
    /**
     * Set to true when the stored period has two ranges, meaning it crosses midnight. Nothing
     * shown sets it back to false, so a retry in the same activity keeps building the two-section
     * layout.
     */
    private var mIsCycle: Boolean = false
    /**
     * Fetched in runPushCheck before queryPushRecords runs, because queryPushRecords hands it to
     * handleReSubscribe with a non-null assertion.
     */
    private var pusherCaps: NET_OUT_GET_MOBILE_PUSHER_CAPS? = null

    /**
     * These codes are appended in parentheses to the failure message, for example "<login failed
     * text>(778)".
     */
    private val subscribeFailedCode = 777
    private val loginFailedCode = 778
    private val notSupportedCode = 500

    private fun initView() {
        MethodTrace.enter(4236)
        findViewById<ImageView>(ViewIds.title_left_image).run {
            setBackgroundResource(R.drawable.title_btn_back)
            setOnClickListener {
                MethodTrace.enter(4007)
                exitActivity()
                MethodTrace.exit(4007)
            }
        }
        findViewById<TextView>(ViewIds.title_center).setText(R.string.push_check_tool)
        // In state 1 the button closes the screen. In states 2 and 3 it acts as retry. In state 0
        // the button is hidden, so no branch applies.
        findViewById<RelativeLayout>(ViewIds.complete_layout).setOnClickListener {
            MethodTrace.enter(4010)
            if (checkState == 1) {
                exitActivity()
            }
            if (checkState == 2 || checkState == 3) {
                // Resetting to state 0 before the new run means the back key asks for confirmation
                // while the retry is in progress.
                showCheckState(0, (-1).toString())
                runPushCheck()
            }
            MethodTrace.exit(4010)
        }
        MethodTrace.exit(4236)
    }

    /**
     * Called from onCreate after initView and before runPushCheck, so the device is set before the
     * worker thread reads it.
     */
    private fun initData() {
        MethodTrace.enter(4237)
        // A missing extra gives null, and runPushCheck then does nothing because null is not a
        // DoorDevice.
        device = intent.getSerializableExtra("device") as Device?
        adjustLayout()
        showCheckState(0, (-1).toString())
        MethodTrace.exit(4237)
    }

    /**
     * While a check is running (state 0), it asks for confirmation before finishing. In every
     * other state it finishes at once.
     */
    private fun exitActivity() {
        MethodTrace.enter(4239)
        if (checkState == 0) {
            CommonAlertDialog.Builder(this).setMessage(R.string.check_exit_tips).setCancelable(false).setNegativeButton(R.string.common_cancel, null).setPositiveButton(R.string.common_confirm, CommonAlertDialog.OnClickListener { dialog, which ->
                MethodTrace.enter(3989)
                finish()
                MethodTrace.exit(3989)
            }).show()
        } else {
            finish()
        }
        MethodTrace.exit(4239)
    }

    // Push result codes grouped by the problem area they point to
    private fun updateProblemIcons(list: ArrayList<Int>) {
        // Each of the three rows gets either the failure icon and colour or the complete icon and
        // colour, depending on whether any code in its set appears. Codes in no set, such as 1,
        // mark no row. For example, [3, 10] marks the device and network rows as failed and the
        // other row as complete. It touches views, so its caller runs it on the UI thread.
        MethodTrace.enter(4242)
        val haveOtherProblem = list.contains(0) || list.contains(25)
        val haveDeviceProblem = list.contains(9) || list.contains(10) || list.contains(11)
                || list.contains(19) || list.contains(20) || list.contains(22)
                || list.contains(23) || list.contains(24)
        val haveNetProblem = list.contains(2) || list.contains(3) || list.contains(4)
                || list.contains(5) || list.contains(6) || list.contains(7)
                || list.contains(8) || list.contains(12) || list.contains(13)
                || list.contains(14) || list.contains(15) || list.contains(16)
                || list.contains(17) || list.contains(18) || list.contains(21)
        if (haveDeviceProblem) {
            findViewById<ImageView>(ViewIds.device_problem_iv).setImageResource(R.drawable.detection_push_failure)
            findViewById<TextView>(ViewIds.device_problem_tv).setTextColor(resources.getColor(R.color.color_wifidetection_failure))
        } else {
            findViewById<ImageView>(ViewIds.device_problem_iv).setImageResource(R.drawable.detection_push_complete)
            findViewById<TextView>(ViewIds.device_problem_tv).setTextColor(resources.getColor(R.color.color_wifidetection_complete))
        }
        if (haveNetProblem) {
            findViewById<ImageView>(ViewIds.net_problem_iv).setImageResource(R.drawable.detection_push_failure)
            findViewById<TextView>(ViewIds.net_problem_tv).setTextColor(resources.getColor(R.color.color_wifidetection_failure))
        } else {
            findViewById<ImageView>(ViewIds.net_problem_iv).setImageResource(R.drawable.detection_push_complete)
            findViewById<TextView>(ViewIds.net_problem_tv).setTextColor(resources.getColor(R.color.color_wifidetection_complete))
        }
        if (haveOtherProblem) {
            findViewById<ImageView>(ViewIds.other_problem_iv).setImageResource(R.drawable.detection_push_failure)
            findViewById<TextView>(ViewIds.other_problem_tv).setTextColor(resources.getColor(R.color.color_wifidetection_failure))
        } else {
            findViewById<ImageView>(ViewIds.other_problem_iv).setImageResource(R.drawable.detection_push_complete)
            findViewById<TextView>(ViewIds.other_problem_tv).setTextColor(resources.getColor(R.color.color_wifidetection_complete))
        }
        MethodTrace.exit(4242)
    }

    private fun onSubscribeEvent(code: String, bundle: Bundle) {
        MethodTrace.enter(4249)
        // A bundle without "deviceId" yields -1 here.
        val devId = bundle.getInt("deviceId", -1)
        // Events that carry another device's id are ignored, so only this device's subscription
        // result changes the screen.
        if (devId == device!!.id) {
            when (code) {
                "message_subscribe_success" -> {
                    // A successful re-subscription counts as a passed check: state 1 shows the
                    // done button.
                    showCheckState(1, (-1).toString())
                }
                "message_subscribe_failed" -> {
                    val msg: String =
                            getString(R.string.push_push_failed) + "(" + subscribeFailedCode.toString() + ")"
                    // A failed subscription shows state 3 with the fixed code, for example "<push
                    // failed text>(777)".
                    showCheckState(3, msg)
                }
                "message_cancel_subscribe_success" -> {
                }
                "message_cancel_subscribe_failed" -> {
                }
            }
        }
        MethodTrace.exit(4249)
    }

    /**
     * Loads the stored push period for this device. Only the "sun" array is read. An empty string
     * or a JSONException gives the whole day, 00:00:00 to 23:59:59. JSON without "sun", or with an
     * array that has neither one nor two entries, leaves the fields as they were.
     */
    private fun initPushSchedule() {
        MethodTrace.enter(4246)
        val cDeviceManager = DeviceManager.instance()
        val schedule = cDeviceManager.getPushReceivePeriod((device as DoorDevice).id)
        if (TextUtils.isEmpty(schedule)) {
            mBeginHour = 0
            mBeginMinute = 0
            mBeginSecond = 0
            mEndHour = 23
            mEndMinute = 59
            mEndSecond = 59
        } else {
            try {
                val jsonObject = JSONObject(schedule)
                if (jsonObject.has("sun")) {
                    val sunSchedule = jsonObject.getJSONArray("sun")
                    if (sunSchedule.length() == 1) {
                        // Each entry is split into begin and end on "-" and then into hour, minute
                        // and second on ":". For example, "08:00:00-20:30:00" gives a begin of 8,
                        // 0, 0 and an end of 20, 30, 0.
                        val timeArray = sunSchedule.getString(0).split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val beginTimeArray = timeArray[0].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val endTimeArray = timeArray[1].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        mBeginHour = Integer.parseInt(beginTimeArray[0])
                        mBeginMinute = Integer.parseInt(beginTimeArray[1])
                        mBeginSecond = Integer.parseInt(beginTimeArray[2])
                        mEndHour = Integer.parseInt(endTimeArray[0])
                        mEndMinute = Integer.parseInt(endTimeArray[1])
                        mEndSecond = Integer.parseInt(endTimeArray[2])
                        // The formatted "HH:MM-HH:MM" text is only written to the log.
                        val showTimeBuilder = StringBuilder()
                        showTimeBuilder.append("%02d".format(mBeginHour)).append(":").append("%02d".format(mBeginMinute)).append("-")
                        showTimeBuilder.append("%02d".format(mEndHour)).append(":").append("%02d".format(mEndMinute))
                        LogHelper.d("blue", "showTime = $showTimeBuilder", null)
                    } else if (sunSchedule.length() == 2) {
                        // The period runs past midnight: the begin time comes from the first range, the end time from the second
                        mIsCycle = true
                        // For example, ["22:00:00-23:59:59", "00:00:00-06:30:00"] gives a begin of
                        // 22:00:00 from the first range's start and an end of 06:30:00 from the
                        // second range's end.
                        val timeArray = sunSchedule.getString(0)
                        val dayTimeArray = sunSchedule.getString(1)
                        val beginTimeArray = timeArray.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val endTimeArray = dayTimeArray.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val mBeginTimeArray = beginTimeArray[0].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val mEndTimeArray = endTimeArray[1].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        mBeginHour = Integer.parseInt(mBeginTimeArray[0])
                        mBeginMinute = Integer.parseInt(mBeginTimeArray[1])
                        mBeginSecond = Integer.parseInt(mBeginTimeArray[2])
                        mEndHour = Integer.parseInt(mEndTimeArray[0])
                        mEndMinute = Integer.parseInt(mEndTimeArray[1])
                        mEndSecond = Integer.parseInt(mEndTimeArray[2])
                        val showTimeBuilder = StringBuilder()
                        // The same display text as above, with the next-day string placed before
                        // the end time. It is only logged.
                        showTimeBuilder.append("%02d".format(mBeginHour)).append(":").append("%02d".format(mBeginMinute))
                                .append("-").append(resources.getString(R.string.next_day)).append("%02d".format(mEndHour)).append(":")
                                .append("%02d".format(mEndMinute))
                        LogHelper.d("blue", "showTime = $showTimeBuilder", null)
                    }
                    LogHelper.d("blue", "mBeginHour = $mBeginHour,mBeginMinute = $mBeginMinute,mBeginSecond = $mBeginSecond,mEndHour = $mEndHour,mEndMinute = $mEndMinute,mEndSecond = $mEndSecond", null)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                LogHelper.d("blue", "initPushSchedule exception", null)
                // On malformed JSON the period falls back to the whole day, the same as when
                // nothing is stored.
                mBeginHour = 0
                mBeginMinute = 0
                mBeginSecond = 0
                mEndHour = 23
                mEndMinute = 59
                mEndSecond = 59
            }
        }
        MethodTrace.exit(4246)
    }

    /**
     * Returns the login handle used by every SDK call in this check, or 0 when login fails.
     * runPushCheck reports a 0 result as code 778. It runs on the worker thread.
     */
    private fun getLoginHandleForDevice(devId: Int): Long {
        MethodTrace.enter(4245)
        val lHandle: Long
        // Ids from 1000000 up are cloud devices, stored with the offset removed
        if (devId >= 1000000) {
            val ret = ProviderFactory.getApiAccountCustomProvider().getUsername(3)
            val device = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ret).getDeviceById(devId - 1000000)
            lHandle = LoginModule.instance().getLoginCloudHandle(device!!, ProviderFactory.getUserProvider().userToken).handle
            if (lHandle == 0L) {
                LogHelper.d("blue", "INetSDK.GetLastError = " + INetSDK.GetLastError(), null)
                LogHelper.i("blue", "login devcie failed:" + devId, null)
            }
        } else {
            val device = DeviceManager.instance().getDeviceByID(devId)
            lHandle = LoginModule.instance().getLoginHandle(device).handle
            if (lHandle == 0L) {
                LogHelper.i("blue", "login devcie failed:" + devId, null)
            }
        }
        MethodTrace.exit(4245)
        return lHandle
    }

    // Weekly push schedule: 7 days with 6 time sections each
    private fun buildTimeSections(): Array<Array<SDK_TSECT>> {
        // Builds a 7-by-6 grid of default sections and enables only section 0, or sections 0 and 1
        // when the period crosses midnight. Begin seconds are forced to 0 and end seconds to 59,
        // whatever was parsed.
        MethodTrace.enter(4247)
        val pushSchedule: Array<Array<SDK_TSECT>> = Array(7) { Array(6) { SDK_TSECT() } }
        if (!mIsCycle) {
            for (w in 0..6) {
                pushSchedule[w][0].bEnable = 1
                pushSchedule[w][0].iBeginHour = mBeginHour
                pushSchedule[w][0].iBeginMin = mBeginMinute
                pushSchedule[w][0].iBeginSec = 0
                pushSchedule[w][0].iEndHour = mEndHour
                pushSchedule[w][0].iEndMin = mEndMinute
                pushSchedule[w][0].iEndSec = 59
            }
        } else {
            // Crossing midnight splits each day into two sections. With a begin of 22:00 and an
            // end of 06:30, each day gets 22:00:00–23:59:59 and 00:00:00–06:30:59.
            for (w in 0..6) {
                pushSchedule[w][0].bEnable = 1
                pushSchedule[w][0].iBeginHour = mBeginHour
                pushSchedule[w][0].iBeginMin = mBeginMinute
                pushSchedule[w][0].iBeginSec = 0
                pushSchedule[w][0].iEndHour = 23
                pushSchedule[w][0].iEndMin = 59
                pushSchedule[w][0].iEndSec = 59
            }
            for (w in 0..6) {
                pushSchedule[w][1].bEnable = 1
                pushSchedule[w][1].iBeginHour = 0
                pushSchedule[w][1].iBeginMin = 0
                pushSchedule[w][1].iBeginSec = 0
                pushSchedule[w][1].iEndHour = mEndHour
                pushSchedule[w][1].iEndMin = mEndMinute
                pushSchedule[w][1].iEndSec = 59
            }
        }
        MethodTrace.exit(4247)
        return pushSchedule
    }

    /**
     * Re-sends the push subscription when the device has no push-result records. The caps object
     * is passed along unchanged. A schedule is attached only when the caps report schedule
     * support; otherwise the push time is null. The outcome is not returned here; it arrives as a
     * message-center event handled by onSubscribeEvent.
     */
    private fun handleReSubscribe(getMobilePushCaps: NET_OUT_GET_MOBILE_PUSHER_CAPS) {
        MethodTrace.enter(4244)
        if (getMobilePushCaps.bPushEventSchedule) {
            LogHelper.d("blue", "handleReSubscribe bPushEventSchedule = true", null)
            // Must run before buildTimeSections in the apply block below, because that method
            // reads the fields filled here.
            initPushSchedule()
        }
        val push = IN_PushAlarm().apply {
            RPCCaps = getMobilePushCaps
            stuAllEventPushTime = if (getMobilePushCaps.bPushEventSchedule) buildTimeSections() else null
        }
        ProviderFactory.getPushConfigProvider().sendAlarm((device as DoorDevice).id, push, "")
        MethodTrace.exit(4244)
    }

    /**
     * Stores the state at once on the calling thread and applies the views on the UI thread, so
     * the worker thread can call it. The error text is shown only in states 2 and 3, as a toast
     * "Error:<text>". Callers pass "-1" where it is unused. A state outside 0 to 3 changes
     * checkState but no views.
     */
    private fun showCheckState(state: Int, error: String) {
        MethodTrace.enter(4241)
        checkState = state
        runOnUiThread {
            MethodTrace.enter(4011)
            if (state == 0) {
                findViewById<ImageView>(ViewIds.check_state_img).setImageResource(R.drawable.detection_push_result_n)
                findViewById<TextView>(ViewIds.check_state_text).setText(R.string.check_ing_text)
                // State 0 hides both the problem list and the bottom button, so the user can leave
                // only through back, which asks for confirmation.
                findViewById<LinearLayout>(ViewIds.check_failed_area).visibility = View.GONE
                findViewById<RelativeLayout>(ViewIds.complete_layout).visibility = View.GONE
                findViewById<TextView>(ViewIds.complete_text).setText(R.string.common_button_done)
            } else if (state == 1) {
                findViewById<ImageView>(ViewIds.check_state_img).setImageResource(R.drawable.detection_push_result_good)
                findViewById<TextView>(ViewIds.check_state_text).setText(R.string.check_success_text)
                findViewById<LinearLayout>(ViewIds.check_failed_area).visibility = View.GONE
                findViewById<RelativeLayout>(ViewIds.complete_layout).visibility = View.VISIBLE
                findViewById<TextView>(ViewIds.complete_text).setText(R.string.common_button_done)
            } else if (state == 2) {
                findViewById<ImageView>(ViewIds.check_state_img).setImageResource(R.drawable.detection_push_result_poor)
                findViewById<TextView>(ViewIds.check_state_text).setText(R.string.check_problems)
                // Only state 2 shows the problem area, whose icons updateProblemIcons sets.
                findViewById<LinearLayout>(ViewIds.check_failed_area).visibility = View.VISIBLE
                findViewById<RelativeLayout>(ViewIds.complete_layout).visibility = View.VISIBLE
                findViewById<TextView>(ViewIds.complete_text).setText(R.string.smartconfig_retry)
                showToast("Error:" + error, 0)
            } else if (state == 3) {
                findViewById<ImageView>(ViewIds.check_state_img).setImageResource(R.drawable.detection_push_result_poor)
                findViewById<TextView>(ViewIds.check_state_text).setText(R.string.check_failed_text)
                findViewById<LinearLayout>(ViewIds.check_failed_area).visibility = View.GONE
                findViewById<RelativeLayout>(ViewIds.complete_layout).visibility = View.VISIBLE
                findViewById<TextView>(ViewIds.complete_text).setText(R.string.smartconfig_retry)
                showToast("Error:" + error, 0)
            }
            MethodTrace.exit(4011)
        }
        MethodTrace.exit(4241)
    }

    /**
     * Sets the state text to 80% of the screen width; for example, 1080 px gives 864. On Huawei
     * devices with local data enabled, the icon area is 150 dp tall and the problem area has a 5
     * dp top margin. Without local data, the icon area shrinks to 180 dp when the screen is
     * shorter than 698 dp.
     */
    private fun adjustLayout() {
        MethodTrace.enter(4240)
        val dis = resources.displayMetrics
        val widthPixels = dis.widthPixels
        val textView = findViewById<TextView>(ViewIds.check_state_text)
        var linearParams = textView.layoutParams
        linearParams.width = (widthPixels * 0.8).toInt()
        textView.layoutParams = linearParams
        val manufacturer = Build.MANUFACTURER
        if (ProviderFactory.getDmssLocalDataProvider().isLocalEnabled && ("huawei" == manufacturer || "HUAWEI" == manufacturer)) {
            val llIconArea = findViewById<LinearLayout>(ViewIds.show_icon_area)
            linearParams = llIconArea.layoutParams
            linearParams.height = UIUtils.dip2px(this, 150f)
            llIconArea.layoutParams = linearParams
            val llResultArea = findViewById<LinearLayout>(ViewIds.check_failed_area)
            val layoutParams = llResultArea.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(0, UIUtils.dip2px(this, 5f), 0, 0)
            llResultArea.layoutParams = layoutParams
        }
        if (!ProviderFactory.getDmssLocalDataProvider().isLocalEnabled) {
            val screenHeight = dis.heightPixels
            LogHelper.d("blue", "screenHeight = $screenHeight", null)
            val dppixel = UIUtils.dip2px(this, 698f)
            LogHelper.d("blue", "dppixel = $dppixel", null)
            if (dppixel > screenHeight) {
                LogHelper.d("blue", "change height", null)
                val llIconArea = findViewById<LinearLayout>(ViewIds.show_icon_area)
                linearParams = llIconArea.layoutParams
                linearParams.height = UIUtils.dip2px(this, 180f)
                llIconArea.layoutParams = linearParams
            }
        }
        MethodTrace.exit(4240)
    }

    /**
     * Runs on the worker thread in a fixed order: FindRecord opens a search, QueryRecordCount
     * counts the matches, and FindNextRecord reads up to 3 records. Each call is given 5000 as its
     * wait. Any failed call ends in state 3 with the SDK's last error code. No records leads to
     * handleReSubscribe. Records lead to state 2. The search handle is closed at the end on every
     * path, including when FindRecord failed.
     */
    fun queryPushRecords(lLoginHandler: Long) {
        MethodTrace.enter(4248)
        val pFindRecordParam = NET_IN_FIND_RECORD_PARAM()
        pFindRecordParam.pQueryCondition = FIND_RECORD_ACCESS_MOBILE_PUSH_RESULT_INFO_CONDITION().apply {
            bValidTime = false
            bValidChannel = false
            emFindPushResultType = 3
        }
        pFindRecordParam.emType = 26
        val outFindRecord = NET_OUT_FIND_RECORD_PARAM()
        if (INetSDK.FindRecord(lLoginHandler, pFindRecordParam, outFindRecord, 5000)) {
            val pQueryCount = NET_IN_QUEYT_RECORD_COUNT_PARAM().apply { lFindeHandle = outFindRecord.lFindeHandle }
            val pQueryCountOut = NET_OUT_QUEYT_RECORD_COUNT_PARAM()
            val ret = INetSDK.QueryRecordCount(pQueryCount, pQueryCountOut, 5000)
            if (ret) {
                LogHelper.d("blue", "QueryRecordCount 查到的个数：" + pQueryCountOut.nRecordCount, null)
                // A count of 0 means the device has no push-result records, so the subscription is
                // re-sent instead of reporting problems.
                if (pQueryCountOut.nRecordCount > 0) {
                    val pFindNextRecord = NET_IN_FIND_NEXT_RECORD_PARAM().apply {
                        lFindeHandle = outFindRecord.lFindeHandle
                        nFileCount = 3
                        emType = 26
                    }
                    // The output array is preallocated, and its size must match nMaxRecordNum and
                    // nFileCount (3), because the SDK fills pRecordList in place.
                    val records = Array(3) { NET_RECORD_ACCESS_MOBILE_PUSH_RESULT_INFO() }
                    val pNextRecord = NET_OUT_FIND_NEXT_RECORD_PARAM().apply {
                        nMaxRecordNum = 3
                        pRecordList = records
                    }
                    // A non-zero return is treated as success. nRetRecordNum then tells how many
                    // of the 3 slots were filled.
                    if (INetSDK.FindNextRecord(pFindNextRecord, pNextRecord, 5000) != 0) {
                        LogHelper.d("blue", "FindNextRecord 查到的个数：" + pNextRecord.nRetRecordNum, null)
                        if (pNextRecord.nRetRecordNum <= 0) {
                            handleReSubscribe(pusherCaps!!)
                        } else {
                            // Collects the result codes both as display text and as a list. For
                            // example, codes 3 and 10 give " 3 10" for the toast and [3, 10] for
                            // the problem icons.
                            var wrongMsg = ""
                            val list: ArrayList<Int> = ArrayList()
                            for (i in 0 until pNextRecord.nRetRecordNum) {
                                LogHelper.d("blue", "nRecNo is " + records[i].nRecNo, null)
                                LogHelper.d(
                                        "blue",
                                        "nRecNo is " + String(records[i].szEventName, Charsets.UTF_8).trim { it <= ' ' },
                                        null
                                )
                                LogHelper.d(
                                        "blue",
                                        "szAppRegisterID is " + String(records[i].szAppRegisterID, Charsets.UTF_8).trim { it <= ' ' },
                                        null
                                )
                                LogHelper.d(
                                        "blue",
                                        "szAppID is " + String(records[i].szAppID, Charsets.UTF_8).trim { it <= ' ' },
                                        null
                                )
                                LogHelper.d(
                                        "blue",
                                        "szDevName is " + String(records[i].szDevName, Charsets.UTF_8).trim { it <= ' ' },
                                        null
                                )
                                LogHelper.d(
                                        "blue", "emPushResult is " + records[i].emPushResult, null
                                )
                                wrongMsg += " " + records[i].emPushResult
                                list.add(records[i].emPushResult)
                            }
                            showCheckState(2, wrongMsg)
                            // updateProblemIcons changes views, so it is posted to the UI thread,
                            // while showCheckState posts its own view update.
                            runOnUiThread { updateProblemIcons(list) }
                        }
                    } else {
                        LogHelper.d(
                                "blue", "FindNextRecord Failed! ErrorCode = " + INetSDK.GetLastError(), null
                        )
                        showCheckState(3, INetSDK.GetLastError().toString())
                    }
                } else {
                    handleReSubscribe(pusherCaps!!)
                }
            } else {
                LogHelper.d(
                        "blue", "QueryRecordCount Failed! ErrorCode = " + INetSDK.GetLastError(), null
                )
                showCheckState(3, INetSDK.GetLastError().toString())
            }
        } else {
            LogHelper.d(
                    "blue", "FindRecord Failed! ErrorCode = " + INetSDK.GetLastError(), null
            )
            showCheckState(3, INetSDK.GetLastError().toString())
        }
        // Runs after every branch, so the handle from FindRecord is released whether or not the
        // search succeeded.
        if (INetSDK.FindRecordClose(outFindRecord.lFindeHandle)) {
            LogHelper.d("blue", "FindRecordClose success!", null)
        }
        MethodTrace.exit(4248)
    }

    /**
     * Each call starts a new thread, including each retry from the bottom button. If the device is
     * null or not a DoorDevice, nothing runs and the screen stays in the checking state. The path
     * is login (778 on failure), then the pusher caps, then a check of bVTOPushErrorCode (500 when
     * it is false), then queryPushRecords.
     */
    private fun runPushCheck() {
        MethodTrace.enter(4243)
        Thread(Runnable {
            MethodTrace.enter(3990)
            val dev = device
            if (dev is DoorDevice) {
                val nLoginHandler = getLoginHandleForDevice((dev as DoorDevice).id)
                if (nLoginHandler == 0.toLong()) {
                    val msg: String =
                            getString(R.string.common_login_failed) + "(" + loginFailedCode.toString() + ")"
                    showCheckState(3, msg)
                } else {
                    // The caps are stored in the field because queryPushRecords reads them later,
                    // when it has to re-subscribe.
                    pusherCaps = MobilePushHelper.getInstance().getPusherCaps(nLoginHandler)
                    LogHelper.d(
                            "blue", "handleReSubscribe bVTOPushErrorCode = " + pusherCaps!!.bVTOPushErrorCode,
                            null
                    )
                    if (!pusherCaps!!.bVTOPushErrorCode) {
                        val msg: String =
                                getString(R.string.livepreview_function_paas_not_support) + "(" + notSupportedCode.toString() + ")"
                        showCheckState(3, msg)
                    } else {
                        queryPushRecords(nLoginHandler)
                    }
                }
            }
            MethodTrace.exit(3990)
        }).start()
        MethodTrace.exit(4243)
    }

    /**
     * The order matters: views must exist before initData changes layout and state, and the device
     * must be read before runPushCheck starts its thread.
     */
    override fun onCreate(dsd: Bundle?) {
        MethodTrace.enter(4234)
        super.onCreate(dsd)
        setContentView(R.layout.activity_check_tool_push)
        initView()
        initData()
        runPushCheck()
        MethodTrace.exit(4234)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        MethodTrace.enter(4238)
        // The back key goes through the same confirmation as the title back button, and the event
        // is still passed to the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitActivity()
        }
        val ret = super.onKeyDown(keyCode, event)
        MethodTrace.exit(4238)
        return ret
    }

    /**
     * Only the four subscription-related codes are forwarded, with the code and bundle asserted
     * non-null. All other events go only to the superclass.
     */
    override fun onMessageEvent(event: BaseEvent) {
        MethodTrace.enter(4233)
        super.onMessageEvent(event)
        if (event is MessageCenterEvent) {
            when (event.code) {
                "message_subscribe_success", "message_subscribe_failed", "message_cancel_subscribe_failed", "message_cancel_subscribe_success" -> {
                    val code = event.code
                    val bundle = event.bundle
                    onSubscribeEvent(code!!, bundle!!)
                }
            }
        }
        MethodTrace.exit(4233)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports each window focus change to MethodTrace after the superclass has handled it.
        MethodTrace.windowFocusChanged(this, hasFocus)
    }


}
