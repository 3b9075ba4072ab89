package com.mm.android.devicemodule.devicemanager_phone.p_solaripc;

import java.io.Serializable;

/**
 * One awake period of a day of a solar camera's schedule: start and end as "HH:mm".
 */
public class AwakeTimeSlot implements Serializable {
    private String startTime = "";
    private String endTime = "";

    public AwakeTimeSlot() {
    }

    public AwakeTimeSlot(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
