package com.telberen.client;

import com.telberen.utils.Utils;

import java.net.HttpURLConnection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One call of the cloud REST API. A subclass fills method, URI, content type and body in build()
 * (through the buildXxxApi helpers of its family) and names its response class in
 * createResponse(). The family (SaasApiRequest, CivilApiRequest, DmsApiRequest) decides which
 * authentication headers sign the request (signHeaders).
 */
public abstract class TelberenRequest {
    public enum Method {
        GET, POST
    }

    private Method method = Method.POST;
    private String uri = "";
    private String body = "";
    private String contentType = "application/json";
    private boolean supportGzip = false;
    /** read time-out handed to the connection (ms); 0 or less means "same as the connect time-out" */
    private int keepAlive = 0;

    /** Fills method, URI and body. Returns false when the request cannot be built. */
    public abstract boolean build();

    public abstract TelberenResponse createResponse();

    /**
     * The authentication headers of this request, in the order they are sent.
     *
     * @param methodName "GET" or "POST"
     * @param dateStr    server date to sign with (after a 412 answer), or null for now
     * @param sessionId  session id from the last login, or null
     * @param extsign    extra signature text of the caller, or null/empty
     */
    protected abstract Map<String, String> signHeaders(String uri, String methodName, String username,
                                                       String password, String dateStr, String sessionId,
                                                       String extsign) throws Exception;

    /** Signs and writes the authentication headers onto the connection. */
    public boolean sign(HttpURLConnection connection, String username, String password, String dateStr,
                        String sessionId, String extsign) {
        Map<String, String> headers = signedHeaders(getUri(), connection.getRequestMethod(), username, password,
                dateStr, sessionId, extsign);
        if (headers == null) {
            return false;
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            connection.setRequestProperty(entry.getKey(), entry.getValue());
        }
        return true;
    }

    /**
     * Signs the request and returns its authentication headers as one block, "Name: value" lines
     * each ended by CRLF (the form HttpUrlConnectProxy sends), or null when signing fails.
     */
    public String sign(String uri, String methodName, String username, String password, String dateStr,
                       String sessionId, String extsign) {
        Map<String, String> headers = signedHeaders(uri, methodName, username, password, dateStr, sessionId, extsign);
        if (headers == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            sb.append(entry.getKey()).append(": ").append(entry.getValue()).append("\r\n");
        }
        return sb.toString();
    }

    private Map<String, String> signedHeaders(String uri, String methodName, String username, String password,
                                              String dateStr, String sessionId, String extsign) {
        try {
            return signHeaders(uri, methodName, username == null ? "" : username, password == null ? "" : password,
                    dateStr, sessionId, extsign);
        } catch (Exception e) {
            TelberenClientEnvironment.getLogger().e("sign failed: " + e);
            return null;
        }
    }

    private static final java.util.concurrent.atomic.AtomicLong SEQ = new java.util.concurrent.atomic.AtomicLong();

    /**
     * Makes a JSON API call: POST to uriPrefix + apiMethod with the body
     * {"id": n, "method": apiMethod, "params": params}. params is the JSON text of the request
     * data (an empty object when null or empty).
     */
    protected boolean buildJsonApi(String uriPrefix, String apiMethod, String params) {
        if (apiMethod == null || apiMethod.length() == 0) {
            TelberenClientEnvironment.getLogger().e("api method is empty");
            return false;
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            json.put("id", SEQ.incrementAndGet());
            json.put("method", apiMethod);
            Object paramsJson = (params == null || params.trim().length() == 0 || "null".equals(params.trim()))
                    ? new org.json.JSONObject() : new org.json.JSONTokener(params).nextValue();
            json.put("params", paramsJson);
            setMethod(Method.POST);
            setUri(uriPrefix + apiMethod);
            setContentType("application/json");
            setBody(json.toString());
            return true;
        } catch (org.json.JSONException e) {
            TelberenClientEnvironment.getLogger().e("bad params of " + apiMethod + ": " + e.getMessage());
            return false;
        }
    }

    /** Key the request is signed with: the user's password digest, else the app secret. */
    protected static String signKey(String password) {
        if (password != null && password.length() > 0) {
            return password;
        }
        return TelberenClientEnvironment.getClientKey();
    }

    protected static String nonce() {
        return Utils.randomString(32);
    }

    protected static Date now() {
        return new Date();
    }

    protected static Map<String, String> newHeaders() {
        return new LinkedHashMap<String, String>();
    }

    public Method getMethod() {
        return method;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body == null ? "" : body;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public boolean isSupportGzip() {
        return supportGzip;
    }

    public void setSupportGzip(boolean supportGzip) {
        this.supportGzip = supportGzip;
    }

    public int getKeepAlive() {
        return keepAlive;
    }

    public void setKeepAlive(int keepAlive) {
        this.keepAlive = keepAlive;
    }
}
