/*
 * Stand-in (Robolectric shadow) for the native side of WifiCheck (libWifiCheck, a network speed
 * tester), which is not in the tree. It measures over HTTP against the host and port given to
 * init (the configured speed-test server; nothing else is called): the delay is the mean time of
 * `count` small POSTs in ms, upload and download speeds are bytes per second of one POST each.
 * A failure answers -1.
 */
package com.lorreno.common;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(WifiCheck.class)
public class ShadowWifiCheck {

    private static final class Client {
        String host;
        int port;
        String authAddr = "";
        String appId = "";
        int connTimeout = 5000;
        int readTimeout = 10000;
        Object callback;
    }

    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, Client> CLIENTS = new ConcurrentHashMap<>();

    @Implementation
    protected static long createObject(String host, int port) {
        if (host == null || host.isEmpty()) {
            return 0;
        }
        Client c = new Client();
        c.host = host;
        c.port = port;
        long h = NEXT.getAndIncrement();
        CLIENTS.put(h, c);
        return h;
    }

    @Implementation
    protected static void destroyObject(long handle) {
        CLIENTS.remove(handle);
    }

    @Implementation
    protected static void setAuth(String authAddr, String appId, long handle) {
        Client c = CLIENTS.get(handle);
        if (c != null) {
            c.authAddr = authAddr == null ? "" : authAddr;
            c.appId = appId == null ? "" : appId;
        }
    }

    @Implementation
    protected static void setResultCallBack(ResultCallBack callback, long handle) {
        Client c = CLIENTS.get(handle);
        if (c != null) {
            c.callback = callback;
        }
    }

    @Implementation
    protected static void setTimeout(int connTimeout, int readTimeout, long handle) {
        Client c = CLIENTS.get(handle);
        if (c != null) {
            c.connTimeout = connTimeout;
            c.readTimeout = readTimeout;
        }
    }

    @Implementation
    protected static int getNetworkDelayTime(String uri, String content, int count, long handle) {
        Client c = CLIENTS.get(handle);
        if (c == null || count <= 0) {
            return -1;
        }
        long total = 0;
        for (int i = 0; i < count; i++) {
            long start = System.nanoTime();
            if (post(c, uri, content.getBytes(StandardCharsets.UTF_8)) < 0) {
                return -1;
            }
            total += (System.nanoTime() - start) / 1_000_000L;
        }
        return (int) Math.max(1, total / count);
    }

    @Implementation
    protected static int getUploadSpeed(String uri, byte[] data, long handle) {
        Client c = CLIENTS.get(handle);
        if (c == null || data == null) {
            return -1;
        }
        long start = System.nanoTime();
        if (post(c, uri, data) < 0) {
            return -1;
        }
        return speed(data.length, System.nanoTime() - start);
    }

    @Implementation
    protected static int getDownloadSpeed(String uri, String content, long handle) {
        Client c = CLIENTS.get(handle);
        if (c == null) {
            return -1;
        }
        long start = System.nanoTime();
        long received = post(c, uri, content.getBytes(StandardCharsets.UTF_8));
        if (received < 0) {
            return -1;
        }
        return speed(received, System.nanoTime() - start);
    }

    private static int speed(long bytes, long nanos) {
        double seconds = Math.max(nanos, 1) / 1e9;
        return (int) Math.min(Integer.MAX_VALUE, bytes / seconds);
    }

    /** POSTs body to the client's host; answers the bytes received, or -1. */
    private static long post(Client c, String uri, byte[] body) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL("http", c.host, c.port, uri);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(c.connTimeout);
            conn.setReadTimeout(c.readTimeout);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            if (conn.getResponseCode() >= 400) {
                return -1;
            }
            long n = 0;
            byte[] buf = new byte[8192];
            try (InputStream in = conn.getInputStream()) {
                int r;
                while ((r = in.read(buf)) > 0) {
                    n += r;
                }
            }
            return n;
        } catch (Exception e) {
            return -1;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
