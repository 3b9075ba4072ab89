// Stand-in for the native library "TelberenClient" behind HttpUrlConnectProxy's native methods
// (a Robolectric shadow): it makes the HTTP request in Java with HttpURLConnection to the URL the
// client built from its configured host, and fills HttpUrlConnectProxyResponse the way the native
// side does (status code and message, a raw "name: value\r\n" header block, body, costs in ms).
package com.telberen.client;

import com.telberen.utils.ssl.NoSSLv3SocketFactory;
import com.telberen.utils.ssl.TrustAllX509HostnameVerifier;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;

@Implements(HttpUrlConnectProxy.class)
public class ShadowHttpUrlConnectProxy {

    private static final class Connection {
        final String host;
        final int port;
        final boolean https;
        String user = "";
        String pwd = "";

        Connection(String host, int port, boolean https) {
            this.host = host;
            this.port = port;
            this.https = https;
        }
    }

    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<Long, Connection> CONNECTIONS = new ConcurrentHashMap<Long, Connection>();
    private static volatile int logLevel = 0;

    @Implementation
    protected static void setLogLevel(int level) {
        logLevel = level;
    }

    @Implementation
    protected static void setCaInfo(boolean bEnable, String caFile) {
        // CA files only matter to the native TLS stack; Java uses its own trust managers.
    }

    @Implementation
    protected static int addCa(String caFile) {
        return new java.io.File(caFile == null ? "" : caFile).isFile() ? 0 : -1;
    }

    @Implementation
    protected static void cleanAll() {
        CONNECTIONS.clear();
    }

    @Implementation
    protected static void refreshLongLives() {
        // no long-lived connections are kept: each request opens its own
    }

    @Implementation
    protected static long createConnection(String host, int port, int iHttps) {
        if (host == null || host.length() == 0 || port <= 0 || port > 65535) {
            return 0;
        }
        long handle = NEXT_HANDLE.getAndIncrement();
        CONNECTIONS.put(handle, new Connection(host, port, iHttps > 0));
        return handle;
    }

    @Implementation
    protected static void destroy(long handle) {
        CONNECTIONS.remove(handle);
    }

    @Implementation
    protected static boolean setAuth(String user, String pwd, long handle) {
        Connection connection = CONNECTIONS.get(handle);
        if (connection == null) {
            return false;
        }
        connection.user = user == null ? "" : user;
        connection.pwd = pwd == null ? "" : pwd;
        return true;
    }

    @Implementation
    protected static boolean request(long handle, String url, String method, String contentType, String sign,
                                     String body, boolean isGzip, HttpUrlConnectProxyResponse outResp,
                                     int connectionTimeOut, int readTimeOut) {
        if (!CONNECTIONS.containsKey(handle) || url == null || outResp == null) {
            return false;
        }
        long start = System.currentTimeMillis();
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            NoSSLv3SocketFactory sslFactory = null;
            if (conn instanceof HttpsURLConnection) {
                sslFactory = new NoSSLv3SocketFactory();
                ((HttpsURLConnection) conn).setSSLSocketFactory(sslFactory);
                ((HttpsURLConnection) conn).setHostnameVerifier(TrustAllX509HostnameVerifier.getInstance());
            }
            boolean post = "POST".equalsIgnoreCase(method);
            conn.setRequestMethod(post ? "POST" : "GET");
            if (connectionTimeOut > 0) {
                conn.setConnectTimeout(connectionTimeOut);
            }
            int read = readTimeOut > 0 ? readTimeOut : connectionTimeOut;
            if (read > 0) {
                conn.setReadTimeout(read);
            }
            if (contentType != null && contentType.length() > 0) {
                conn.setRequestProperty("Content-Type", contentType);
            }
            // sign is the request's signed header block: "Name: value" lines ended by CRLF
            if (sign != null) {
                for (String line : sign.split("\r\n")) {
                    int colon = line.indexOf(':');
                    if (colon > 0) {
                        conn.setRequestProperty(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                    }
                }
            }
            conn.setRequestProperty("Accept-Encoding", "gzip");
            conn.setRequestProperty("Content-Encoding", isGzip ? "gzip" : "identity");
            conn.setRequestProperty("Connection", "close");
            if (post) {
                conn.setDoOutput(true);
                byte[] bytes = (body == null ? "" : body).getBytes("UTF-8");
                OutputStream out = conn.getOutputStream();
                if (isGzip) {
                    GZIPOutputStream gzip = new GZIPOutputStream(out);
                    gzip.write(bytes);
                    gzip.finish();
                    gzip.close();
                } else {
                    out.write(bytes);
                    out.close();
                }
            } else {
                conn.connect();
            }
            int code = conn.getResponseCode();
            long end = System.currentTimeMillis();

            StringBuilder headers = new StringBuilder();
            for (Map.Entry<String, List<String>> entry : conn.getHeaderFields().entrySet()) {
                if (entry.getKey() == null) {
                    continue;
                }
                for (String value : entry.getValue()) {
                    headers.append(entry.getKey().toLowerCase(Locale.US)).append(": ").append(value).append("\r\n");
                }
            }

            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String text = "";
            if (in != null) {
                String encoding = conn.getContentEncoding();
                if (encoding != null && encoding.contains("gzip")) {
                    in = new GZIPInputStream(in);
                }
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                in.close();
                text = buffer.toString("UTF-8");
            }

            outResp.setRespCode(String.valueOf(code));
            outResp.setRespMsg(conn.getResponseMessage() == null ? "" : conn.getResponseMessage());
            outResp.setRespHeader(headers.toString());
            outResp.setRespContent(text);
            long sslEnd = sslFactory != null ? sslFactory.getSslEnd() : 0;
            outResp.setSslCost(sslEnd > 0 ? (int) (sslEnd - start) : 0);
            outResp.setApiCost((int) (end - start));
            return true;
        } catch (IOException e) {
            if (logLevel > 0) {
                System.err.println("HttpUrlConnectProxy request failed: " + url + " " + e);
            }
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
