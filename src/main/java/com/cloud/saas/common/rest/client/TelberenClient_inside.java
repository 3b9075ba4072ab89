/*
 * Sends one signed REST call per request over HttpURLConnection and turns the reply into a typed
 * response object. setHost and one of the auth setters, plus setSessionId when needed, must be
 * called first, because requestOnce reads host, username, password and sessionid on every attempt.
 * request(TelberenRequest_inside, int) wraps requestOnce in at most one retry that signs again
 * with the server's date header, then parses a 200 reply. request(Object, int) finds the request
 * class from a RequestData instance by reflection and reports failures through per-thread error
 * fields instead of exceptions.
 */
package com.cloud.saas.common.rest.client;

import diagnostics.MethodTrace;

import com.cloud.saas.common.rest.utils.Utils_inside;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

public class TelberenClient_inside {
    /**
     * requestOnce compares protoType only against PROTO_HTTPS, so any other value behaves like
     * PROTO_HTTP unless the host ends in ":443".
     */
    public static int PROTO_HTTPS = 1;
    public static int PROTO_HTTP = 0;
    /**
     * Host with optional port, placed directly between the scheme and the request URI; it stays
     * null until setHost, and requestOnce then throws NullPointerException at endsWith.
     */
    private String host;
    private int protoType;
    private String username = "";
    private String password = "";
    /**
     * Passed to sign on every attempt exactly as set; only setSessionId assigns it, and a session
     * id returned by the server is not copied here.
     */
    private String sessionid = null;
    /**
     * Thread-local, so callers on different threads sharing one client each read only the failures
     * of their own calls; both are created in the constructor.
     */
    private ThreadLocal<Integer> errorCode ;
    private ThreadLocal<String> errorDesc ;

    public TelberenClient_inside() {
        MethodTrace.enter(44571);
        errorCode =  new ThreadLocal<Integer>();
        errorDesc =  new ThreadLocal<String>();
        MethodTrace.exit(44571);
    }

