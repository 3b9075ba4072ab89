/*
 * Carries the detail of one state report: a state string, a delay time, an area number, the
 * abnormal zones as ZoneAbnormalElement entries and a list of alarm source numbers. Every field is
 * filled through setters, and alarmSource has no getter here.
 */
package com.mm.android.mobilecommon.entity.arc.mode;

import java.util.List;

public class DetailElement implements java.io.Serializable {
    private int delayTime;

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
    /**
     * Stays null until setZoneAbnormal is called, so callers check for null before they iterate.
     */
    private List<ZoneAbnormalElement> zoneAbnormal;

    public List<ZoneAbnormalElement> getZoneAbnormal() {
        return zoneAbnormal;
    }

    public void setZoneAbnormal(List<ZoneAbnormalElement> zoneAbnormal) {
        this.zoneAbnormal = zoneAbnormal;
    }
    private List<Integer> alarmSource;

    public void setAlarmSource(List<Integer> alarmSource) {
        this.alarmSource = alarmSource;
    }
    private int area;

    public void setArea(int area) {
        this.area = area;
    }

    public int getArea() {
        return area;
    }
}
