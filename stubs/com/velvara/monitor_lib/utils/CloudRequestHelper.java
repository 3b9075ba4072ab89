// Stand-in for the vendor's app-monitoring SDK (package com.velvara.monitor_lib), which no package registry serves.
// The SDK's log helper, over android.util.Log.
package com.velvara.monitor_lib.utils;

import android.util.Log;

public final class CloudRequestHelper {
    private CloudRequestHelper() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    /** Logs the message formatted with String.format. */
    public static void error(String tag, String format, Object... args) {
        String message;
        try {
            message = String.format(format, args);
        } catch (RuntimeException e) {
            message = format;
        }
        Log.e(tag, message);
    }
}
