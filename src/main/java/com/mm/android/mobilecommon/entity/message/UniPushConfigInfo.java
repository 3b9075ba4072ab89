/*
 * Serializable push settings: a list of receive times and an int status, both readable, plus a
 * language, sound, time format and time zone offset that only have setters.
 */
package com.mm.android.mobilecommon.entity.message;

import java.util.List;

public class UniPushConfigInfo implements java.io.Serializable {
    /**
     * Holds the caller's list as given; it is null until set, and its entries are free text.
     */
    private List<String> receiveTime;

    public List<String> getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(List<String> receiveTime) {
        this.receiveTime = receiveTime;
    }
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    private String language;

    public void setLanguage(String language) {
        this.language = language;
    }
    private String sound;

    public void setSound(String sound) {
        this.sound = sound;
    }
    private String timeFormat;

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }
    /**
     * Primitive int, so an unset offset reads as 0, the same as an explicit zero offset.
     */
    private int timezoneOffset;

    public void setTimezoneOffset(int timezoneOffset) {
        this.timezoneOffset = timezoneOffset;
    }
}
