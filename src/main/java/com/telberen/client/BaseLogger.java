/*
 * Filters android.util.Log calls by one volatile level under a fixed tag. Each method logs only
 * when the level is at or below its own priority, so VERBOSE lets every line through and OFF none.
 */
package com.telberen.client;

import android.util.Log;

/**
 * Logger of the REST client. Lines below the set level are dropped; the default level is INFO.
 */
public class BaseLogger {
    public static final int VERBOSE = Log.VERBOSE;
    public static final int DEBUG = Log.DEBUG;
    public static final int INFO = Log.INFO;
    public static final int WARN = Log.WARN;
    public static final int ERROR = Log.ERROR;
    /**
     * Above every Log priority, so every check fails.
     */
    public static final int OFF = Integer.MAX_VALUE;

    private final String tag;
    private volatile int level = INFO;

    public BaseLogger(String tag) {
        this.tag = tag;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void d(String msg) {
        if (level <= DEBUG) {
            // String.valueOf logs a null message as "null".
            Log.d(tag, String.valueOf(msg));
        }
    }

    public void i(String msg) {
        if (level <= INFO) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public void w(String msg) {
        if (level <= WARN) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public void e(String msg) {
        if (level <= ERROR) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
