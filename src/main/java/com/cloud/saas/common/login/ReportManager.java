package com.cloud.saas.common.login;

/**
 * Lazily created singleton of the stream reporter: tells the report server which device streams
 * this client pulls and stops, and answers which stream mode (direct, P2P, relay) a device
 * channel is played with. Like LoginManager, every method forwards to a static native function,
 * so the reporter's state lives on the native side.
 */
public class ReportManager {

    private ReportManager() {}

    private volatile static ReportManager sInstance = null;

    public static ReportManager getInstance() {
        if (sInstance == null) {
            synchronized (ReportManager.class) {
                if (sInstance == null) {
                    sInstance = new ReportManager();
                }
            }
        }
        return sInstance;
    }

    /** Connects to the report server (port is unsigned 16-bit, hence char). */
    public boolean init(String host, char port, int protocolType, int timeOut) {
        return jniInit(host, port, protocolType, timeOut);
    }

    public void unInit() {
        jniUnInit();
    }

    /** Devices to report on, as JSON text. */
    public boolean addDeviceInfo(String deviceJson) {
        return jniAddDeviceInfo(deviceJson);
    }

    /** The native side writes the channel's stream mode into streamMode (-1 while unknown). */
    public boolean getStreamMode(String meid, int channel, int streamType, Integer streamMode) {
        return jniGetStreamMode(meid, channel, streamType, streamMode);
    }

    /** The native side writes the play sequence number of this pull into playSeq. */
    public boolean reportPullStream(String clientId, String meid, int channel, int streamMode, Integer playSeq) {
        return jniReportPullStream(clientId, meid, channel, streamMode, playSeq);
    }

    public boolean reportStopPullStream(String clientId, String meid, int channel, int stream) {
        return jniReportStopPullStream(clientId, meid, channel, stream);
    }

    private native static boolean jniInit(String host, char port, int protocolType, int timeOut);

    private native static void jniUnInit();

    private native static boolean jniAddDeviceInfo(String deviceJson);

    private native static boolean jniGetStreamMode(String meid, int channel, int streamType, Integer streamMode);

    private native static boolean jniReportPullStream(String clientId, String meid, int channel, int streamMode,
                                                      Integer playSeq);

    private native static boolean jniReportStopPullStream(String clientId, String meid, int channel, int stream);
}
