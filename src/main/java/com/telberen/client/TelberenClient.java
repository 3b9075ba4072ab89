/*
 * Sends signed REST requests to a configured host and turns each reply into a TelberenResponse.
 * Callers set host, protocol and credentials first, then use one of the request entry points. Each
 * entry point makes one attempt, repeats it once with the server-supplied date on a 412 reply (or
 * on a 401 reply for /device URIs), and parses the body only on status 200. Attempts run either
 * over HttpURLConnection or through the native HttpUrlConnectProxy; the cost variants also return
 * timings in one-element arrays. Errors from the reflective request(Object,int) entry point are
 * kept per thread.
 */
package com.telberen.client;

import diagnostics.MethodTrace;

import com.telberen.utils.Utils;
import com.telberen.utils.ssl.NoSSLv3SocketFactory;
import com.telberen.utils.ssl.TrustAllX509HostnameVerifier;
import com.telberen.utils.ssl.TrustAllX509TrustManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class TelberenClient {
    /**
     * Compared against protoType. Any other value means HTTP unless the host ends with ":443".
     */
    public static int PROTO_HTTP = 0;
    public static int PROTO_HTTPS = 1;

    private String host;
    private int protoType;
    private BaseLogger logger;
    private String username;
    private String password;
    /**
     * Passed to every sign call; it stays null until setSessionId is called.
     */
    private String sessionid;
    /**
     * Set only by request(Object,int). Being thread-local, concurrent callers each read their own
     * last failure, and getErrorCode reports 0 on a thread that never set one.
     */
    private ThreadLocal<Integer> errorCode;
    private ThreadLocal<String> errorDesc;


    public TelberenClient() {
        MethodTrace.enter(62434);
        logger = TelberenClientEnvironment.getLogger();
        username = "";
        password = "";
        sessionid = null;
        errorCode = new ThreadLocal<Integer>();
        errorDesc = new ThreadLocal<String>();
        MethodTrace.exit(62434);
    }

    /**
     * Used by request(TelberenRequest,int). dateStr is null on the first attempt and carries the
     * server's date on a retry. build runs on every attempt, including retries, so it must be
     * repeatable.
     */
    private TelberenResponse requestOnce(TelberenRequest request, int nTimeOut, String dateStr) throws IOException {
        MethodTrace.enter(62458);
        URL url;
        HttpURLConnection httpRequest;

        if (!request.build()) {
            logger.e("request build fail.");
            MethodTrace.exit(62458);
            return null;
        }

        logger.i("Request : " + request.getUri());

        // setup
        HttpURLConnection.setFollowRedirects(true);
        HttpsURLConnection.setFollowRedirects(true);

        // get connection
        if (host.endsWith(":443") || protoType == PROTO_HTTPS) {
            // HTTPS is used when either test holds: host "api.example:443" with PROTO_HTTP still
            // goes over HTTPS.
            url = new URL("https://" + host + request.getUri());
            httpRequest = (HttpsURLConnection) url.openConnection();
            ((HttpsURLConnection)httpRequest).setHostnameVerifier(TrustAllX509HostnameVerifier.getInstance());
            ((HttpsURLConnection)httpRequest).setSSLSocketFactory(SingletonHolder.context.getSocketFactory());
        } else {
            url = new URL("http://" + host + request.getUri());
            httpRequest = (HttpURLConnection) url.openConnection();
        }

        // prepare options
        switch (request.getMethod()) {
            case POST:
                httpRequest.setRequestMethod("POST");
                httpRequest.setRequestProperty("Content-Type", request.getContentType());
                break;
            case GET:
                httpRequest.setRequestMethod("GET");
                break;
            default:
                httpRequest.setRequestMethod("GET");
        }
        //生成包含校验的http head
        if (!request.sign(httpRequest, username, password, dateStr, sessionid, "")) {
            logger.e("request sign fail.");
            MethodTrace.exit(62458);
            return null;
        }
        // Zero or a negative value keeps the JDK default timeouts; a positive value is in
        // milliseconds and applies to both connect and read.
        if (nTimeOut > 0) {
            httpRequest.setConnectTimeout(nTimeOut);
            httpRequest.setReadTimeout(nTimeOut);
        }

        // for GZIP support
        httpRequest.setRequestProperty("Accept-Encoding", "gzip");
        if (request.isSupportGzip())
            httpRequest.setRequestProperty("Content-Encoding", "gzip");
        else
            httpRequest.setRequestProperty("Content-Encoding", "identity");
        httpRequest.setRequestProperty("Connection", "close");

        StringBuffer buffer = new StringBuffer();

        InputStream inStream;
        logger.d("rest request Method[" + httpRequest.getRequestMethod() + "]");
        if (httpRequest.getRequestMethod() == "POST") {
            httpRequest.setDoOutput(true);

            // write dataOutputStream
            if (request.isSupportGzip()) {
                // finish writes the gzip trailer; without it the server would receive an
                // incomplete stream.
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(httpRequest.getOutputStream());

                byte sourceByte[] = request.getBody().getBytes("UTF-8");
                gzipOutputStream.write(sourceByte);
                gzipOutputStream.finish();
                gzipOutputStream.flush();
                gzipOutputStream.close();
            }else {
                httpRequest.getOutputStream().write(request.getBody().getBytes("UTF-8"));
                httpRequest.getOutputStream().flush();
                httpRequest.getOutputStream().close();
            }

        }else {
            httpRequest.connect();
        }

        // Sends the request if it has not been sent yet and blocks until the status line arrives.
        int nRet = httpRequest.getResponseCode();
        logger.d("httpRequest code:[" + nRet + "]");
        String result = "";
        // Only a 200 body is read. For any other status, result stays empty, but the response
        // object is still built below so the retry logic can see its code and date.
        if (nRet == 200) {
            inStream = httpRequest.getInputStream();

            // Wraps the stream only when the server declares gzip in Content-Encoding.
            if (httpRequest.getContentEncoding() != null && httpRequest.getContentEncoding().contains("gzip"))
                inStream = new GZIPInputStream(httpRequest.getInputStream());

            BufferedReader reader = new BufferedReader(new InputStreamReader(inStream, "UTF-8"));
            try {
                String oneLine;
                // readLine drops line terminators, so a body of "a\nb" is stored as "ab".
                while ((oneLine = reader.readLine()) != null) {
                    buffer.append(oneLine);
                }
            } catch (IOException e) {
                // The connection is dropped before the error propagates, and finally still closes
                // the reader.
                httpRequest.disconnect();
                throw e;
            } finally {
                reader.close();
            }
            result = buffer.toString();
            logger.d("full response: " + buffer.toString());
        } else {
            logger.e("httpRequest error code:" + nRet);
        }

        // read returned value
        TelberenResponse response = request.createResponse();
        response.setCode(httpRequest.getResponseCode());
        response.setDesc(httpRequest.getResponseMessage());
        response.setBody(result);
        // Null when the server sends no such header.
        response.setSessionId(httpRequest.getHeaderField("x-pcs-session-id"));
        // The response type decides which header holds the date. When it is absent, dateStr stays
        // unset and the callers will not retry.
        String dateStr2 = httpRequest.getHeaderField(response.getDateHeader());
        if (dateStr2 != null) {
            response.setDateStr(dateStr2);
        }
        MethodTrace.exit(62458);
        return response;
    }

    /**
     * Same flow as requestOnce, but it also passes extsign to sign and measures time. Each call
     * creates its own NoSSLv3SocketFactory, so the SSL end time it reports belongs to this
     * connection only.
     */
    private TelberenResponse requestOnce_cost(TelberenRequest request, long[] sslcost, long[] apicost, int nTimeOut, String dateStr, String extsign) throws IOException {
        MethodTrace.enter(62464);
        long startTime = 0;
        long endTime = 0;
        long sslEnd = 0;
        URL url;
        HttpURLConnection httpRequest;

        if (!request.build()) {
            logger.e("request build fail.");
            MethodTrace.exit(62464);
            return null;
        }

        logger.i("Request : " + request.getUri());

        // setup
        HttpURLConnection.setFollowRedirects(true);
        HttpsURLConnection.setFollowRedirects(true);
        NoSSLv3SocketFactory nSSFactory = new NoSSLv3SocketFactory();

        // get connection
        if (host.endsWith(":443") || protoType == PROTO_HTTPS) {
            url = new URL("https://" + host + request.getUri());
            httpRequest = (HttpsURLConnection) url.openConnection();
            ((HttpsURLConnection)httpRequest).setHostnameVerifier(TrustAllX509HostnameVerifier.getInstance());
            ((HttpsURLConnection)httpRequest).setSSLSocketFactory(nSSFactory);
        } else {
            url = new URL("http://" + host + request.getUri());
            httpRequest = (HttpURLConnection) url.openConnection();
        }

        // prepare options
        switch (request.getMethod()) {
            case POST:
                httpRequest.setRequestMethod("POST");
                httpRequest.setRequestProperty("Content-Type", request.getContentType());
                break;
            case GET:
                httpRequest.setRequestMethod("GET");
                break;
            default:
                httpRequest.setRequestMethod("GET");
        }
        //生成包含校验的http head
        if (!request.sign(httpRequest, username, password, dateStr, sessionid, extsign)) {
            logger.e("request sign fail");
            MethodTrace.exit(62464);
            return null;
        }
        if (nTimeOut > 0) {
            httpRequest.setConnectTimeout(nTimeOut);
            httpRequest.setReadTimeout(nTimeOut);
        }

        // for GZIP support
        httpRequest.setRequestProperty("Accept-Encoding", "gzip");
        if (request.isSupportGzip())
            httpRequest.setRequestProperty("Content-Encoding", "gzip");
        else
            httpRequest.setRequestProperty("Content-Encoding", "identity");
        httpRequest.setRequestProperty("Connection", "close");

        StringBuffer buffer = new StringBuffer();

        InputStream inStream;
        logger.d("rest request Method[" + httpRequest.getRequestMethod() + "]");
        if (httpRequest.getRequestMethod() == "POST") {
            httpRequest.setDoOutput(true);

            // The timer starts just before the body is written (POST) or connect is called (other
            // methods), so request setup is not counted.
            startTime = System.currentTimeMillis();
            // write dataOutputStream
            if (request.isSupportGzip()) {
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(httpRequest.getOutputStream());

                byte sourceByte[] = request.getBody().getBytes("UTF-8");
                gzipOutputStream.write(sourceByte);
                gzipOutputStream.finish();
                gzipOutputStream.flush();
                gzipOutputStream.close();
            }else {
                httpRequest.getOutputStream().write(request.getBody().getBytes("UTF-8"));
                httpRequest.getOutputStream().flush();
                httpRequest.getOutputStream().close();
            }

        }else {
            startTime = System.currentTimeMillis();
            httpRequest.connect();
        }

        int nRet = httpRequest.getResponseCode();
        endTime = System.currentTimeMillis();
        sslEnd = nSSFactory.getSslEnd();
        // Both costs count from startTime in milliseconds. For example, start 1000, SSL end 1040
        // and response code at 1100 give sslcost 40 and apicost 100.
        sslcost[0] = sslEnd-startTime;
        apicost[0] = endTime-startTime;
        String result = "";
        if (nRet == 200) {
            inStream = httpRequest.getInputStream();

            if (httpRequest.getContentEncoding() != null && httpRequest.getContentEncoding().contains("gzip"))
                inStream = new GZIPInputStream(httpRequest.getInputStream());

            BufferedReader reader = new BufferedReader(new InputStreamReader(inStream, "UTF-8"));
            try {
                String oneLine;
                while ((oneLine = reader.readLine()) != null) {
                    buffer.append(oneLine);
                }
            } catch (IOException e) {
                httpRequest.disconnect();
                throw e;
            } finally {
                reader.close();
            }
            result = buffer.toString();
        } else {
            // -1 in both slots marks the timings as unusable whenever the status is not 200.
            sslcost[0] = -1;
            apicost[0] = -1;
            logger.e("httpRequest error code:" + nRet);
        }

        // read returned value
        TelberenResponse response = request.createResponse();
        response.setCode(httpRequest.getResponseCode());
        response.setDesc(httpRequest.getResponseMessage());
        response.setBody(result);
        response.setSessionId(httpRequest.getHeaderField("x-pcs-session-id"));
        String dateStr2 = httpRequest.getHeaderField(response.getDateHeader());
        if (dateStr2 != null) {
            response.setDateStr(dateStr2);
        }
        MethodTrace.exit(62464);
        return response;
    }

    /**
     * Native-path variant used by requestEx. The proxy is created per call and closed on each path
     * that opened a connection. Paths that return before createConnection succeeds have no handle
     * to close.
     */
    private TelberenResponse requestOnce_costEx(TelberenRequest request, long[] sslcost, long[] apicost, int nTimeOut, String dateStr, String extsign) throws IOException {
        MethodTrace.enter(62467);

        if (!request.build()) {
            logger.e("request build fail.");
            MethodTrace.exit(62467);
            return null;
        }

        logger.i("Request : " + request.getUri());

        HttpUrlConnectProxy httpRequest = new HttpUrlConnectProxy(host, protoType);

        String url = "";
        // get connection
        if (host.endsWith(":443") || protoType == PROTO_HTTPS) {
            // The same scheme rule as the HttpURLConnection path, but the full URL is handed to
            // native code as a string.
            url = "https://" + host + request.getUri();
        } else {
            url = "http://" + host + request.getUri();
        }

        String contentType = null;
        // prepare options
        String method = "";
        switch (request.getMethod()) {
            case POST:
                contentType = request.getContentType();
                method = "POST";
                break;
            case GET:
                // GET sends no content type. Other method values leave contentType null and use
                // GET.
                contentType = null;
                method = "GET";
                break;
            default:
                method = "GET";
        }
        //生成包含校验的http head
        String sign = request.sign(request.getUri(),method,username, password, dateStr, sessionid, extsign);
        if (sign == null || sign.length() <= 0) {
            logger.e("request sign fail.");
            MethodTrace.exit(62467);
            return null;
        }
        if(!httpRequest.createConnection()) {
            logger.e("request createConnection fail.");
            MethodTrace.exit(62467);
            return null;
        }

        // Must follow createConnection, because the proxy ignores setAuth while it has no handle.
        httpRequest.setAuth(username, password);

        HttpUrlConnectProxyResponse httpResponse = httpRequest.request(url,method, contentType, sign,  request.getBody(), request.isSupportGzip(), nTimeOut, request.getKeepAlive());
        if(httpResponse == null)
        {
            logger.e("request failed\n");
            httpRequest.close();
            MethodTrace.exit(62467);
            return null;
        }
        int nRet = httpResponse.getRespCode();
        logger.d("httpRequest code:[" + nRet + "]");
        // Timings come from the native response and are replaced with -1 below unless the status
        // is 200.
        sslcost[0] = httpResponse.getSslCost();
        apicost[0] = httpResponse.getApiCost();

        if (nRet == 200) {
            logger.d("full response body: " + httpResponse.getBody());
        } else {
            sslcost[0] = -1;
            apicost[0] = -1;
            logger.e("httpRequest error code:" + nRet);
        }

        // read returned value
        TelberenResponse response = request.createResponse();
        response.setCode(httpResponse.getRespCode());
        response.setDesc(httpResponse.getRespMsg());
        response.setBody(httpResponse.getBody());
        response.setSessionId(httpResponse.getSessionId());
        String dateStr2 = httpResponse.getDate();
        if (dateStr2 != null) {
            response.setDateStr(dateStr2);
        }
        httpRequest.close();
        MethodTrace.exit(62467);
        return response;
    }

    /**
     * Builds a POST JSON request for an arbitrary URI and runs it through requestOnce_cost. Any
     * exception is logged and turned into a null result, so callers see failures only as null.
     */
    private TelberenResponse requestOnce_with_uri(String uri, String body, long[] sslcost, long[] apicost, int nTimeOut, String dateStr, String extsign, boolean use_key_to_encrypt) {
        MethodTrace.enter(62460);
        if (uri.isEmpty()) {
            logger.e("uri is empty");
            MethodTrace.exit(62460);
            return null;
        }

        SaasApiRequestEx request = new SaasApiRequestEx();
        request.setMethod(TelberenRequest.Method.POST);
        request.setUri(uri);
        request.setBody(body);
        request.setSupportGzip(use_key_to_encrypt);
        request.setContentType("application/json");
        TelberenResponse response = null;

        try {
            response = requestOnce_cost(request, sslcost, apicost, nTimeOut, dateStr, extsign);
        } catch (Exception e) {
            logger.e("requestOnce_cost failed: " + e.getMessage());
        }

        MethodTrace.exit(62460);
        return response;
    }

    public int getErrorCode() {
        MethodTrace.enter(62441);
        // Returns 0 when this thread has no recorded error.
        int result = errorCode.get() == null ? 0 : errorCode.get();
        MethodTrace.exit(62441);
        return result;
    }

    public String getErrorDesc(){
        MethodTrace.enter(62442);
        String result = errorDesc.get();
        MethodTrace.exit(62442);
        return result;
    }

    /**
     * Maps a nested RequestData object to its enclosing request class by name. For example,
     * "com.x.FooRequest$RequestData" loses its last 12 characters and becomes "com.x.FooRequest".
     * The request class needs a public no-argument constructor and a public field named data, and
     * its response needs a public data field too.
     */
    @SuppressWarnings("unchecked")
    public <T> T request(Object data, int nTimeOut) throws IOException {
        MethodTrace.enter(62444);
        String className = data.getClass().getName();
        if(!className.endsWith("$RequestData")){
            errorCode.set(-1);
            errorDesc.set("wrong input object");
            MethodTrace.exit(62444);
            return null;
        }

        className = className.substring(0, className.length()-12);

        try {
            TelberenRequest request = (TelberenRequest) Class.forName(className).newInstance();
            request.getClass().getField("data").set(request, data);

            TelberenResponse response = request(request, nTimeOut);
            if(response == null){
                MethodTrace.exit(62444);
                return null;
            }

            // The HTTP status is checked before the API return code. Both 1000 and 0 count as API
            // success; any other code is stored as the error.
            if (response.getCode() != 200)
            {
                this.errorCode.set(response.getCode());
                this.errorDesc.set(response.getDesc());
                MethodTrace.exit(62444);
                return null;
            }
            else if (response.getApiRetCode() != 1000 && response.getApiRetCode() != 0) {
                this.errorCode.set(response.getApiRetCode());
                this.errorDesc.set(response.getApiRetDesc());
                MethodTrace.exit(62444);
                return null;
            }

            Object result = response.getClass().getField("data").get(response);
            MethodTrace.exit(62444);
            return (T) result;

        } catch (Exception e) {
            e.printStackTrace();
            errorCode.set(-1);
            errorDesc.set(e.toString());
        }
        MethodTrace.exit(62444);
        return null;
    }

    /**
     * Same retry pattern as request(TelberenRequest,int), but over requestOnce_cost. The timing
     * arrays hold the values of the last attempt made.
     */
    @SuppressWarnings("unchecked")
    public <T extends TelberenResponse> T request_cost(TelberenRequest request, int nTimeOut, long[] sslcost, long[] apicost, String extsign) throws IOException {
        MethodTrace.enter(62446);
        TelberenResponse response = requestOnce_cost(request, sslcost, apicost, nTimeOut, null, extsign);

        if (response != null) {
            // 412: request again with the date returned by the server
            if (response.getCode() == 412) {
                if (response.getDateStr()!=null) {
                    logger.w("Response 412, request again with date[" + response.getDateStr() + "]");
                    response = requestOnce_cost(request, sslcost, apicost, nTimeOut, response.getDateStr(), extsign);
                }
            } else if(response.getCode() == 401
                    && request.getUri().startsWith("/device")
                    && response.getDateStr()!=null) {
                logger.w("Dms response 401, request again with date["+response.getDateStr()+"]");
                response = requestOnce_cost(request, sslcost, apicost, nTimeOut, response.getDateStr(), extsign);
            }


            // Checked again because the retry itself can return null.
            if (response != null) {
                logger.i("Response: " + response.getCode() + " " + response.getDesc());
                if (response.getCode() == 200)
                    response.parse();
            }
        }
        MethodTrace.exit(62446);
        return (T) response;
    }

    @SuppressWarnings("unchecked")
    public <T extends TelberenResponse> T requestEx(TelberenRequest request, int nTimeOut, long[] sslcost, long[] apicost, String extsign) throws IOException {
        MethodTrace.enter(62451);
        TelberenResponse response = requestOnce_costEx(request, sslcost, apicost, nTimeOut, null, extsign);

        if (response != null) {
            // 412: request again with the date returned by the server
            if (response.getCode() == 412) {
                if (response.getDateStr()!=null) {
                    logger.w("Response 412, request again with date[" + response.getDateStr() + "]");
                    response = requestOnce_costEx(request, sslcost, apicost, nTimeOut, response.getDateStr(), extsign);
                }
            } else if(response.getCode() == 401
                    && request.getUri().startsWith("/device")
                    && response.getDateStr()!=null) {
                logger.w("Dms response 401, request again with date["+response.getDateStr()+"]");
                response = requestOnce_costEx(request, sslcost, apicost, nTimeOut, response.getDateStr(), extsign);
            }


            if (response != null) {
                logger.i("Response: " + response.getCode() + " " + response.getDesc());
                if (response.getCode() == 200)
                    response.parse();
            }
        }
        MethodTrace.exit(62451);
        return (T) response;
    }

    /**
     * Retries like request_cost, then casts the result to SaasApiRequestEx.Response. A null result
     * passes through the cast unchanged.
     */
    public SaasApiRequestEx.Response request_with_uri(String uri,  String body , int nTimeOut, long[] sslcost, long[] apicost, String extsign, boolean use_key_to_encrypt) throws IOException {
        MethodTrace.enter(62449);
        TelberenResponse response = requestOnce_with_uri(uri, body, sslcost, apicost, nTimeOut, null, extsign, use_key_to_encrypt);

        if (response != null) {
            // 412: request again with the date returned by the server
            if (response.getCode() == 412) {
                if (response.getDateStr()!=null) {
                    logger.w("Response 412, request again with date[" + response.getDateStr() + "]");
                    response = requestOnce_with_uri(uri, body, sslcost, apicost, nTimeOut, response.getDateStr(), extsign, use_key_to_encrypt);
                }
            } else if(response.getCode() == 401
                    && uri.startsWith("/device")
                    && response.getDateStr()!=null) {
                logger.w("Dms response 401, request again with date["+response.getDateStr()+"]");
                response = requestOnce_with_uri(uri, body, sslcost, apicost, nTimeOut, response.getDateStr(), extsign, use_key_to_encrypt);
            }


            if (response != null) {
                logger.i("Response: " + response.getCode() + " " + response.getDesc());
                if (response.getCode() == 200)
                    response.parse();
            }
        }
        MethodTrace.exit(62449);
        return (SaasApiRequestEx.Response) response;
    }

    public void setAuth(String username, String password){
        MethodTrace.enter(62437);
        this.username = username;
        // Stores the lowercase MD5 hex of the password, while setAuthWithMd5 stores the given
        // digest exactly as passed.
        this.password = Utils.md5hex(password).toLowerCase();
        MethodTrace.exit(62437);
    }

    public void setAuthWithMd5(String username, String md5) {
        this.username = username;
        this.password = md5;
    }

    public void setDomainAuth(String accout_type_str, String username, String password){
        MethodTrace.enter(62439);
        // With type "ad", user "bob" and password "pw", username becomes "ad/bob" and the password
        // is stored unhashed.
        this.username = accout_type_str +"/" + username;
        this.password = password;
        MethodTrace.exit(62439);
    }

    public void setHost(String host, int type) {
        MethodTrace.enter(62435);
        // The host may carry a port, as in "h:443", and a ":443" suffix forces HTTPS in every
        // request path.
        this.host = host;
        this.protoType = type;
        // Passed through a static method, so this call is not tied to this client instance.
        TrustAllX509TrustManager.setHost(host);
        MethodTrace.exit(62435);
    }

    public void setSessionId(String sessionId){
        this.sessionid = sessionId;
    }

    public <T extends TelberenResponse> T request(TelberenRequest request, int nTimeOut) throws IOException {
        MethodTrace.enter(62445);
        // Retries once on 412, or on 401 for /device URIs, using the date from the first reply,
        // and parses the body only when the final status is 200.
        TelberenResponse response = requestOnce(request, nTimeOut, null);

        if (response != null) {
            // 412: request again with the date returned by the server
            if (response.getCode() == 412) {
                if (response.getDateStr()!=null) {
                    logger.w("Response 412, request again with date[" + response.getDateStr() + "]");
                    response = requestOnce(request, nTimeOut, response.getDateStr());
                }
            } else if(response.getCode() == 401
                    && request.getUri().startsWith("/device")
                    && response.getDateStr()!=null) {
                logger.w("Dms response 401, request again with date["+response.getDateStr()+"]");
                response = requestOnce(request, nTimeOut, response.getDateStr());
            }

            
            logger.i("Response: " + response.getCode() + " " + response.getDesc());

            if (response.getCode() == 200)
                response.parse();
        }
        MethodTrace.exit(62445);
        return (T) response;
    }

    /**
     * The SSLContext is created once, on the first HTTPS request in requestOnce, when the JVM
     * initializes this class. If getInstance throws, the error is only printed and context stays
     * null.
     */
    private static class SingletonHolder {
        private static SSLContext context = null;

        static {
            MethodTrace.enter(62420);
            try {
                context = SSLContext.getInstance("TLS");
                context.init(null, TrustAllX509TrustManager.getInstance(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            MethodTrace.exit(62420);
        }
    }
}
