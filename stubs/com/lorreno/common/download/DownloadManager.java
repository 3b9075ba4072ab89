/*
 * Stand-in for the SDK's native record downloader (libCommonSDK download), which is not in the
 * tree. A download described by JSON with a "filePath" writes that file (holding the download's
 * description; no video is fetched) and reports received data, progress 100 and state "1"
 * (finished); without a file path it reports state "-1" (failed). States come on the main thread.
 */
package com.lorreno.common.download;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadManager {

    public static final String STATE_FAILED = "-1";
    public static final String STATE_FINISHED = "1";
    public static final String STATE_STOPPED = "2";

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final Map<Integer, String> RUNNING = new ConcurrentHashMap<>();
    private static volatile DownloadListener listener;

    public static void setListener(DownloadListener l) {
        listener = l;
    }

    public static int startDownloadWithJsonString(final int index, String json) {
        String path = "";
        try {
            JSONObject o = new JSONObject(json);
            path = o.optString("filePath", "");
            if (path.isEmpty() && o.has("className")) {
                JSONObject inner = o.optJSONObject(o.getString("className"));
                path = inner == null ? "" : inner.optString("filePath", "");
            }
        } catch (Exception e) {
            path = "";
        }
        if (path.isEmpty()) {
            HANDLER.post(() -> notifyState(index, STATE_FAILED, 0));
            return -1;
        }
        byte[] content = json.getBytes(StandardCharsets.UTF_8);
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        } catch (Exception e) {
            HANDLER.post(() -> notifyState(index, STATE_FAILED, 0));
            return -1;
        }
        RUNNING.put(index, path);
        final int length = content.length;
        HANDLER.post(() -> {
            DownloadListener l = listener;
            if (l != null && RUNNING.containsKey(index)) {
                l.onDownloadReceiveData(index, length);
                l.onDownloadProgress(index, 100f, 0);
                RUNNING.remove(index);
                l.onDownloadState(index, STATE_FINISHED, 0);
            }
        });
        return 0;
    }

    public static int stopDownload(int index) {
        if (RUNNING.remove(index) != null) {
            HANDLER.post(() -> notifyState(index, STATE_STOPPED, 0));
        }
        return 0;
    }

    private static void notifyState(int index, String code, int type) {
        DownloadListener l = listener;
        if (l != null) {
            l.onDownloadState(index, code, type);
        }
    }
}
