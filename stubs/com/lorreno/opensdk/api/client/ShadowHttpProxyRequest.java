/*
 * Stand-in (Robolectric shadow) for the native side of HttpProxyRequest (libLCOpenApiClient, a
 * keep-alive HTTP client), which is not in the tree. It sends the request in Java over
 * HttpURLConnection to the host and port given to createConnection (the configured API host) and
 * fills the HttpProxyResponse with code, message, headers and body.
 */
package com.lorreno.opensdk.api.client;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Handles from createConnection count up from 1 (0 for a null or empty host) and name an entry in
 * a shared map until destroy removes it. request builds a relative url against that entry, putting
 * urlPrefix in front only when the url lacks a leading slash, and sends any method but POST as
 * GET. It lower-cases the response header names, joins the body lines without their breaks, and
 * answers false for an unknown handle or on any exception.
 */
@Implements(HttpProxyRequest.class)
public class ShadowHttpProxyRequest {

    private static final class Connection {
        String host;
        int port;
        boolean https;
    }

    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, Connection> CONNECTIONS = new ConcurrentHashMap<>();
    private static volatile String urlPrefix = "";
    private static volatile int logLevel;

    @Implementation
    protected static long createConnection(String hostName, int port, int https) {
        if (hostName == null || hostName.isEmpty()) {
            return 0;
        }
        Connection c = new Connection();
        c.host = hostName;
        c.port = port;
        c.https = https > 0;
        long h = NEXT.getAndIncrement();
        CONNECTIONS.put(h, c);
        return h;
    }

    @Implementation
    protected static void destroy(long handle) {
        CONNECTIONS.remove(handle);
    }

    @Implementation
    protected static void setLogLevel(int level) {
        logLevel = level;
    }

    @Implementation
    protected static void setUrlPrefix(String prefix) {
        urlPrefix = prefix == null ? "" : prefix;
    }

    @Implementation
    protected static boolean request(long handle, String url, String method, String contentType, String header,
                                     String body, boolean keepAlive, HttpProxyResponse serverText, int timeout,
                                     int isKeepAlive) {
        Connection c = CONNECTIONS.get(handle);
        if (c == null || serverText == null) {
            return false;
        }
        HttpURLConnection conn = null;
        try {
            String target;
            if (url != null && url.contains("://")) {
                target = url;
            } else {
                String path = url == null || !url.startsWith("/") ? urlPrefix + (url == null ? "" : url) : url;
                target = (c.https ? "https" : "http") + "://" + c.host + ":" + c.port + path;
            }
            conn = (HttpURLConnection) new URL(target).openConnection();
            if (timeout > 0) {
                conn.setConnectTimeout(timeout);
                conn.setReadTimeout(timeout);
            }
            conn.setRequestMethod("POST".equals(method) ? "POST" : "GET");
            conn.setRequestProperty("Content-type", contentType);
            conn.setRequestProperty("Connection", keepAlive || isKeepAlive > 0 ? "keep-alive" : "close");
            if (header != null) {
                for (String line : header.split("\r\n")) {
                    int colon = line.indexOf(':');
                    if (colon > 0) {
                        conn.setRequestProperty(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                    }
                }
            }
            if ("POST".equals(method) && body != null) {
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = conn.getResponseCode();
            StringBuilder headers = new StringBuilder();
            for (Map.Entry<String, List<String>> e : conn.getHeaderFields().entrySet()) {
                if (e.getKey() != null) {
                    headers.append(e.getKey().toLowerCase()).append(": ").append(String.join(",", e.getValue())).append("\r\n");
                }
            }
            StringBuilder content = new StringBuilder();
            InputStream is = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            if (is != null) {
                try (BufferedReader in = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = in.readLine()) != null) {
                        content.append(line);
                    }
                }
            }
            serverText.setRespCode(String.valueOf(code));
            serverText.setRespMsg(conn.getResponseMessage() == null ? "" : conn.getResponseMessage());
            serverText.setRespHeader(headers.toString());
            serverText.setRespContent(content.toString());
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
