/*
 * Stores one period with its begin and end times as strings, fixed at construction because only
 * getters are offered.
 */
package com.mm.android.mobilecommon.entity;

public class TimeSlice implements java.io.Serializable {
    private String beginTime;

    public String getBeginTime() {
        return beginTime;
    }
    private String endTime;

    public String getEndTime() {
        return endTime;
    }
    private String period;

    public String getPeriod() {
        return period;
    }

    /**
     * Takes the period first, then begin and end; all three are strings, so a swapped order still
     * compiles.
     */
    public TimeSlice(String period, String beginTime, String endTime) {
        this.period = period;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }
}
