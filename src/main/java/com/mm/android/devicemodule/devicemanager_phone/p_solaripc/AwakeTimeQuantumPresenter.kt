/*
 * Presents a solar camera's timed wakeup schedule and saves or reloads its settings. loadChannels
 * reads the device's work mode, and buildSections groups its periodic wakeup entries by begin and
 * end time into WakeupSection objects, each with sorted weekday numbers. The view then gets that
 * list, which is kept in the presenter's sections field. selectChannel and saveChannelList run
 * repository calls on the IO dispatcher inside a main-thread scope, showing a progress dialog
 * before the call and hiding it after reporting the result.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_solaripc

import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.entity.solarIpc.SolarWorkMode
import com.mm.android.mobilecommon.exception.BusinessException
import com.mm.android.mobilecommon.mvp.BasePresenter
import diagnostics.MethodTrace

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AwakeTimeQuantumPresenter<T: SolarIpcChannelView, M: SolarIpcRepository>(view: T) : BasePresenter<T>(view), SolarIpcChannelPresenter {

    val repository: M

    init {
        MethodTrace.begin(101009)
        // The concrete repository is always WakeupSettingsImpl, unchecked-cast to whatever M the
        // caller names.
        repository =
            WakeupSettingsImpl() as M
    }

    /**
     * Coroutines launched here resume on the main dispatcher, so the view callbacks after
     * withContext run on the main thread.
     */
    private val scope: CoroutineScope =
        CoroutineScope(Dispatchers.Main.plus(Job()))

    /**
     * Filled by buildSections and handed to the view as the loaded channel list.
     */
    private val sections: MutableList<WakeupSection> = ArrayList()

    /**
     * Locale.US keeps the digit format fixed whatever the device locale is.
     */
    private val fullTimeFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
    private val mHMSimpleFormat = SimpleDateFormat("HH:mm", Locale.US)

    init {
        MethodTrace.end(101009)
    }

    /**
     * Day names match case-insensitively to 0 (Sunday) through 6 (Saturday), and unknown names are
     * skipped; for example, monday, Sunday and Monday give 1, 0, 1, which sort to 0, 1, 1 and
     * leave 0, 1.
     */
    private fun periodsToWeekdays(periods: ArrayList<SolarWorkMode.TimedWakeup.PeriodicWakeupElement>): IntArray {
        MethodTrace.begin(101008)
        val temp: MutableList<Int> = ArrayList()
        for (i in periods.indices) {
            if ("Sunday".equals(periods[i].period, ignoreCase = true)) {
                temp.add(0)
            } else if ("Monday".equals(periods[i].period, ignoreCase = true)) {
                temp.add(1)
            } else if ("Tuesday".equals(periods[i].period, ignoreCase = true)) {
                temp.add(2)
            } else if ("Wednesday".equals(periods[i].period, ignoreCase = true)) {
                temp.add(3)
            } else if ("Thursday".equals(periods[i].period, ignoreCase = true)) {
                temp.add(4)
            } else if ("Friday".equals(periods[i].period, ignoreCase = true)) {
                temp.add(5)
            } else if ("Saturday".equals(periods[i].period, ignoreCase = true)) {
                temp.add(6)
            }
        }
        temp.sort()
        // drop repeated days from the sorted list
        val temp1: MutableList<Int> = ArrayList()
        // An element is kept only when the next one differs, and the last element is always kept,
        // so each run of equal days leaves one copy.
        for (i in temp.indices) {
            if (i + 1 < temp.size) {
                if (temp[i] != temp[i + 1]) {
                    temp1.add(temp[i])
                }
            } else {
                temp1.add(temp[i])
            }
        }
        val weekdays = temp1.toIntArray()
        MethodTrace.end(101008)
        return weekdays
    }

    /**
     * Turns a device time such as 07:30:00 into 07:30; input not in HH:mm:ss form makes parse
     * throw.
     */
    private fun formatTime(time: String): String {
        MethodTrace.begin(101007)
        val date = fullTimeFormat.parse(time)
        val formatted = mHMSimpleFormat.format(date.time)
        MethodTrace.end(101007)
        return formatted
    }

    // groups the wakeup periods sharing the same begin and end time into one section
    private fun buildSections(solarWorkMode: SolarWorkMode) {
        MethodTrace.begin(101006)
        val sectionsTemp =
            solarWorkMode.timedWakeup.periodicWakeup
        if (sectionsTemp != null) {
            val sectionsMap =
                linkedMapOf<String, ArrayList<SolarWorkMode.TimedWakeup.PeriodicWakeupElement>>()
            for (entry in sectionsTemp) {
                // Entries with equal begin and end times share a key; the linked map keeps
                // sections in the order their key first appears.
                val key = entry.beginTime + "," + entry.endTime
                if (sectionsMap[key] == null) {
                    val temp: ArrayList<SolarWorkMode.TimedWakeup.PeriodicWakeupElement> =
                        ArrayList()
                    temp.add(entry)
                    sectionsMap[key] = temp
                } else {
                    sectionsMap[key]!!.add(entry)
                }
            }
            for (entry in sectionsMap) {
                // Splitting on the comma recovers begin and end, which holds while neither time
                // contains a comma; for example, Monday and Friday entries at 08:00:00–09:00:00
                // give one section 08:00–09:00 with days 1 and 5.
                val dates = entry.key.split(",")
                val section = WakeupSection()
                section.startTime = formatTime(dates[0])
                section.endTime = formatTime(dates[1])
                section.setDate(periodsToWeekdays(entry.value))
                sections.add(section)
            }
        }
        MethodTrace.end(101006)
    }

    override fun loadChannels(device: Device) {
        MethodTrace.begin(101004)
        val solarWorkMode = device.cloudDevice.workMode
        // With no work mode the view is not called at all.
        if (solarWorkMode != null) {
            buildSections(solarWorkMode)
            (mView.get() as SolarIpcChannelView).onChannelsLoaded(
                true,
                null,
                null,
                sections
            )
        }
        MethodTrace.end(101004)
    }

    override fun selectChannel(device: Device, requestType: Int) {
        MethodTrace.begin(101005)
        scope.launch {
            var errorTip: String? = null
            (mView.get() as SolarIpcChannelView).showProgressDialog()
            val result = withContext(Dispatchers.IO) {
                try {
                    repository.loadSettings(device)
                } catch (e: BusinessException) {
                    // Only BusinessException becomes a false result; any other exception thrown by
                    // the repository is not caught here.
                    errorTip = e.errorDescription
                    false
                }
            }
            (mView.get() as? SolarIpcChannelView)?.onChannelSelected(result, requestType)
            (mView.get() as? SolarIpcChannelView)?.hideProgressDialog()
        }
        MethodTrace.end(101005)
    }

    override fun saveChannelList(device: Device, data: List<WakeupSection>) {
        MethodTrace.begin(101003)
        scope.launch {
            var errorTip: String? = null
            var errorCode: Int? = null
            (mView.get() as SolarIpcChannelView).showProgressDialog()
            val result = withContext(Dispatchers.IO) {
                try {
                    // The string TimeSection is passed to saveChannels together with the sections
                    // to save.
                    repository.saveChannels(device, data, "TimeSection")
                } catch (e: BusinessException) {
                    errorCode = e.errorCode
                    errorTip = e.errorDescription
                    false
                }
            }
            (mView.get() as? SolarIpcChannelView)?.onSaveResult(result, errorCode, errorTip)
            (mView.get() as? SolarIpcChannelView)?.hideProgressDialog()
        }
        MethodTrace.end(101003)
    }
}
