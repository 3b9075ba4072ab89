package com.android.dahua.dhplaycomponent.common;

import android.util.Log;

/**
 * Log of the play component. debug/d/log go to debug level, info/i to info, g (general) to
 * verbose; setLevel filters by android.util.Log priority.
 */
public class AppLog {

    private static volatile int level = Log.DEBUG;

    public static void setLevel(int priority) {
        level = priority;
    }

    public static void debug(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void d(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void log(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void info(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void i(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void g(String tag, String msg) {
        print(Log.VERBOSE, tag, msg);
    }

    private static void print(int priority, String tag, String msg) {
        if (priority >= level) {
            Log.println(priority, String.valueOf(tag), String.valueOf(msg));
        }
    }
}
