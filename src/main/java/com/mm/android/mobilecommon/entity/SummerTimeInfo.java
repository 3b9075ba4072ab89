/*
 * Groups the settings of a daylight-saving rule into a serializable bean: an area index, begin and
 * end times given two ways each, a mode and a time zone. Every value except the time zone is kept
 * as a string exactly as set, with no parsing or checking here.
 */
package com.mm.android.mobilecommon.entity;

public class SummerTimeInfo implements java.io.Serializable {
    private String areaIndex;

    public String getAreaIndex() {
        return areaIndex;
    }

    public void setAreaIndex(String areaIndex) {
        this.areaIndex = areaIndex;
    }
    private String beginSumTime;

    public String getBeginSumTime() {
        return beginSumTime;
    }

    public void setBeginSumTime(String beginSumTime) {
        this.beginSumTime = beginSumTime;
    }
    private String beginWeekSumTime;

    public String getBeginWeekSumTime() {
        return beginWeekSumTime;
    }

    public void setBeginWeekSumTime(String beginWeekSumTime) {
        this.beginWeekSumTime = beginWeekSumTime;
    }
    private String endSumTime;

    public String getEndSumTime() {
        return endSumTime;
    }

    public void setEndSumTime(String endSumTime) {
        this.endSumTime = endSumTime;
    }
    private String endWeekSumTime;

    public String getEndWeekSumTime() {
        return endWeekSumTime;
    }

    public void setEndWeekSumTime(String endWeekSumTime) {
        this.endWeekSumTime = endWeekSumTime;
    }
    private String mode;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
    /**
     * The only numeric field; it starts at 0, so an instance never given a zone reads as 0.
     */
    private int timeZone;

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }
}
