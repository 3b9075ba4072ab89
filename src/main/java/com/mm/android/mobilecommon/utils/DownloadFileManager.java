/*
 * Downloads a URL into a folder on OkHttp's background thread. It reports start, whole-percent
 * progress, the saved path or failure to a listener on the main thread. The picture and video
 * methods differ only in the folder SDCardUtil gives. Both go through download, which enqueues the
 * call, and save, which streams the body to disk. Every listener call passes through post onto one
 * main-looper Handler held by the singleton.
 */
package com.mm.android.mobilecommon.utils;

import android.os.Handler;
import android.os.Looper;

import com.mm.android.mobilecommon.okhttp.OKHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads message pictures and videos into the app's folders; progress and result are reported
 * on the main thread.
 */
public class DownloadFileManager {

    /**
     * On the main thread the order is onStart, then any onProgress calls, then onSuccess or
     * onFailure.
     */
    public interface OnDownloadListener {
        void onStart();

        /**
         * progress is a whole percent from done*100/total, sent only when the length is known.
         */
        void onProgress(int progress);

        void onSuccess(String filePath);

        void onFailure();
    }

    private static final DownloadFileManager INSTANCE = new DownloadFileManager();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static DownloadFileManager getInstance() {
        return INSTANCE;
    }

    /** The file dir/name when it exists, else null. */
    public File fileExists(String dir, String name) {
        File file = new File(dir, name);
        return file.exists() ? file : null;
    }

    public Call downloadPRIPictureAsync(String url, String fileName, OnDownloadListener listener) {
        return download(url, SDCardUtil.getThumbPath(), fileName, listener);
    }

    public Call downloadPRIVideoAsync(String url, String fileName, OnDownloadListener listener) {
        return download(url, SDCardUtil.getVideoPath(), fileName, listener);
    }

    private Call download(String url, final String dir, final String fileName, final OnDownloadListener listener) {
        // The call is returned so the caller can cancel it; OkHttp reports a cancelled call
        // through onFailure.
        Call call = OKHttpUtils.getOkHttpClientInstance().newCall(OKHttpUtils.getRequest(url));
        // Posted before enqueue, so onStart is queued ahead of every progress and result message
        // from this download.
        post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
            }
        });
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogHelper.e("DownloadFileManager", "download " + fileName + ": " + e.getMessage(), null);
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailure();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    final File file = save(response, dir, fileName, listener);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(file.getAbsolutePath());
                        }
                    });
                } catch (IOException e) {
                    // Shares the failure path, so a bad status, a folder that cannot be made or a
                    // write error is logged and reported like a network error.
                    onFailure(call, e);
                }
            }
        });
        return call;
    }

    private File save(Response response, String dir, String fileName, final OnDownloadListener listener) throws IOException {
        ResponseBody body = response.body();
        // On a non-2xx status or a missing body, the body is closed to free the connection, and
        // the message names the status, e.g. "http 404".
        if (!response.isSuccessful() || body == null) {
            if (body != null) {
                body.close();
            }
            throw new IOException("http " + response.code());
        }
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(folder, fileName);
        // This is -1 when the server sends no length; the total > 0 check below then skips all
        // progress.
        long total = body.contentLength();
        long done = 0;
        int lastPercent = -1;
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    // Example: 16384 of 65536 bytes gives 16384*100/65536 = 25; done is a long, so
                    // the product does not overflow int for large files.
                    final int percent = (int) (done * 100 / total);
                    // Posts only when the percent changes, about once per percent rather than once
                    // per 8 KB read.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(percent);
                            }
                        });
                    }
                }
            }
        }
        return file;
    }

    private void post(Runnable runnable) {
        mMainHandler.post(runnable);
    }
}
