/*
 * Keeps two parallel series of chart values keyed by time slot, and dateMode decides which slots
 * exist. reset clears both maps and fills every slot with 0, and later put calls overwrite slots
 * by key. Call setDateMode before reset, because reset reads the mode only when it runs.
 */
package com.mm.android.devicemodule.devicemanager_base.entity;

import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;

import diagnostics.MethodTrace;

public class StatisticsData {
    /**
     * 100 selects hourly slots and is the default; reset describes the other modes.
     */
    private int dateMode = 100;
    /**
     * LinkedHashMap keeps insertion order, so after reset the keys iterate in ascending slot
     * order.
     */
    private LinkedHashMap<Long, Float> primaryValues = new LinkedHashMap<Long, Float>();
    private LinkedHashMap<Long, Float> secondaryValues =  new LinkedHashMap<Long, Float>();

    public StatisticsData() {
        MethodTrace.begin(78915);
        MethodTrace.end(78915);
    }

    /**
     * Finds the length of the current month by setting the day to 1 and rolling it back by one. A
     * roll wraps within the same month, so 1 February in a non-leap year becomes 28.
     */
    public  static int getDaysInMonth() {
        MethodTrace.begin(78917);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        calendar.roll(Calendar.DATE, -1);
        int maxDate = calendar.get(Calendar.DATE);
        MethodTrace.end(78917);
        return maxDate;
    }

    /**
     * Returns the live map, not a copy, so any change the caller makes shows in this object.
     */
    public HashMap<Long, Float> getPrimaryValues() {
        return primaryValues;
    }

    public HashMap<Long, Float> getSecondaryValues() {
        return secondaryValues;
    }

    // 100: hours of a day, 101: days of the current month, otherwise: months of a year
    public void reset() {
        MethodTrace.begin(78916);
        primaryValues.clear();
        secondaryValues.clear();
        if (100 == dateMode) {
            // Hour slots are keyed 0 to 23, while the day and month slots below start at 1.
            for (int idx = 0; idx < 24; ++idx) {
                Long key = Long.valueOf(idx);
                Float zero = Float.valueOf(0.0f);
                primaryValues.put(key, zero);
                secondaryValues.put(key, zero);
            }
        } else if (101 == dateMode) {
            Calendar calendar = Calendar.getInstance();
            int days = getDaysInMonth();
            LogHelper.d("blue", String.format("current month has %d days", days), null);
            for (int idx = 1; idx <= days; ++idx) {
                Long key = Long.valueOf(idx);
                Float zero = Float.valueOf(0.0f);
                primaryValues.put(key, zero);
                secondaryValues.put(key, zero);
            }
        } else {
            for (int idx = 1; idx <= 12; ++idx) {
                Long key = Long.valueOf(idx);
                Float zero = Float.valueOf(0.0f);
                primaryValues.put(key, zero);
                secondaryValues.put(key, zero);
            }
        }
        MethodTrace.end(78916);
    }

    public void setDateMode(int mode) {
        dateMode = mode;
    }

    /**
     * A key outside the pre-filled slots is added at the end of the iteration order.
     */
    public void putPrimaryValue(Long key,float value) {
        MethodTrace.begin(78918);
        primaryValues.put(key, value);
        MethodTrace.end(78918);
    }

    public void putSecondaryValue(Long key,float value) {
        MethodTrace.begin(78919);
        secondaryValues.put(key, value);
        MethodTrace.end(78919);
    }
}
