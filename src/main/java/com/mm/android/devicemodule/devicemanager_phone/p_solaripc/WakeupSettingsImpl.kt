/*
 * Sends solar camera wake-up settings to the device through the provider's setDeviceWakeup call,
 * either as one start and end interval or as a list of weekly time sections; loadSettings triggers
 * a device wake-up. saveChannels turns each WakeupSection into a request element by adding seconds
 * to its times and spelling out its days. Because it reads dateArray, setDate must have run on
 * each section before the list is passed in.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_solaripc

import app.provider2.ProviderManager
import com.lorreno.opensdk.api.bean.setDeviceWakeupParam
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.exception.BusinessException
import diagnostics.MethodTrace

class WakeupSettingsImpl : SolarIpcRepository {

    private fun appendSeconds(time: String): String {
        MethodTrace.begin(92438)
        // Turns an hour-and-minute string such as "08:30" into "08:30:00"; the input is not
        // checked.
        val result = "$time:00"
        MethodTrace.end(92438)
        return result
    }

    // Day indices run from 0 (Sunday) to 6 (Saturday); the names are joined with commas.
    private fun weekdaysToString(days: IntArray): String {
        MethodTrace.begin(92439)
        val s = StringBuffer()
        for (i in days.indices) {
            when {
                days[i] == 0 -> s.append("Sunday")
                days[i] == 1 -> s.append("Monday")
                days[i] == 2 -> s.append("Tuesday")
                days[i] == 3 -> s.append("Wednesday")
                days[i] == 4 -> s.append("Thursday")
                days[i] == 5 -> s.append("Friday")
                days[i] == 6 -> s.append("Saturday")
            }
            // The comma is added even for values outside 0 to 6, and dropLast removes only the
            // final one. So [1, 3] gives "Monday,Wednesday", [1, 9] gives "Monday,", and an empty
            // array gives an empty string.
            s.append(",")
        }
        val string = s.toString()
        val result = string.dropLast(1)
        MethodTrace.end(92439)
        return result
    }

    @Throws(BusinessException::class)
    override fun saveSetting(device: Device, startTime: String?, endTime: String?, chargeType: String): Boolean {
        MethodTrace.begin(92435)
        // Interval mode sends no section list, only the two times, and passes the same 30000 value
        // last as the other calls here.
        val result = ProviderManager.getSassProvider().setDeviceWakeup(
            device,
            null,
            startTime,
            endTime,
            "TimeInterval", 30 * 1000
        )
        MethodTrace.end(92435)
        return result
    }

    @Throws(BusinessException::class)
    override fun saveChannels(device: Device, list: List<WakeupSection>, chargeType: String): Boolean {
        MethodTrace.begin(92434)
        val periodicWakeup = ArrayList<setDeviceWakeupParam.RequestData.PeriodicWakeupElement>()
        for (i in list.indices) {
            val section = setDeviceWakeupParam.RequestData.PeriodicWakeupElement()
            val wakeupSection = list[i]
            section.beginTime = appendSeconds(wakeupSection.startTime)
            section.endTime = appendSeconds(wakeupSection.endTime)
            section.period = weekdaysToString(wakeupSection.dateArray)
            periodicWakeup.add(section)
        }
        val result = ProviderManager.getSassProvider()
            .setDeviceWakeup(device, periodicWakeup, null, null, "TimeSection", 30 * 1000)
        MethodTrace.end(92434)
        return result
    }

    override fun loadSettings(device: Device): Boolean {
        MethodTrace.begin(92436)
        val result = ProviderManager.getSassProvider().wakeUpDevice(device, 30 * 1000)
        MethodTrace.end(92436)
        return result
    }
}
