/*
 * Holds one wake-up time window: a start time, an end time and a set of day indices. From the day
 * indices, setDate builds a readable period label using the app context's string resources. The
 * raw days stay in dateArray for callers that pass them on, while period is display text that only
 * setDate can change.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_solaripc

import app.provider2.ProviderManager
import com.mm.android.devicemodule.R
import diagnostics.MethodTrace

class WakeupSection {
    /**
     * Only setDate sets this, so reading it before the first setDate call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dateArray: IntArray

    // Stores the chosen days (0 = Sunday ... 6 = Saturday) and builds the label shown for them.
    fun setDate(date: IntArray) {
        MethodTrace.begin(93692)
        dateArray = date
        // Any seven-element array counts as every day, and its values are not checked. The weekend
        // and weekday cases need an exact order, so [6, 0] or [5, 4, 3, 2, 1] fall through to the
        // per-day list.
        if (date.size == 7) {
            period = ProviderManager.getAppProvider().appContext.getString(
                R.string.device_module_awake_time_everyday
            )
        } else if (date.size == 2 &&
            date[0] == 0 &&
            date[1] == 6
        ) {
            period = ProviderManager.getAppProvider().appContext.getString(R.string.device_module_awake_time_weekend)
        } else if (date.size == 5 &&
            date[0] == 1 &&
            date[1] == 2 &&
            date[2] == 3 &&
            date[3] == 4 &&
            date[4] == 5
        ) {
            period = ProviderManager.getAppProvider().appContext.getString(R.string.device_module_awake_time_weekday)
        } else {
            val s = StringBuffer()
            // Each known day adds its short name plus a space, so [1, 3] gives the Monday and
            // Wednesday names with a trailing space; values outside 0 to 6 add nothing.
            for (i in date.indices) {
                when {
                    date[i] == 0 -> s.append(ProviderManager.getAppProvider().appContext.getString(R.string.sun)).append(" ")
                    date[i] == 1 -> s.append(ProviderManager.getAppProvider().appContext.getString(R.string.mon)).append(" ")
                    date[i] == 2 -> s.append(ProviderManager.getAppProvider().appContext.getString(R.string.tue)).append(" ")
                    date[i] == 3 -> s.append(ProviderManager.getAppProvider().appContext.getString(R.string.wed)).append(" ")
                    date[i] == 4 -> s.append(ProviderManager.getAppProvider().appContext.getString(R.string.thu)).append(" ")
                    date[i] == 5 -> s.append(ProviderManager.getAppProvider().appContext.getString(R.string.fri)).append(" ")
                    date[i] == 6 -> s.append(ProviderManager.getAppProvider().appContext.getString(R.string.sat)).append(" ")
                }
            }
            period = s.toString()
        }
        MethodTrace.end(93692)
    }

    var startTime: String = ""
        set(value) {
            MethodTrace.begin(93687)
            field = value
            MethodTrace.end(93687)
        }

    var endTime = ""
        set(value) {
            MethodTrace.begin(93688)
            field = value
            MethodTrace.end(93688)
        }

    var period = ""
        private set
}
