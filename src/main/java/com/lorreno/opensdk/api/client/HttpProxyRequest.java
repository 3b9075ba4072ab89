/*
 * Wraps a connection handle from the LCOpenApiClient native library. The constructor splits host
 * and port, createConnection obtains a handle, request sends one HTTP exchange through it and
 * fills an HttpProxyResponse, and close destroys the handle. A zero handle means no connection,
 * and request returns null in that state, so createConnection must succeed first.
 */
package com.lorreno.opensdk.api.client;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.utils.BaseLogger;

public class HttpProxyRequest
{
    private static final String TAG = "LCOpenApiClient_HttpProxyRequest";

    /**
     * A failed load is only logged, so the class still initializes, and its native methods then
     * throw UnsatisfiedLinkError when called.
     */
    static
    {
        MethodTrace.enter(99503);
        try
        {
            System.loadLibrary("LCOpenApiClient");
            BaseLogger.d(TAG + " LCOpenApiClient 加载成功");

        }
        catch (Throwable e)
        {
            BaseLogger.e(TAG + " LCOpenApiClient 库加载异常 " + e.toString());

        }
        MethodTrace.exit(99503);
    }

    private String m_strHost;
    private int m_iPort;
    private int m_iHttps;
    /**
     * 0 means no native connection; createConnection sets it and close resets it to 0.
     */
    private long mHandle = 0;

    private native static long createConnection(String hostName, int port, int https);

    private native static void destroy(long handle);

    private native static boolean request(long handle,String url, String method, String contentType, String header, String body,
                                          boolean keepAlive, HttpProxyResponse serverText,  int iTimeout, int isKeepAlive);

    public native static void setLogLevel(int level);
    public native static void setUrlPrefix(String strPrifix);

    /**
     * Splits "host:port" at the first colon, so "h:8080" gives host "h" and port 8080, and a
     * non-numeric port throws NumberFormatException. Without a colon the port is 443 when https is
     * positive, else 80.
     */
    public HttpProxyRequest(String strHost, int https)
    {
        MethodTrace.enter(99493);
        m_iHttps = https;
        if (strHost.contains(":"))
        {
            m_strHost = strHost.substring(0, strHost.indexOf(":"));
            m_iPort = Integer.parseInt(strHost.substring(strHost.indexOf(":") + 1, strHost.length()));
        }
        else
        {
            m_strHost = strHost;
            if (https > 0)
            {
                m_iPort = 443;
            }
            else
            {
                m_iPort = 80;
            }

        }
        MethodTrace.exit(99493);

    }

    /**
     * Destroys the native handle only once; because the handle is set to 0 afterwards, a second
     * call just logs an error.
     */
    public void close()
    {
        MethodTrace.enter(99499);
        BaseLogger.d(TAG + "request call  closed function \n");
        if (0 == mHandle)
        {
            BaseLogger.e(TAG + "request mHandle already closed\n");
            MethodTrace.exit(99499);
            return;
        }

        destroy(mHandle);
        mHandle = 0;
        MethodTrace.exit(99499);

    }


    /**
     * Returns true only when the native side gives back a non-zero handle.
     */
    public boolean     createConnection()
    {
        MethodTrace.enter(99495);
        BaseLogger.d(TAG + " HttpProxyRequest createConnection host[" + m_strHost + "],port[" + m_iPort + "],https[" + m_iHttps + "]\n");
        mHandle = createConnection(m_strHost, m_iPort, m_iHttps);
        BaseLogger.d(TAG + " HttpProxyRequest createConnection handle[" + mHandle + "]");

        if (mHandle != 0)
        {
            MethodTrace.exit(99495);
            return true;
        }

        MethodTrace.exit(99495);
        return false;
    }

    // iTimeout单位毫秒
    public HttpProxyResponse request(String url, String method, String contentType, String header, String body, boolean keepAlive, int iTimeout, int isKeepAlive)
    {
        MethodTrace.enter(99497);
        BaseLogger.d(TAG + " url : " + url + "\n method : " + method + "\n contentType : " + contentType
            + "\n iTimeout " + iTimeout + "\n mHandle :" + mHandle +"\n isKeepAlive :"+isKeepAlive);
        // Returns null when no handle exists or when the native call reports failure; on success
        // the native call has filled serverText, which is returned.
        if (0 == mHandle)
        {
            BaseLogger.e(TAG + "request mHandle is null\n");
            MethodTrace.exit(99497);
            return null;
        }
        HttpProxyResponse serverText = new HttpProxyResponse();

        // keepAlive and isKeepAlive are passed through unchanged as separate arguments.
        boolean bRet = request(mHandle,url, method, contentType, header, body, keepAlive, serverText, iTimeout, isKeepAlive);
        if (bRet)
        {
            String resp = serverText.toString();
            BaseLogger.d(TAG + "request resp : [" + resp + "]\n");
            MethodTrace.exit(99497);
            return serverText;
        }
        else
        {
            BaseLogger.e(TAG + "request failed,url[" + url + "]\n");
        }

        MethodTrace.exit(99497);
        return null;
    }
}
