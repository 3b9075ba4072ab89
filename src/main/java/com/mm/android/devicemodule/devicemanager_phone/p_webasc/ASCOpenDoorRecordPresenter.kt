/*
 * Loads one page of door-access card records for a device and turns them into rows for the
 * access-record view. loadChannel starts a coroutine on the main thread and fetches through
 * recordFetcher on the IO dispatcher. It then hides the progress dialog and shows an error, an
 * empty state or the converted list. toOpenRecords rewrites each timestamp as month/day plus time
 * and sets forcedOpen on the record that starts each earlier day. onDestroy cancels the shared
 * scope, so a running load is dropped and later loads start nothing.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_webasc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mm.android.devicemodule.devicemanager_base.entity.AccessControlOpenRecord
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessCardRecordMessage
import com.mm.android.mobilecommon.exception.BusinessException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.Subscription
import diagnostics.MethodTrace

class ASCOpenDoorRecordPresenter(var mView: AccessOpenRecordView, mContext: Context): AscChannelPresenter {

    init {
        MethodTrace.B(70849)
    }

    val recordFetcher = DoorAccessRecordFetcher()
    /**
     * Every load runs in this main-thread scope, and the SupervisorJob keeps one failed child from
     * cancelling the others; once cancelled it stays cancelled.
     */
    private var scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Used only by toOpenRecords, which runs on the main thread after the IO step returns.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    init {
        MethodTrace.F(70849)
    }

    private fun toOpenRecords(origin: List<DoorAccessCardRecordMessage>): ArrayList<AccessControlOpenRecord> {
        MethodTrace.B(70844)
        val list = ArrayList<AccessControlOpenRecord>()
        var reocrd: AccessControlOpenRecord
        var message: DoorAccessCardRecordMessage
        var i = 0
        val len = origin.size
        while (i < len) {
            reocrd = AccessControlOpenRecord(0)
            message = origin[i]
            // createTime is treated as seconds and scaled to milliseconds, then formatted in the
            // device's default time zone.
            val timeMillis = message.createTime * 1000
            val time = dateFormat.format(timeMillis)
            val snapUrl = formatTime(time)
            reocrd.snapUrl = snapUrl

            if (snapUrl != null) {
                // A result of the form "MM/dd HH:mm:ss" splits into the date part, stored in
                // accessDescription, and the time part, stored in cardNumber. An empty string from
                // formatTime splits into one part and leaves both unset.
                val split = snapUrl.split(" ").toTypedArray()
                val dateFormat2 = SimpleDateFormat("MM/dd", Locale.US)
                val date2 = Date()
                val time2 = dateFormat2.format(date2)
                if (split.size == 2) {
                    reocrd.cardNumber = split[1]
                    reocrd.accessDescription = split[0]
                    // Set on the first record of each day other than today
                    if (i == 0) {
                        // Example: today T and records dated A, A, B, none equal to T, give
                        // forcedOpen true, false, true.
                        reocrd.forcedOpen = (time2 != split[0])
                    } else {
                        if (time2 != split[0]){
                            // list[i-1] is the record built in the previous pass, because each
                            // pass adds exactly one record. Only neighbours are compared, so a
                            // date that comes back after a different date is flagged again.
                            reocrd.forcedOpen = (split[0] != list[i-1].accessDescription)
                        }else {
                            reocrd.forcedOpen = (false)
                        }
                    }
                }
            }
            // Only status 1 counts as verified; the remaining fields are copied unchanged.
            reocrd.isVerified = (message.status == 1)
            reocrd.doorCode = (message.cardName)
            reocrd.remark = (message.userId)
            reocrd.result = (message.method)
            reocrd.direction = (message.errorCode)
            list.add(reocrd)
            i++
        }
        MethodTrace.F(70844)
        return list
    }

    /**
     * Parses the full "yyyy-MM-dd HH:mm:ss" text again and keeps month/day and time. Any parse
     * failure returns an empty string instead of throwing.
     */
    private fun formatTime(str: String): String {
        MethodTrace.B(70845)
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val parse = dateFormat.parse(str)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = parse.time
            val formatted = SimpleDateFormat("MM/dd HH:mm:ss", Locale.US).format(calendar.time)
            MethodTrace.F(70845)
            return formatted
        } catch (e: Exception) {
            MethodTrace.F(70845)
            return ""
        }
    }

    override fun onResume() {
    }

    override fun onDestroy() {
        scope.cancel()
    }

    override fun addRxSubscription(rxSubscription: Subscription?) {

    }

    override fun dispatchIntentData(intent: Intent?) {

    }

    override fun dispatchBundleData(bundle: Bundle?) {

    }

    /**
     * offset is passed on as the page index, and no device serial is given. The progress dialog is
     * hidden whatever the outcome.
     */
    override fun loadChannel(deviceEntity: DeviceEntity, offset: Int) {
        MethodTrace.B(70843)
        scope.launch {
            MethodTrace.B(90520)
            var errNum: Int? = null
            var errMsg: String? = null

            val devRecordInfos = withContext(Dispatchers.IO) {
                MethodTrace.B(95873)
                val records = try {
                    recordFetcher.getDoorAccessRecords(deviceEntity, null, offset)
                } catch (e: BusinessException) {
                    errNum = e.errorCode
                    errMsg = e.errorDescription
                    MethodTrace.F(95873)
                    return@withContext null
                }
                MethodTrace.F(95873)
                records
            }
            mView.hideProgressDialog()
            if (devRecordInfos != null) {
                if (devRecordInfos.isEmpty()) {
                    mView.showNoRecords()
                } else {
                    mView.showOpenRecords(toOpenRecords(devRecordInfos))
                }
            } else {
                mView.showRecordError(errMsg)
            }
            MethodTrace.F(90520)
        }
        MethodTrace.F(70843)
    }

}
