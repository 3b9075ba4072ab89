/*
 * Gives callers one lazily built OkHttpClient, builders for a GET or a binary POST request, and a
 * helper that copies a response body into a file. A typical path is the client from
 * getOkHttpClientInstance, newCall on a request from getRequest, then saveDownloadFile on the
 * Response.
 */
package com.mm.android.mobilecommon.okhttp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's shared HTTP client and request helpers.
 */
public class OKHttpUtils {
    /**
     * volatile lets the double-checked locking publish a fully built client to other threads.
     */
    private static volatile OkHttpClient sClient;

    public static OkHttpClient getOkHttpClientInstance() {
        // The outer check skips locking once the client is built; the inner one stops two threads
        // that both saw null from building two clients.
        if (sClient == null) {
            synchronized (OKHttpUtils.class) {
                if (sClient == null) {
                    // Connecting may take 15 s; reads and writes get 60 s each.
                    sClient = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return sClient;
    }

    /** A GET request of the url. */
    public static Request getRequest(String url) {
        return new Request.Builder().url(url).get().build();
    }

    /** A POST request sending the bytes as a binary stream. */
    public static Request getRequest(String url, byte[] data) {
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), data);
        return new Request.Builder().url(url).post(body).build();
    }

    /** Writes the response body to dir/fileName and returns the file. */
    public static File saveDownloadFile(Response response, String dir, String fileName) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty response");
        }
        File folder = new File(dir);
        // mkdirs runs only when the folder is missing, and a false result from it then means
        // failure.
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(folder, fileName);
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns the count it actually filled, so a short final chunk writes only those
            // bytes; both streams are closed even when a write throws.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
