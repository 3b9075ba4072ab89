/*
 * Java side of a native logging library. The static block loads the "Log" library and sets the
 * level to logLevelAll with an empty module string. Both happen once, when the class is first used
 * and before any native call. Levels run from 0 (fatal) to 5 (all), and the two file modes are
 * values for setLogFile's fileMode.
 */
package com.mm.Component.Log;

import diagnostics.MethodTrace;

public class Logger {
    static
    {
        MethodTrace.enter(7191);
        System.loadLibrary("Log");
        setLogLevel(Logger.logLevelAll, "");
        MethodTrace.exit(7191);
    }
    public static final int logLevelAll = 5;
    public static final int logLevelDebug = 4;
    public static final int logLevelInfo = 3;
    public static final int logLevelWarning = 2;
    public static final int logLevelErr = 1;
    public static final int logLevelFatal = 0;
    public static final int LogFileModeNewFile = 0;
    public static final int LogFileModeRollFile = 1;
    public static native void setLogLevel(int logLevel,String  logMoudules);
    public static native void setLogFile(String logFile,int limitSize,int fileMode);
    public static native void i(String logTag, String logText);
    public static native void e(String logTag, String logText);
    public static native void d(String logTag, String logText);
    public static native void w(String logTag, String logText);
    public static native void f(String logTag, String logText);
}
