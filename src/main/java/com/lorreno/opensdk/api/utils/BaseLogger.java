/*
 * Writes messages to the Android log under one tag. A message is kept only when the shared level's
 * ordinal is at or below that of the method's own level.
 */
package com.lorreno.opensdk.api.utils;

import android.util.Log;

/** Log of the open-platform client, filtered by one process-wide level. */
public class BaseLogger {

    private static final String TAG = "LCOpenApiClient";

    public enum LOGLEVEL {
        VERBOSE, DEBUG, INFO, WARN, ERROR, OFF
    }

    private static volatile LOGLEVEL level = LOGLEVEL.INFO;

    public static void setLogLevel(LOGLEVEL logLevel) {
        // At the default INFO level, d is dropped while i and e pass. VERBOSE passes all three,
        // WARN passes only e, and OFF, also set by null, passes none.
        level = logLevel == null ? LOGLEVEL.OFF : logLevel;
    }

    public static LOGLEVEL getLogLevel() {
        return level;
    }

    public static void d(String msg) {
        if (level.ordinal() <= LOGLEVEL.DEBUG.ordinal()) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (level.ordinal() <= LOGLEVEL.INFO.ordinal()) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (level.ordinal() <= LOGLEVEL.ERROR.ordinal()) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
