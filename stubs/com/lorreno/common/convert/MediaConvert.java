/*
 * Stand-in for the SDK's native media converter (libCommonSDK convert), which is not in the tree.
 * It converts nothing: converting a file copies the source file into the target folder under the
 * target format's extension (.mp4/.avi/.raw), reporting progress 100; a missing source reports
 * error 1. Data put in is counted. Callbacks reach the listener (any object with
 * onConvertProgress(int,int) / onConvertError(int,int)) on the main thread.
 */
package com.lorreno.common.convert;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class MediaConvert {

    private static final class Job {
        int index;
        Object listener;
        long bytes;
        boolean running;
    }

    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, Job> JOBS = new ConcurrentHashMap<>();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final String[] EXT = {".mp4", ".avi", ".raw"};

    public static long createObject() {
        long h = NEXT.getAndIncrement();
        JOBS.put(h, new Job());
        return h;
    }

    public static void destroyObject(long handle) {
        JOBS.remove(handle);
    }

    public static void setIndex(int index, long handle) {
        Job j = JOBS.get(handle);
        if (j != null) {
            j.index = index;
        }
    }

    public static void setListener(Object listener, long handle) {
        Job j = JOBS.get(handle);
        if (j != null) {
            j.listener = listener;
        }
    }

    public static int putData(byte[] data, long handle) {
        return putDataWithFramerate(data, data == null ? 0 : data.length, 25, handle);
    }

    public static int putDataWithFramerate(byte[] data, int length, int framerate, long handle) {
        Job j = JOBS.get(handle);
        if (j == null || !j.running || data == null) {
            return -1;
        }
        j.bytes += Math.min(length, data.length);
        return 0;
    }

    public static int putDataWithOsdOpt(byte[] data, int length, Object osdOpt, long handle) {
        return putDataWithFramerate(data, length, 25, handle);
    }

    public static int startConvert(String srcFile, String dstFolder, int convertType, long handle) {
        Job j = JOBS.get(handle);
        if (j == null) {
            return -1;
        }
        File src = new File(srcFile == null ? "" : srcFile);
        if (!src.isFile()) {
            report(j, "onConvertError", 1);
            return -1;
        }
        try {
            File dir = new File(dstFolder);
            dir.mkdirs();
            String name = src.getName().replaceFirst("\\.[^.]*$", "");
            String ext = convertType >= 0 && convertType < EXT.length ? EXT[convertType] : EXT[0];
            Files.copy(src.toPath(), new File(dir, name + ext).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            report(j, "onConvertError", 2);
            return -1;
        }
        report(j, "onConvertProgress", 100);
        return 0;
    }

    /** Starts converting the live data put in afterwards (from url) into the given format. */
    public static int startConvertReal(int convertType, String url, int watermark, long handle) {
        Job j = JOBS.get(handle);
        if (j == null || url == null || url.isEmpty()) {
            return -1;
        }
        j.running = true;
        j.bytes = 0;
        return 0;
    }

    public static int stopConvert(long handle) {
        Job j = JOBS.get(handle);
        if (j == null) {
            return -1;
        }
        j.running = false;
        return 0;
    }

    private static void report(Job j, String method, int value) {
        final Object l = j.listener;
        final int index = j.index;
        if (l == null) {
            return;
        }
        HANDLER.post(() -> {
            try {
                Method m = l.getClass().getMethod(method, int.class, int.class);
                m.invoke(l, index, value);
            } catch (Exception e) {
                // listener without that event
            }
        });
    }
}
