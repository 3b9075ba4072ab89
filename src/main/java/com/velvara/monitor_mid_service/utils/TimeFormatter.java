/*
 * Formats an epoch time in milliseconds as GMT text. When no pattern is given, it uses yyyy-MM-dd
 * HH:mm:ss.SSS.
 */
package com.velvara.monitor_mid_service.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class TimeFormatter {

    private static Map<String, SimpleDateFormat> dateFormatMap = new HashMap<>();

    /**
     * 格式化时间.
     *
     * @param time :
     * @param finishFormat :
     * @return :
     */
    public static String formatTime(long time, String finishFormat) {

        String timeStr = "";
        if (TextUtils.isEmpty(finishFormat)) {
            finishFormat = "yyyy-MM-dd HH:mm:ss.SSS";
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(finishFormat, Locale.CHINA);
            // TimeZone.getTimeZone falls back to GMT for IDs it cannot understand, so this yields
            // GMT either way. Time 0 gives 1970-01-01 00:00:00.000.
            sdf.setTimeZone(TimeZone.getTimeZone("gmt"));
            timeStr = sdf.format(time);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return timeStr;
    }
}
