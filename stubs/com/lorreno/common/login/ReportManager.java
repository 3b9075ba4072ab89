/*
 * Stand-in for the SDK's native stream report manager (libCommonSDK report), which is not in the
 * tree. It keeps the report server, the devices added and the pull-stream reports made (no report
 * is sent); the stream mode of a device is the one last reported for it (0 when none).
 */
package com.lorreno.common.login;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReportManager {

    private static final ReportManager INSTANCE = new ReportManager();

    private String host = "";
    private int port;
    private boolean inited;
    private final List<String> deviceInfos = new ArrayList<>();
    private final Map<String, Integer> pulling = new LinkedHashMap<>();

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(String host, char port, int maxRetryTimes, int responseTimeout) {
        this.host = host == null ? "" : host;
        this.port = port;
        inited = !this.host.isEmpty();
    }

    public synchronized void unInit() {
        inited = false;
        pulling.clear();
    }

    public synchronized void addDeviceInfo(String json) {
        deviceInfos.add(json);
    }

    public synchronized boolean reportPullStream(String sn, String token, int channel, int streamType, Integer result) {
        if (!inited) {
            return false;
        }
        pulling.put(sn + "#" + channel, streamType);
        return true;
    }

    public synchronized boolean reportStopPullStream(String sn, String token, int channel, int streamType) {
        return inited && pulling.remove(sn + "#" + channel) != null;
    }

    /** The stream mode (the last reported stream type) of the device's channel; -1 when not reporting. */
    public synchronized int getStreamMode(String sn, int channel, int streamType, Integer out) {
        if (!inited) {
            return -1;
        }
        Integer mode = pulling.get(sn + "#" + channel);
        return mode == null ? 0 : mode;
    }
}
