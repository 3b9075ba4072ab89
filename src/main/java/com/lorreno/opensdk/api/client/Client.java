/*
 * Sends one BaseRequest over HTTP or HTTPS and wraps the reply in the response object that the
 * request itself creates. Each public request method calls a private single-send method. If the
 * reply has status 200 but its parse fails, the method sends once more. requestOnce and
 * requestOnce_cost use HttpURLConnection directly, while requestOnceEx goes through the native
 * HttpProxyRequest and also uses the port field. host and protoType give the scheme and target for
 * all of them, and the static count is handed to every request build.
 */
package com.lorreno.opensdk.api.client;

import android.text.TextUtils;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.utils.BaseLogger;
import com.lorreno.opensdk.api.utils.Utils;
import com.lorreno.opensdk.api.utils.ssl.TrustAllX509TrustManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Client
{
    /**
     * In requestOnce and requestOnce_cost any protoType other than PROTO_HTTPS gives http unless
     * the host ends in ":443"; requestOnceEx uses https for any value other than 0.
     */
    public static int PROTO_HTTP = 0;
    public static int PROTO_HTTPS = 1;

    /**
     * Static initializers run in text order, so this enter and the exit in the later static block
     * bracket the field initializers between them. setFollowRedirects is a static
     * HttpURLConnection setting, so it applies to every connection the process opens afterwards,
     * not only to this class's.
     */
    static
    {
        MethodTrace.enter(99406);
        /* 跟随302 */
        HttpURLConnection.setFollowRedirects(true);
    }

    private String host;

    /**
     * Read only by requestOnceEx, which passes it to the HttpProxyRequest constructor.
     */
    private int port;

    /**
     * Starts as 0, the value of PROTO_HTTP.
     */
    private int protoType = 0;

    /**
     * Shared by all Client instances and passed to every request.build call; only addCount changes
     * it.
     */
    private static int count = 0;

    static
    {
        MethodTrace.exit(99406);
    }

    /**
     * Synchronized on the Client class, so concurrent increments are not lost.
     */
    public static synchronized void addCount()
    {
        count++;
    }

    public Client()
    {

    }

    /**
     * Returns the first double-quoted text after the "token" key, without parsing JSON. It finds
     * the key, then the next quote and the quote after that, and returns what lies between. A null
     * body or any failed search gives null. For example, {"token":"Bearer x1"} gives Bearer x1.
     */
    private String parseTokenFormReqBody(String body)
    {
        MethodTrace.enter(99402);
        if (body == null)
        {
            MethodTrace.exit(99402);
            return null;
        }

        String tokenFlag = "\"token\"";

        int indexOfToken = body.indexOf(tokenFlag);
        int indexofQouteFirstStart;
        int indexofQouteLastStart;

        if (indexOfToken < 0 || indexOfToken >= body.length())
        {
            MethodTrace.exit(99402);
            return null;
        }
        else
        {

            // The search starts past the key's closing quote so the key's own quotes are skipped;
            // the colon and any spaces before the value are not checked.
            indexofQouteFirstStart = body.indexOf("\"", indexOfToken + tokenFlag.length());

            if (indexofQouteFirstStart >= 0 && indexofQouteFirstStart < body.length())
            {
                indexofQouteLastStart = body.indexOf("\"", indexofQouteFirstStart + 1);

                if (indexofQouteLastStart >= 0 && indexofQouteLastStart < body.length())
                {
                    String token = body.substring(indexofQouteFirstStart + 1, indexofQouteLastStart);
                    MethodTrace.exit(99402);
                    return token;
                }
                else
                {
                    MethodTrace.exit(99402);
                    return null;
                }

            }
            else
            {
                MethodTrace.exit(99402);
                return null;
            }
        }
    }

    /**
     * Builds the request with the current count, opens one connection, sends the headers and body,
     * and reads the reply. It returns null only when build fails. Exceptions are printed and
     * rethrown, and the connection, once opened, is disconnected in finally.
     */
    private BaseResponse requestOnce(BaseRequest request, int timeout) throws Exception
    {
        MethodTrace.enter(99403);
        if (false == request.build(count))
        {
            BaseLogger.e("Client request building fail.");
            MethodTrace.exit(99403);
            return null;
        }

        BaseLogger.i("Client HTTPRequest : " + request.getClass().getSimpleName());

        BaseLogger.d("Client requestOnce method:" + request.getMethod() + ",uri:" + request.getUri());
        HttpURLConnection connection = null;

        try
        {
            String urlStr = "";

            // A host ending in ":443" forces https even when protoType is PROTO_HTTP.
            if (host.endsWith(":443") || protoType == Client.PROTO_HTTPS)
            {
                urlStr = "https://" + host + request.getUri();
                URL url = new URL(urlStr);
                connection = (HttpURLConnection)url.openConnection();
            }
            else
            {
                urlStr = "http://" + host + request.getUri();
                URL url = new URL(urlStr);
                connection = (HttpURLConnection)url.openConnection();
            }

            BaseLogger.d("Client requestOnce url:" + urlStr);

            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-type", request.getContentType());
            // Asks the server to close the connection after this reply, in line with the
            // disconnect in finally.
            connection.setRequestProperty("Connection", "close");

            // CosAuth and cos-request-version are added only when ClientEnvironment holds a
            // non-empty value; TextUtils.isEmpty treats null as empty.
            if (!TextUtils.isEmpty(ClientEnvironment.getCosAuth()))
            {
                connection.setRequestProperty("CosAuth", ClientEnvironment.getCosAuth());
            }

            if (!TextUtils.isEmpty(ClientEnvironment.getCosReqVer()))
            {
                connection.setRequestProperty("cos-request-version", ClientEnvironment.getCosReqVer());
            }

            // token鉴权
            String token = parseTokenFormReqBody(request.getBody());
            // Here the token becomes the Authorization header only if it contains "Bearer";
            // requestOnce_cost sends any token it finds.
            if (token!=null && token.contains("Bearer"))
            {
                connection.setRequestProperty("Authorization", token);
            }

            // Zero or a negative timeout keeps HttpURLConnection's defaults; a positive value, in
            // milliseconds, limits both the connect and each read.
            if (timeout > 0)
            {
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);
            }

            /*客户端根据报文内容计算出的MD5，设置到"Content-MD5"这个参数里*/
            String bodyMd5 = Utils.base64Md5(request.getBody());
            // The same digest string is handed to setHeadvalue below, together with the
            // ClientEnvironment user, password and UA values.
            connection.setRequestProperty("Content-MD5", bodyMd5);

            /*Dcloud配置用户登录体验相关，header添加*/
            request.setHeadvalue(connection, ClientEnvironment.getDcloudUser(), ClientEnvironment.getDclouPwd(),
                ClientEnvironment.getClientUaInfo(), bodyMd5);

            // Any method other than "POST" is sent as GET. For GET the body is not written, though
            // it still feeds the token lookup and the digest.
            if (request.getMethod().equals("POST"))
            {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                OutputStream dos = connection.getOutputStream();
                // The body is written as UTF-8 bytes.
                dos.write(request.getBody().getBytes("UTF-8"));
                dos.flush();
                dos.close();
            }
            else /* GET */
            {
                connection.setRequestMethod("GET");
            }

            StringBuilder respSb = new StringBuilder();
            // Only a 200 reply has its body read; for other codes the body stays empty and only
            // the code and message are stored. readLine drops line breaks, so "a\nb" is stored as
            // "ab".
            if (connection.getResponseCode() == 200)
            {
                InputStream is = connection.getInputStream();
                BufferedReader in = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                String line = null;
                while ((line = in.readLine()) != null)
                {
                    respSb.append(line);
                }
                in.close();
                is.close();
            }
            BaseLogger.d("Client requestOnce response code:" + connection.getResponseCode() + ",msg:" + connection.getResponseMessage() + ",body:" + respSb.toString());
            // The response object comes from the request itself and is not parsed here; the public
            // callers call parse.
            BaseResponse response = request.createResponse();
            response.setCode(connection.getResponseCode());
            response.setDesc(connection.getResponseMessage());
            response.setBody(respSb.toString());
            return response;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            MethodTrace.exit(99403);
            throw e;
        }
        finally
        {
            if (connection != null)
            {
                connection.disconnect();
            }
            MethodTrace.exit(99403);
        }

    }

    /**
     * Follows the same flow as requestOnce, but through a native HttpProxyRequest built from host
     * and the port field. The scheme is http only when protoType is 0, with no ":443" check. It
     * returns null when build fails, when the native connection cannot be created or when the
     * native request fails. Extra headers are passed as the single string from
     * request.getHeadvalue().
     */
    private BaseResponse requestOnceEx(BaseRequest request, int timeout) throws Exception
    {
        MethodTrace.enter(99405);
        if (false == request.build(count))
        {
            BaseLogger.e("request building fail.");
            MethodTrace.exit(99405);
            return null;
        }

        BaseLogger.i("HTTPRequest : " + request.getClass().getSimpleName());

        HttpProxyRequest httpProxyRequest = new HttpProxyRequest(host, getPort());

        String urlStr = (protoType == 0 ? "http://" : "https://") + host + request.getUri();

        boolean ret = httpProxyRequest.createConnection();
        if (!ret)
        {
            MethodTrace.exit(99405);
            return null;
        }

        // setUrlPrefix is static, so the ClientEnvironment prefix is set for the native layer as a
        // whole, not only for this HttpProxyRequest.
        HttpProxyRequest.setUrlPrefix(ClientEnvironment.getPrefixUri());

        String method = request.getMethod().equals("POST") ? "POST" : "GET";
        // The timeout is in milliseconds here as well. false goes in as the boolean keep-alive
        // argument and request.getKeepAlive() as the integer one.
        HttpProxyResponse serverText = httpProxyRequest.request(urlStr, method, request.getContentType(), request.getHeadvalue(), request.getBody(), false, timeout, request.getKeepAlive());
        if (serverText == null)
        {
            MethodTrace.exit(99405);
            return null;
        }

        BaseResponse response = request.createResponse();
        response.setCode(serverText.getRespCode());
        response.setDesc(serverText.getRespMsg());
        response.setBody(serverText.getBody());
        MethodTrace.exit(99405);
        return response;
    }

    /**
     * Sends once, and if the status is 200 but parse(apiId) returns false, sends again. In the
     * loop condition parse runs before the count check, so the second reply is parsed too before
     * the loop ends. With retryCount 1, at most two sends occur. Non-200 replies are returned
     * unparsed, a failed build returns null, and the cast to T is unchecked.
     */
    public <T extends BaseResponse> T request(BaseRequest request, int timeout) throws Exception
    {
        MethodTrace.enter(99399);
        BaseResponse response = requestOnce(request, timeout);
        if (response == null)
        {
            MethodTrace.exit(99399);
            return null;
        }
        BaseLogger.i("HTTPResponse: " + response.getCode() + " " + response.getDesc());
        int retryCount = 1;
        if (response.getCode() == 200)
        {
            while (!response.parse(request.getApiId()) && retryCount != 0)
            {
                retryCount--;
                response = requestOnce(request, timeout);
            }
        }
        MethodTrace.exit(99399);
        return (T)response;
    }

    /**
     * Uses the same retry rule as request(BaseRequest, int) but goes through requestOnceEx; a null
     * reply from the retry is returned as null instead of being parsed.
     */
    public <T extends BaseResponse> T requestEx(BaseRequest request, int timeout) throws Exception
    {
        MethodTrace.enter(99401);
        BaseResponse response = requestOnceEx(request, timeout);
        if (response == null)
        {
            MethodTrace.exit(99401);
            return null;
        }
        BaseLogger.i("HTTPResponse: " + response.getCode() + " " + response.getDesc());
        int retryCount = 1;
        if (response.getCode() == 200)
        {
            while (!response.parse(request.getApiId()) && retryCount != 0)
            {
                retryCount--;
                response = requestOnceEx(request, timeout);
                if (response == null)
                {
                    MethodTrace.exit(99401);
                    return null;
                }
            }
        }
        MethodTrace.exit(99401);
        return (T)response;
    }

    /**
     * Resolves the outer request class from a nested RequestData object by name. "$RequestData" is
     * 12 characters, so "p.GetX$RequestData" becomes "p.GetX", which is created with its
     * no-argument constructor and cast to BaseRequest. The object is stored in that request's
     * public field data and sent. The reply's public field data is returned only for status 200
     * with API return code "1000" or "0"; otherwise the result is null. Reflection errors are
     * thrown.
     */
    public <T> T request(Object data, int timeout) throws Exception
    {
        MethodTrace.enter(99398);
        String classname = data.getClass().getName();
        if (!classname.endsWith("$RequestData"))
        {
            MethodTrace.exit(99398);
            return null;
        }
        BaseRequest request = (BaseRequest)Class.forName(classname.substring(0, classname.length() - 12)).newInstance();
        request.getClass().getField("data").set(request, data);
        BaseResponse response = request(request, timeout);
        if (response == null || response.getCode() != 200 || ((!response.getApiRetCode().equals("1000")) && (!response.getApiRetCode().equals("0"))))
        {
            MethodTrace.exit(99398);
            return null;
        }
        Object responseData = response.getClass().getField("data").get(response);
        MethodTrace.exit(99398);
        return (T)responseData;
    }

    /**
     * Changes only the host; protoType and the host given to TrustAllX509TrustManager stay as they
     * were.
     */
    public void setMediaHost(String host)
    {
        this.host = host;
    }

    /**
     * Also passes the host to TrustAllX509TrustManager.setHost, a static call that all Client
     * instances share.
     */
    public void setHost(String host, int protoType)
    {
        MethodTrace.enter(99397);
        this.host = host;
        this.protoType = protoType;
        TrustAllX509TrustManager.setHost(host);
        MethodTrace.exit(99397);
    }

    public String getHost()
    {
        return host;
    }

    /**
     * Unlike setHost, leaves TrustAllX509TrustManager untouched.
     */
    public void setProtoType(int protoType)
    {
        this.protoType = protoType;
    }

    public int getProtoType()
    {
        return protoType;
    }

    public void setPort(int port)
    {
        this.port = port;
    }

    public int getPort()
    {
        return port;
    }

    /**
     * Timed variant of requestOnce. response_cost[0] receives the milliseconds from just before
     * the body is written (POST) or connect() (GET) until getInputStream returns, so the array
     * needs at least one element. Unlike requestOnce, any token found is sent as Authorization,
     * and the URL is not logged.
     */
    private BaseResponse requestOnce_cost(BaseRequest request, long[] request_cost, long[] response_cost, int timeout) throws Exception
    {
        MethodTrace.enter(99404);
        if (false == request.build(count))
        {
            BaseLogger.e("request building fail.");
            MethodTrace.exit(99404);
            return null;
        }

        BaseLogger.i("HTTPRequest : " + request.getClass().getSimpleName());

        HttpURLConnection connection = null;

        try
        {
            String urlStr = "";

            if (host.endsWith(":443") || protoType == Client.PROTO_HTTPS)
            {
                urlStr = "https://" + host + request.getUri();
                URL url = new URL(urlStr);
                connection = (HttpURLConnection)url.openConnection();
            }
            else
            {
                urlStr = "http://" + host + request.getUri();
                URL url = new URL(urlStr);
                connection = (HttpURLConnection)url.openConnection();
            }

            connection.setDoInput(true);
            connection.setUseCaches(false);

            connection.setRequestProperty("Content-type", request.getContentType());
            connection.setRequestProperty("Connection", "close");

            if (!TextUtils.isEmpty(ClientEnvironment.getCosAuth()))
            {
                connection.setRequestProperty("CosAuth", ClientEnvironment.getCosAuth());
            }

            if (!TextUtils.isEmpty(ClientEnvironment.getCosReqVer()))
            {
                connection.setRequestProperty("cos-request-version", ClientEnvironment.getCosReqVer());
            }

            // token鉴权
            String token = parseTokenFormReqBody(request.getBody());
            // Any parsed token is sent, not only Bearer ones.
            if (token != null)
            {
                connection.setRequestProperty("Authorization", token);
            }

            if (timeout > 0)
            {
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);
            }
            long t_start = 0;

            String bodyMd5 = Utils.base64Md5(request.getBody());
            connection.setRequestProperty("Content-MD5", bodyMd5);

            request.setHeadvalue(connection, ClientEnvironment.getDcloudUser(), ClientEnvironment.getDclouPwd(), ClientEnvironment.getClientUaInfo(), bodyMd5);

            if (request.getMethod().equals("POST"))
            {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                t_start = System.currentTimeMillis();
                OutputStream dos = connection.getOutputStream();
                dos.write(request.getBody().getBytes("UTF-8"));
                dos.flush();
                dos.close();
            }
            else /* GET */
            {
                connection.setRequestMethod("GET");
                t_start = System.currentTimeMillis();
                connection.connect();
            }

            // getInputStream is called before the status check, so for a status of 400 or above
            // HttpURLConnection throws here, and the catch below rethrows it.
            InputStream is = connection.getInputStream();

            long t_end = System.currentTimeMillis();

            response_cost[0] = t_end - t_start;

            StringBuilder respSb = new StringBuilder();
            if (connection.getResponseCode() == 200)
            {
                BufferedReader in = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                String line = null;
                while ((line = in.readLine()) != null)
                {
                    respSb.append(line);
                }
                in.close();
            }
            // The stream is closed for every status that reaches this line, not only 200.
            is.close();
            BaseResponse response = request.createResponse();
            response.setCode(connection.getResponseCode());
            response.setDesc(connection.getResponseMessage());
            response.setBody(respSb.toString());
            return response;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            MethodTrace.exit(99404);
            throw e;
        }
        finally
        {
            if (connection != null)
            {
                connection.disconnect();
            }
            MethodTrace.exit(99404);
        }

    }

    /**
     * Uses the same retry rule as request(BaseRequest, int). The first send goes through
     * requestOnce_cost and fills response_cost; a retry, if any, goes through requestOnce and
     * leaves response_cost from the first send.
     */
    public <T extends BaseResponse> T request_cost(BaseRequest request, long[] request_cost, long[] response_cost, int timeout) throws Exception
    {
        MethodTrace.enter(99400);
        BaseResponse response = requestOnce_cost(request, request_cost, response_cost, timeout);
        if (response == null)
        {
            MethodTrace.exit(99400);
            return null;
        }
        BaseLogger.i("HTTPResponse: " + response.getCode() + " " + response.getDesc());
        int retryCount = 1;
        if (response.getCode() == 200)
        {
            while (!response.parse(request.getApiId()) && retryCount != 0)
            {
                retryCount--;
                response = requestOnce(request, timeout);
            }
        }
        MethodTrace.exit(99400);
        return (T)response;
    }
}