    /**
     * Performs one HTTP exchange without retrying. A non-null date is handed to sign so that a
     * repeat can use the server's time. It returns null when build or sign fails, and IOException
     * from connecting or reading reaches the caller after disconnect has run.
     */
    private TelberenResponse_inside requestOnce(TelberenRequest_inside req, int timeout, String date) throws IOException {
        MethodTrace.enter(44578);
        HttpURLConnection conn = null;

        // A failed build returns before any URL is formed or connection opened.
        if (!req.build()) {
            LogHelper.e("LCSDK", "request build fail.", null);
            MethodTrace.exit(44578);
            return null;
        }

        LogHelper.i("LCSDK", "Request : " + req.getUri(), null);

        // setFollowRedirects is a static setting shared by HttpURLConnection and its subclass
        // HttpsURLConnection, so these calls affect every connection in the process.
        HttpsURLConnection.setFollowRedirects(true);
        HttpURLConnection.setFollowRedirects(true);

        if (!this.host.endsWith(":443") && this.protoType != PROTO_HTTPS) {
            String url = "http://" + this.host + req.getUri();
            URL httpurl = new URL(url);
            conn = (HttpURLConnection) httpurl.openConnection();
        } else {
            String url = "https://" + this.host + req.getUri();
            URL httpurl = new URL(url);
            HttpsURLConnection sconn = (HttpsURLConnection) httpurl.openConnection();
            conn = sconn;
        }

        // Any method other than GET or POST is sent as GET, and only POST sets the request's
        // content type.
        switch (req.getMethod()) {
        case GET:
            conn.setRequestMethod("GET");
            break;

        case POST:
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", req.getContentType());
            break;

        default:
            conn.setRequestMethod("GET");
            break;
        }

        // Signing runs after the method and Content-Type are set and before connecting, because
        // request headers cannot be added once the connection is open.
        if (!req.sign(conn, this.username, this.password, date, this.sessionid)) {
            LogHelper.e("LCSDK", "request sign fail. rest info: "
                    + "username:" + this.username
                    + " host:" + this.host,null);
            MethodTrace.exit(44578);
            return null;
        }

        // A timeout of zero or less keeps the platform defaults; otherwise the same milliseconds
        // bound both the connect and each read.
        if (timeout > 0) {
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
        }

        // Asks the server to close the socket after this single exchange instead of keeping it
        // open for reuse.
        conn.setRequestProperty("Connection", "close");

        try {
            StringBuffer buffer = new StringBuffer();
            LogHelper.d("LCSDK", "rest request Method["+conn.getRequestMethod()+"]", null);
            // For POST, getOutputStream opens the connection implicitly and the body is written as
            // UTF-8; other methods connect explicitly.
            if (conn.getRequestMethod() == "POST") {
                conn.setDoOutput(true);
                conn.getOutputStream().write(req.getBody().getBytes("UTF-8"));
            } else {
                conn.connect();
            }

            int code = conn.getResponseCode();

            LogHelper.d("LCSDK", "httpRequest code:["+code+"]", null);
            // Only a 200 body is read. Any other status leaves the body empty but still yields a
            // response, so request can act on 412 or 401.
            if (code == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = conn.getInputStream();
                BufferedReader inputStreamReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

                try {
                    String inputLine = null;
                    // readLine drops line terminators, so a body with lines "a" and "b" is stored
                    // as "ab".
                    while ((inputLine = inputStreamReader.readLine()) != null) {
                        buffer.append(inputLine);
                    }
                } finally {
                    inputStreamReader.close();
                }
            } else {
                LogHelper.e("LCSDK", "httpRequest error code:"+code, null);
            }

            String body = buffer.toString();

            TelberenResponse_inside rsp = req.createResponse();
            rsp.setCode(conn.getResponseCode());
            rsp.setDesc(conn.getResponseMessage());
            rsp.setBody(body);
            // The session id from the reply is only stored on the response; a caller that wants it
            // for later calls must pass it to setSessionId.
            String session_id = conn.getHeaderField("x-pcs-session-id");
            rsp.setSessionId(session_id);
            // The date header is stored only when present. The retry in request(TelberenRequest_inside,
            // int) depends on getDateStr being non-null.
            String dateStr = conn.getHeaderField(rsp.getDateHeader());
            if (dateStr != null) {
                rsp.setDateStr(dateStr);
            }

            MethodTrace.exit(44578);
            return rsp;
        } finally {
            // Runs on success and when an IOException escapes, so the connection is released on
            // both paths.
            conn.disconnect();
        }
    }

    /**
     * Returns 0 when this thread has no recorded error.
     */
    public int getErrorCode() {
        MethodTrace.enter(44574);
        Integer value = this.errorCode.get();
        int intValue = value == null ? 0 : value.intValue();
        MethodTrace.exit(44574);
        return intValue;
    }

    /**
     * Returns null when this thread has no recorded error.
     */
    public String getErrorDesc() {
        MethodTrace.enter(44575);
        String str = this.errorDesc.get();
        MethodTrace.exit(44575);
        return str;
    }

