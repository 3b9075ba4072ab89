/*
 * Wraps a connection handle owned by the native TelberenClient library. The constructor only
 * splits host and port; createConnection then obtains the handle, request and setAuth forward
 * calls with it, and close destroys it. mHandle is the only link to native state, with zero
 * meaning no connection, and each instance method that uses it checks for zero before calling
 * native code. The protected static natives take no handle, so they are not tied to any one
 * connection.
 */
package com.telberen.client;

import diagnostics.MethodTrace;

public class HttpUrlConnectProxy {
    private int m_iPort;
    private int m_iHttps;
    private String m_strHost;

    private long mHandle;
    private BaseLogger logger;

    static {
        // A load failure is only printed, so the class still initializes; any later native call
        // then throws UnsatisfiedLinkError.
        MethodTrace.enter(65575);
        try {
            System.loadLibrary("TelberenClient");
            System.out.println("RestApi----TelberenClient 加载成功");
        } catch (Throwable e) {
            System.err.println("RestApi----TelberenClient 库加载异常  "+ e.toString());
        }
        MethodTrace.exit(65575);
    }

    /**
     * Splits at the first colon: "example.com:8080" gives host "example.com" and port 8080.
     * Without a colon, protoType 1 gives port 443 and 0 gives 80. A non-numeric port makes
     * parseInt throw NumberFormatException.
     */
    public HttpUrlConnectProxy(String host, int protoType) {
        MethodTrace.enter(65563);
        mHandle = 0;
        logger = TelberenClientEnvironment.getLogger();
        m_iHttps = protoType;
        if (host.contains(":")) {
            m_strHost = host.substring(0, host.indexOf(":"));
            m_iPort = Integer.parseInt(host.substring(host.indexOf(":") + 1, host.length()));
        }else {
            m_strHost = host;
            m_iPort = (m_iHttps > 0) ? 443: 80;
        }
        MethodTrace.exit(65563);
    }

    public void close() {
        MethodTrace.enter(65572);
        logger.d("request call  closed function \n");
        // Zeroing mHandle after destroy means a second close only logs here and never passes a
        // destroyed handle back to native code.
        if (0 == mHandle) {
            logger.e("request mHandle already closed\n");
            MethodTrace.exit(65572);
            return;
        }
        destroy(mHandle);
        mHandle = 0;
        MethodTrace.exit(65572);
    }

    public boolean createConnection() {
        MethodTrace.enter(65564);
        logger.d("HttpUrlConnectProxy createConnection host[" +m_strHost + "],port[" + m_iPort+ "],https["+ m_iHttps+ "]\n");
        // Any earlier handle is overwritten without being destroyed, so close should come before
        // reconnecting; a zero result makes this method return false.
        mHandle = createConnection(m_strHost, m_iPort, m_iHttps);
        logger.d("HttpUrlConnectProxy createConnection handle["+ mHandle+ "]");
        boolean bRet = (mHandle != 0) ? true : false;
        MethodTrace.exit(65564);
        return bRet;
    }

    public HttpUrlConnectProxyResponse request(String url, String method, String contentType, String sign,  String body, boolean isGzip, int connectionTimeOut, int readTimeOut)
    {
        MethodTrace.enter(65569);
        // Returns null both when there is no connection and when the native call fails. On
        // success, outResp has been filled in by native code.
        if (0 == mHandle) {
            logger.e("request mHandle is null\n");
            MethodTrace.exit(65569);
            return null;
        }

        HttpUrlConnectProxyResponse outResp = new HttpUrlConnectProxyResponse();
        if (!request(mHandle, url, method, contentType, sign, body,  isGzip, outResp, connectionTimeOut, readTimeOut)) {
            logger.e("request failed,url[" + url + "]\n");
            MethodTrace.exit(65569);
            return null;
        }

        MethodTrace.exit(65569);
        return outResp;
    }

    public void setAuth(String user, String pwd)
    {
        MethodTrace.enter(65567);
        if (0 == mHandle) {
            logger.e("setAuth mHandle is null\n");
            MethodTrace.exit(65567);
            return;
        }
        // The native boolean result is dropped, so the caller gets no success indication.
        setAuth(user, pwd,mHandle);
        MethodTrace.exit(65567);
    }

    protected static native void setLogLevel(int level);
    protected static native void setCaInfo(boolean bEnable, String ca_file);
    protected static native int addCa(String ca_file);
    protected static native void cleanAll();
    protected static native void refreshLongLives();



    private static native long createConnection(String host, int port, int iHttps);
    private static native void destroy(long handle);
    private static native boolean setAuth(String user, String pwd, long handle);
    private static native boolean request(long handle, String url, String method, String contentType, String sign,  String body,
                                          boolean isGzip,
                                          HttpUrlConnectProxyResponse outResp, int connectionTimeOut, int readTimeOut);
}
