package com.mm.android.devicemodule.devicemanager_base.entity;

/**
 * A time of day (hour, minute, second), as used by the detection and record schedules.
 */
public class TimePoint {
    public int hour;
    public int minute;
    public int second;

    public TimePoint(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    /** Seconds since midnight (0..86400). */
    public int toSeconds() {
        return hour * 3600 + minute * 60 + second;
    }

    /** Same as {@link #toSeconds()}. */
    public int getSecondsOfDay() {
        return toSeconds();
    }
}