    /**
     * The argument must be a nested class named RequestData inside its request class. For example,
     * GetServerConfig_inside$RequestData maps to GetServerConfig_inside. That class needs a public
     * no-arg constructor and a public field "data", and so does its response. Success means HTTP
     * 200 and an API return code of 0 or 1000. All failures return null; the HTTP and API error
     * branches and a thrown exception (-1) record an error code.
     */
    public <T> T request(Object data, int timeout) throws IOException {
        MethodTrace.enter(44576);
        String name = data.getClass().getName();

        if (!name.endsWith("$RequestData")) {
            this.errorCode.set(-1);
            this.errorDesc.set("wrong input object");
            MethodTrace.exit(44576);
            return null;
        }

        // Strips the nested suffix, so "a.b.GetServerConfig_inside$RequestData" becomes
        // "a.b.GetServerConfig_inside".
        String str = name.substring(0, name.length() - "$RequestData".length());

        try {
            Class<?> clazz = Class.forName(str);
            // A class that is not a TelberenRequest_inside throws ClassCastException here, and the
            // catch below records it as -1.
            TelberenRequest_inside req = (TelberenRequest_inside) clazz.newInstance();

            Class<?> reqClazz = req.getClass();
            Field reqField = reqClazz.getField("data");
            // Replaces the RequestData the constructor created with the caller's object, so build
            // serialises the caller's values.
            reqField.set(req, data);

            TelberenResponse_inside rsp = request(req, timeout);
            // A null response from a failed build or sign falls through to return null without
            // setting the error fields, so this thread's earlier error stays visible.
            if (rsp != null) {
                if (rsp.getCode() == 200) {
                    if (rsp.getApiRetCode() == 1000 || rsp.getApiRetCode() == 0) {
                        Class<?> rspClazz = rsp.getClass();
                        Field rspField = rspClazz.getField("data");
                        Object result = rspField.get(rsp);
                        MethodTrace.exit(44576);
                        // The cast is unchecked, so a wrong T fails with ClassCastException at the
                        // caller's assignment, not here.
                        return (T) result;
                    } else {
                        this.errorCode.set(Integer.valueOf(rsp.getApiRetCode()));
                        this.errorDesc.set(rsp.getApiRetDesc());
                    }
                } else {
                    this.errorCode.set(Integer.valueOf(rsp.getCode()));
                    this.errorDesc.set(rsp.getDesc());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.errorCode.set(-1);
            this.errorDesc.set(e.toString());
        }
        MethodTrace.exit(44576);
        return null;
    }

    public void setAuth(String username, String password) {
        MethodTrace.enter(44572);
        this.username = username;
        // The value from Utils_inside.md5hex is lowercased with Locale.US. setAuthWithMd5 and
        // setDomainAuth store the password unchanged.
        this.password = Utils_inside.md5hex(password).toLowerCase(Locale.US);
        MethodTrace.exit(44572);
    }

    public void setAuthWithMd5(String username, String password) {

        this.username = username;
        this.password = password;
    }

    public void setDomainAuth(String domain, String username, String password) {
        MethodTrace.enter(44573);
        // Domain "d" and user "u" give the username "d/u".
        this.username = domain + "/" + username;
        this.password = password;
        MethodTrace.exit(44573);
    }

    public void setHost(String host, int protoType) {
        this.host = host;
        this.protoType = protoType;
    }

    public void setSessionId(String sessionid) {
        this.sessionid = sessionid;
    }

    /**
     * Makes at most two attempts. A 412 from any URI, or a 401 from a URI starting with "/device",
     * causes one repeat signed with the first reply's date header; without that header the first
     * response is kept. Only a final 200 is parsed, and the result is null when build or sign
     * failed.
     */
    public <T extends TelberenResponse_inside> T request(TelberenRequest_inside request, int timeout)
            throws IOException {
        MethodTrace.enter(44577);
        TelberenResponse_inside rsp = requestOnce(request, timeout, null);
        if (rsp != null) {
            if (rsp.getCode() == 412) {
                if (rsp.getDateStr() != null) {
                    LogHelper.w("LCSDK","Response 412, request again with date[" + rsp.getDateStr() + "]", null);
                    rsp = requestOnce(request, timeout, rsp.getDateStr());
                }
            } else if ( rsp.getCode() == 401 ) {
                if ( request.getUri().startsWith( "/device" ) ) {
                    if ( rsp.getDateStr() != null ) {
                        LogHelper.w("LCSDK", "Dms response 401, request again with date[" + rsp.getDateStr() + "]",null );
                        rsp = requestOnce( request, timeout, rsp.getDateStr() );
                    }
                }
            }

            // The repeat can itself return null if signing fails, hence this second check.
            if (rsp != null) {
                LogHelper.i("LCSDK", "Response: " + rsp.getCode() + " " + rsp.getDesc(), null);

                if (rsp.getCode() == 200) {
                    rsp.parse();
                }
            }
        }
        MethodTrace.exit(44577);
        return (T) rsp;
    }
}
