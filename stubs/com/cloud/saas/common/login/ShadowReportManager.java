// Stand-in for the native stream reporter behind ReportManager's jni* methods (a Robolectric
// shadow). No report server exists here: it keeps the server it was pointed at, the devices
// handed to it and the streams reported as pulled, and answers from that state. Stream modes are
// never learnt from a server, so getStreamMode leaves the caller's value (-1, "unknown").
package com.cloud.saas.common.login;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Implements(ReportManager.class)
public class ShadowReportManager {
    private static volatile String host;
    private static volatile int port;
    private static volatile String deviceJson = "";
    private static final Map<String, Integer> PULLED = new ConcurrentHashMap<String, Integer>();

    @Implementation
    protected static boolean jniInit(String serverHost, char serverPort, int protocolType, int timeOut) {
        if (serverHost == null || serverHost.length() == 0) {
            return false;
        }
        host = serverHost;
        port = serverPort;
        return true;
    }

    @Implementation
    protected static void jniUnInit() {
        host = null;
        port = 0;
        deviceJson = "";
        PULLED.clear();
    }

    @Implementation
    protected static boolean jniAddDeviceInfo(String json) {
        if (host == null || json == null) {
            return false;
        }
        deviceJson = json;
        return true;
    }

    @Implementation
    protected static boolean jniGetStreamMode(String meid, int channel, int streamType, Integer streamMode) {
        return host != null && PULLED.containsKey(meid + "/" + channel);
    }

    @Implementation
    protected static boolean jniReportPullStream(String clientId, String meid, int channel, int streamMode,
                                                 Integer playSeq) {
        if (host == null || meid == null) {
            return false;
        }
        PULLED.put(meid + "/" + channel, streamMode);
        return true;
    }

    @Implementation
    protected static boolean jniReportStopPullStream(String clientId, String meid, int channel, int stream) {
        return host != null && meid != null && PULLED.remove(meid + "/" + channel) != null;
    }
}
