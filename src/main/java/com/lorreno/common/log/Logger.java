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
 * 4 debug, 5 verbose. With a log file set, lines also go to its files: a ring of maxFileCount + 1
 * files named path_0.log, path_1.log, ... (the names that the app's log upload reads), each up to
 * maxSizePerFile; a full one hands on to the next, which is emptied first.
 */
public class Logger {

    private static volatile int logLevel = 3;
    private static volatile String logTag = "";
    private static volatile int playsdkLogLevel = 3;
    private static String logFilePath;
    private static long maxSizePerFile;
    private static int maxFileCount;
    private static int currentFile;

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

    /** path is a folder (ending in '/') or a file name prefix; the ring's files are opened (created) here. */
    public static synchronized void setLogFile(String path, int maxSize, int maxCount) {
        logFilePath = path == null || path.isEmpty() ? null : path;
        maxSizePerFile = maxSize;
        maxFileCount = Math.max(0, maxCount);
        currentFile = 0;
        if (logFilePath == null) {
            return;
        }
        for (int i = 0; i <= maxFileCount; i++) {
            File file = ringFile(i);
            file.getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (IOException e) {
                // a folder that cannot be written leaves logcat only
            }
        }
    }

    private static File ringFile(int index) {
        return new File(logFilePath + "_" + index + ".log");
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
        File file = ringFile(currentFile);
        if (maxSizePerFile > 0 && file.length() > maxSizePerFile) {
            currentFile = (currentFile + 1) % (maxFileCount + 1);
            file = ringFile(currentFile);
            file.delete();
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(time + " " + level + "/" + tag + ": " + msg + "\n");
        } catch (IOException e) {
            // the log file is optional: a folder that cannot be written leaves logcat only
        }
    }
}
