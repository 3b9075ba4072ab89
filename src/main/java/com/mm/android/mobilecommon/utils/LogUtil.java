/*
 * Thin logging front end that forwards to LogHelper at the matching level with no throwable. The
 * one-argument methods use a fixed default tag and the two-argument ones use the caller's tag. The
 * static initializer sets the log directories once, on first use of the class, by appending the
 * same relative folder to the private and public documents paths from SDCardUtil. logPage splits
 * long text so each logged piece stays within 3072 characters.
 */
package com.mm.android.mobilecommon.utils;

import diagnostics.MethodTrace;

public class LogUtil {
    private static final String DEBUG_TAG = "gdss";
    private static final String LOG_FILE_NAME = "/DMSS/Logs/";
    public static final String LOG_NET_SDK_FILE_NAME_SUFFIX = "sdk.log";
    public static final String SAVE_LOGS_FILE_PATH;
    public static long currentTime = 0;
    public static final String EXPORT_LOGS_FILE_PATH;

    static {
        MethodTrace.begin(61824);
        // SDCardUtil is called during class initialization, so it must be usable before any
        // logging method here runs.
        SAVE_LOGS_FILE_PATH = SDCardUtil.getPrivateDocumentsDirectoryPath() + LOG_FILE_NAME;
        EXPORT_LOGS_FILE_PATH = SDCardUtil.getPublicDocumentsDirectoryPath() + LOG_FILE_NAME;
        MethodTrace.end(61824);
    }

    public static void d(String msg) {
        MethodTrace.begin(61814);
        LogHelper.d(DEBUG_TAG, msg, null);
        MethodTrace.end(61814);
    }

    public static void e(String msg) {
        MethodTrace.begin(61815);
        LogHelper.e(DEBUG_TAG, msg, null);
        MethodTrace.end(61815);
    }

    public static void i(String msg) {
        MethodTrace.begin(61816);
        LogHelper.i(DEBUG_TAG, msg, null);
        MethodTrace.end(61816);
    }

    /**
     * Logs at error level whatever the content, and logs nothing when the tag or message is null
     * or empty. Example: a 7000-character message is logged as 3072, 3072 and 856 characters, in
     * that order.
     */
    public static void logPage(String strTag, String strMsg) {
        MethodTrace.begin(61823);
        if (strMsg == null || strMsg.length() == 0 || strTag == null || strTag.length() == 0) {
            MethodTrace.end(61823);
            return;
        }
        if (strMsg.length() <= 3072) {
            e(strTag, strMsg);
        } else {
            // Log long messages in chunks of 3072 characters
            while (strMsg.length() > 3072) {
                String logContent = strMsg.substring(0, 3072);
                strMsg = strMsg.substring(logContent.length());
                e(strTag, logContent);
            }
            // After the loop the remainder is 1 to 3072 characters long, and it is always logged.
            e(strTag, strMsg);
        }
        MethodTrace.end(61823);
    }

    public static void v(String msg) {
        MethodTrace.begin(61813);
        LogHelper.v(DEBUG_TAG, msg, null);
        MethodTrace.end(61813);
    }

    public static void w(String msg) {
        MethodTrace.begin(61817);
        LogHelper.w(DEBUG_TAG, msg, null);
        MethodTrace.end(61817);
    }

    public static void d(String tag, String msg) {
        MethodTrace.begin(61818);
        LogHelper.d(tag, msg, null);
        MethodTrace.end(61818);
    }

    public static void e(String tag, String msg) {
        MethodTrace.begin(61819);
        LogHelper.e(tag, msg, null);
        MethodTrace.end(61819);
    }

    public static void i(String tag, String msg) {
        MethodTrace.begin(61820);
        LogHelper.i(tag, msg, null);
        MethodTrace.end(61820);
    }

    public static void v(String tag, String msg) {
        MethodTrace.begin(61822);
        LogHelper.v(tag, msg, null);
        MethodTrace.end(61822);
    }

    public static void w(String tag, String msg) {
        MethodTrace.begin(61821);
        LogHelper.w(tag, msg, null);
        MethodTrace.end(61821);
    }
}
