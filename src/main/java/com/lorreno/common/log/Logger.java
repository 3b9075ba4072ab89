package com.lorreno.common.log;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Log of the SDK. Levels follow the SDK's numbering: 0 off, 1 error, 2 warning, 3 info,
 * 4 debug, 5 verbose. With a log file set, lines also go to that file, which is restarted when
 * it passes its size limit (keeping up to maxFileCount old files as .1, .2, ...).
 */
public class Logger {

    private static volatile int logLevel = 3;
    private static volatile String logTag = "";
    private static volatile int playsdkLogLevel = 3;
    private static String logFilePath;
    private static long maxSizePerFile;
    private static int maxFileCount;

    public static void setLogLevel(int level, String tag) {
        logLevel = level;
        logTag = tag == null ? "" : tag;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static int getLogLevel() {
        return logLevel;
    }

    public static void setPlaysdkLogLevel(int level) {
        playsdkLogLevel = level;
    }

    public static int getPlaysdkLogLevel() {
        return playsdkLogLevel;
    }

    /** path is a folder (ending in '/') or a file name prefix; the SDK's file is path + "LCOpenSDK.log". */
    public static synchronized void setLogFile(String path, int maxSize, int maxCount) {
        logFilePath = path == null || path.isEmpty() ? null : path + "LCOpenSDK.log";
        maxSizePerFile = maxSize;
        maxFileCount = maxCount;
    }

    public static void e(String tag, String msg) {
        if (logLevel >= 1) {
            Log.e(fullTag(tag), String.valueOf(msg));
            toFile("E", tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (logLevel >= 2) {
            Log.w(fullTag(tag), String.valueOf(msg));
            toFile("W", tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (logLevel >= 3) {
            Log.i(fullTag(tag), String.valueOf(msg));
            toFile("I", tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (logLevel >= 4) {
            Log.d(fullTag(tag), String.valueOf(msg));
            toFile("D", tag, msg);
        }
    }

    private static String fullTag(String tag) {
        return logTag.isEmpty() ? String.valueOf(tag) : logTag + " " + tag;
    }

    private static synchronized void toFile(String level, String tag, String msg) {
        if (logFilePath == null) {
            return;
        }
        File file = new File(logFilePath);
        if (maxSizePerFile > 0 && file.length() > maxSizePerFile) {
            for (int i = maxFileCount; i >= 1; i--) {
                File older = new File(logFilePath + "." + i);
                File newer = i == 1 ? file : new File(logFilePath + "." + (i - 1));
                if (newer.exists()) {
                    older.delete();
                    newer.renameTo(older);
                }
            }
            if (file.exists()) {
                file.delete();
            }
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(time + " " + level + "/" + tag + ": " + msg + "\n");
        } catch (IOException e) {
            // the log file is optional: a folder that cannot be written leaves logcat only
        }
    }
}
