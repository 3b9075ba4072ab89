/*
 * Wraps a native HTTP client that measures network quality. init creates the client through the
 * loaded library and stores its handle in mHttpClient. Each public test or setter then forwards to
 * a private native overload together with that handle. The download, delay and upload tests post
 * to fixed server paths, while setAuth, setTimeout and setResultCallBack configure the same
 * client. Call init before everything else and unInit last; md5hex is a standalone helper that
 * never touches the handle.
 */
package com.lorreno.common;

import diagnostics.MethodTrace;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class WifiCheck {

    private static final String TAG = "WifiCheck";

    private static String mHost;

    private static int mPort;

    /**
     * Native client handle returned by createObject. It is 0 until init runs and again after
     * unInit, and it is passed unchanged to every native call.
     */
    private static long mHttpClient;

    static {
        MethodTrace.enter(46989);
        try {
            // gnustl_shared, the NDK shared C++ runtime, is loaded first so it is already in place
            // when the WifiCheck library loads.
            System.loadLibrary("gnustl_shared");
            System.loadLibrary("WifiCheck");
        } catch (Throwable e) {
            // A load failure is only printed, so the class still initializes and any later native
            // call throws UnsatisfiedLinkError.
            System.err.println("WifiCheck LoadLibrary Exception " + e.toString());
        }
        MethodTrace.exit(46989);
    }

    private WifiCheck() {

    }

    private static native long createObject(String host, int port);

    private static native void destroyObject(long httpClient);

    public static int getDownloadSpeed(int filesize) {
        MethodTrace.enter(46985);
        // The size is capped at 5 MiB (1024*1024*5 = 5242880). A filesize of 8000000 sends
        // {"filesize":5242880}, while 1000 sends {"filesize":1000}; negative values pass through
        // unchanged.
        int nRet = getDownloadSpeed("/speed/file/download", "{\"filesize\":" + (filesize > 1024 * 1024 * 5 ? 1024 * 1024 * 5 : filesize) + "}", mHttpClient);
        MethodTrace.exit(46985);
        return nRet;
    }

    private static native int getDownloadSpeed(String uri, String content, long httpClient);

    public static int getNetworkDelayTime(int count) {
        MethodTrace.enter(46984);
        // The body always carries size 32500, so only count changes between calls.
        int nRet = getNetworkDelayTime("/speed/file/start", "{\"size\":32500}", count, mHttpClient);
        MethodTrace.exit(46984);
        return nRet;
    }

    private static native int getNetworkDelayTime(String uri, String content, int count, long httpClient);

    private static native int getUploadSpeed(String uri, byte[] fileData, long httpClient);

    public static int getUploadSpeed(byte[] fileData) {
        MethodTrace.enter(46986);
        int nRet = getUploadSpeed("/speed/file/upload/0", fileData, mHttpClient);
        MethodTrace.exit(46986);
        return nRet;
    }

    public static void init(String host, int port) {
        MethodTrace.enter(46980);
        String logInfo = "init host:" + host + ",port:" + port;
        // Every other native wrapper passes this handle, so init must run before them.
        mHttpClient = createObject(host, port);
        MethodTrace.exit(46980);
    }

    public static String md5hex(String pwd) {
        MethodTrace.enter(46987);
        try {
            MessageDigest e = MessageDigest.getInstance("MD5");
            // getBytes encodes with the platform default charset before hashing, and an MD5 digest
            // is always 16 bytes, which gives a 32-character result.
            byte[] digest = e.digest(pwd.getBytes());
            StringBuilder hexValue = new StringBuilder(2 * digest.length);
            for (byte b : digest) {
                // Masking with 255 turns the signed byte into 0..255, so byte -1 becomes 255 and
                // prints as ff.
                int i = b & 255;
                // Values below 16 get a leading zero so that each byte takes two hex digits; for
                // example, 10 becomes 0a rather than a.
                if (i < 16) {
                    hexValue.append("0");
                }
                hexValue.append(Integer.toHexString(i));
            }
            String strRet = hexValue.toString();
            MethodTrace.exit(46987);
            return strRet;
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        }
        MethodTrace.exit(46987);
        // null is reached only when the runtime has no MD5 implementation.
        return null;
    }

    private static native void setAuth(String authrizeAddr, String appId, long httpClient);

    public static void setAuth(String authrizeAddr, String appId) {
        MethodTrace.enter(46983);
        setAuth(authrizeAddr, appId, mHttpClient);
        MethodTrace.exit(46983);
    }

    private static native void setResultCallBack(ResultCallBack resultCallback, long httpClient);

    public static void setResultCallBack(ResultCallBack resultCallback) {
        MethodTrace.enter(46988);
        setResultCallBack(resultCallback, mHttpClient);
        MethodTrace.exit(46988);
    }

    private static native void setTimeout(int connTimeout, int readTimeout, long httpClient);

    public static void setTimeout(int connTimeout, int readTimeout) {
        MethodTrace.enter(46982);
        setTimeout(connTimeout, readTimeout, mHttpClient);
        MethodTrace.exit(46982);
    }

    public static void unInit() {
        MethodTrace.enter(46981);
        destroyObject(mHttpClient);
        // Resetting to 0 keeps later calls from handing the destroyed handle to native code.
        mHttpClient = 0;
        MethodTrace.exit(46981);
    }
}
