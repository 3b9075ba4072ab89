/*
 * Holds the client's settings in static fields shared by the whole process, and
 * BaseRequest.buildApi reads them to sign and address each request. setSystem must run before
 * requests are built, because it supplies the app id and the secret behind the MD5 sign. The
 * application context is found lazily: getContext calls init, which reaches the running
 * Application by reflection when setContext has given none. setLCVersion and setSystem's map keep
 * null as given; the other string setters turn null into "".
 */
package com.lorreno.opensdk.api.client;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide settings of the open-platform client: versions, the app's id and secret that sign
 * each request, account and client headers, and the application context.
 */
public class ClientEnvironment {

    /** CA types for setCaInfo. */
    public static final int CA_TYPE_FILE = 0;
    public static final int CA_TYPE_PATH = 1;

    private static Context context;
    private static String apiVersion = "1.0";
    private static String sdkVersion = "";
    private static String protocolVersion = "";
    private static String clientMac = "";
    private static String clientSafeCode = "";
    private static String appId = "";
    private static String appSecret = "";
    private static final Map<String, String> systemConfig = new HashMap<String, String>();
    /**
     * This selects how caUri is read, with CA_TYPE_FILE as the default, and setCaInfo stores
     * whatever int it is given.
     */
    private static int caType = CA_TYPE_FILE;
    private static String caUri = "";
    private static String cosAuth = "";
    private static String cosReqVer = "";
    private static String dcloudUser = "";
    private static String dcloudPwd = "";
    private static String clientUaInfo = "";
    /**
     * buildApi appends the API name to this prefix, so the default gives "/openapi/wakeUpDevice";
     * after setPrefixUri(null), the URI is the bare API name.
     */
    private static String prefixUri = "/openapi/";

    /** Picks up the application context of the running process. */
    public static synchronized void init() {
        // Once a context is set, init does nothing, so a context given through setContext is never
        // replaced here.
        if (context == null) {
            try {
                // Any exception is logged, while a null or non-Context result leaves context null
                // without a log; in either case getContext returns null.
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    // The application context is preferred, so no shorter-lived context sits in
                    // this static field; the Application itself is kept when it has none.
                    context = ((Context) app).getApplicationContext() != null ? ((Context) app).getApplicationContext() : (Context) app;
                }
            } catch (Exception e) {
                BaseLoggerHolder.e("ClientEnvironment init: no application context, " + e);
            }
        }
    }

    public static Context getContext() {
        if (context == null) {
            init();
        }
        return context;
    }

    public static void setContext(Context ctx) {
        // Passing null clears the context, so the next getContext tries init again.
        context = ctx == null ? null : ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /**
     * All three values are stored as given; apiVersion, "1.0" by default, is what buildApi writes
     * as "ver".
     */
    public static void setLCVersion(String apiVer, String sdkVer, String protocolVer) {
        apiVersion = apiVer;
        sdkVersion = sdkVer;
        protocolVersion = protocolVer;
    }

    public static String getApiVersion() {
        return apiVersion;
    }

    public static String getSdkVersion() {
        return sdkVersion;
    }

    public static String getProtocolVersion() {
        return protocolVersion;
    }

    public static String getClientMac() {
        return clientMac;
    }

    public static void setClientMac(String mac) {
        clientMac = mac == null ? "" : mac;
    }

    public static String getClientSafeCode() {
        return clientSafeCode;
    }

    public static void setClientSafeCode(String safeCode) {
        clientSafeCode = safeCode == null ? "" : safeCode;
    }

    public static void setCaInfo(int type, String uri) {
        caType = type;
        caUri = uri == null ? "" : uri;
    }

    public static int getCaType() {
        return caType;
    }

    public static String getCaUri() {
        return caUri;
    }

    /**
     * Sets the system item key to value. The last item set is also the app id (key) and its
     * secret (value) that sign the requests.
     */
    public static void setSystem(String key, String value) {
        synchronized (systemConfig) {
            systemConfig.put(key, value);
        }
        // Each call overwrites the signing pair. For example, setSystem("a","s1") and then
        // setSystem("b","s2") sign as app "b" with "s2", while getSystem("a") still returns "s1".
        appId = key == null ? "" : key;
        appSecret = value == null ? "" : value;
    }

    public static String getSystem(String key) {
        synchronized (systemConfig) {
            return systemConfig.get(key);
        }
    }

    public static String getAppId() {
        return appId;
    }

    public static String getAppSecret() {
        return appSecret;
    }

    public static String getCosAuth() {
        return cosAuth;
    }

    public static void setCosAuth(String auth) {
        cosAuth = auth == null ? "" : auth;
    }

    public static String getCosReqVer() {
        return cosReqVer;
    }

    public static void setCosReqVer(String ver) {
        cosReqVer = ver == null ? "" : ver;
    }

    public static String getDcloudUser() {
        return dcloudUser;
    }

    public static void setDcloudUser(String user) {
        dcloudUser = user == null ? "" : user;
    }

    public static String getDclouPwd() {
        return dcloudPwd;
    }

    public static void setDclouPwd(String pwd) {
        dcloudPwd = pwd == null ? "" : pwd;
    }

    public static String getClientUaInfo() {
        return clientUaInfo;
    }

    public static void setClientUaInfo(String uaInfo) {
        clientUaInfo = uaInfo == null ? "" : uaInfo;
    }

    public static String getPrefixUri() {
        return prefixUri;
    }

    public static void setPrefixUri(String prefix) {
        prefixUri = prefix == null ? "" : prefix;
    }

    /**
     * This forwards to BaseLogger.e, so these messages are dropped only when BaseLogger's level is
     * OFF.
     */
    private static final class BaseLoggerHolder {
        static void e(String msg) {
            com.lorreno.opensdk.api.utils.BaseLogger.e(msg);
        }
    }
}
