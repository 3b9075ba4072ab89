package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A play time point in seconds since 1970 (UTC), shown in the phone's time zone. */
public class Time {

    private final long seconds;

    public Time(long seconds) {
        this.seconds = seconds;
    }

    public long toSeconds() {
        return seconds;
    }

    public long toMillis() {
        return seconds * 1000L;
    }

    /** "HH:mm:ss" of this time. */
    public String toShortString() {
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(seconds * 1000L));
    }

    /** "yyyy-MM-dd HH:mm:ss" of this time. */
    @Override
    public String toString() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(seconds * 1000L));
    }
}
