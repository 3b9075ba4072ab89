package com.mm.android.mobilecommon.utils;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's log front: prints to logcat and, when saving is on, appends each line to a log file in
 * the folder set by {@link #setLogSavePath(String)}. The third argument of every call names the
 * calling place (callers pass null when it should not be printed).
 */
public class LogHelper {
    private static final String LOG_FILE_NAME = "app.log";

    private static volatile boolean sPrintLog = true;
    private static volatile boolean sSaveLog = false;
    private static volatile boolean sFilterTag = false;
    private static volatile String sSavePath;
    private static final List<String> sFilterTagList = new ArrayList<>();
    private static ExecutorService sWriter;

    /**
     * @param printLog  print to logcat
     * @param saveLog   append to the log file
     * @param filterTag keep the tags of the filter list out of the log file
     */
    public static void setLogMode(boolean printLog, boolean saveLog, boolean filterTag) {
        sPrintLog = printLog;
        sSaveLog = saveLog;
        sFilterTag = filterTag;
    }

    public static void setLogSavePath(String path) {
        sSavePath = path;
    }

    public static void setFilterTagList(List<String> tags) {
        synchronized (sFilterTagList) {
            sFilterTagList.clear();
            if (tags != null) {
                sFilterTagList.addAll(tags);
            }
        }
    }

    public static void v(String tag, String msg, StackTraceElement element) {
        log(Log.VERBOSE, tag, msg, element);
    }

    public static void d(String tag, String msg, StackTraceElement element) {
        log(Log.DEBUG, tag, msg, element);
    }

    public static void i(String tag, String msg, StackTraceElement element) {
        log(Log.INFO, tag, msg, element);
    }

    public static void w(String tag, String msg, StackTraceElement element) {
        log(Log.WARN, tag, msg, element);
    }

    public static void e(String tag, String msg, StackTraceElement element) {
        log(Log.ERROR, tag, msg, element);
    }

    private static void log(int priority, String tag, String msg, StackTraceElement element) {
        if (tag == null) {
            tag = "";
        }
        String text = msg == null ? "null" : msg;
        if (element != null) {
            text = text + " [" + element.getFileName() + ":" + element.getLineNumber() + " " + element.getMethodName() + "]";
        }
        if (sPrintLog) {
            Log.println(priority, tag, text);
        }
        if (sSaveLog && sSavePath != null && !isFiltered(tag)) {
            save(priority, tag, text);
        }
    }

    private static boolean isFiltered(String tag) {
        if (!sFilterTag) {
            return false;
        }
        synchronized (sFilterTagList) {
            return sFilterTagList.contains(tag);
        }
    }

    private static synchronized void save(int priority, final String tag, final String text) {
        if (sWriter == null) {
            sWriter = Executors.newSingleThreadExecutor();
        }
        final String level = "VDIWE".substring(Math.max(0, Math.min(4, priority - Log.VERBOSE)), Math.max(0, Math.min(4, priority - Log.VERBOSE)) + 1);
        final String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        final String folder = sSavePath;
        sWriter.execute(new Runnable() {
            @Override
            public void run() {
                File dir = new File(folder);
                if (!dir.exists() && !dir.mkdirs()) {
                    return;
                }
                try (FileWriter writer = new FileWriter(new File(dir, LOG_FILE_NAME), true)) {
                    writer.write(time + " " + level + "/" + tag + ": " + text + "\n");
                } catch (IOException ignored) {
                    // a log line that cannot be written is dropped
                }
            }
        });
    }
}
