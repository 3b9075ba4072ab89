/*
 * Private fields with unchecked getters and setters; strings start empty and port and streamType
 * start at zero, so a fresh object selects stream 0.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import java.io.Serializable;

/** Express platform source: server, camera id, stream (0 main, 1 extra) and user token. */
public class ExpressRTCameraParam implements Serializable {
    private String server = "";
    private int port;
    private String cameraID = "";
    private String token = "";
    /**
     * Only 0 and 1 are described, yet the setter stores any int, for example 2, unchanged.
     */
    private int streamType;

    public String getServer() { return server; }
    public void setServer(String server) { this.server = server; }
    public int getPort() { return port; }
    public void setPort(int port) { this.port = port; }
    public String getCameraID() { return cameraID; }
    public void setCameraID(String cameraID) { this.cameraID = cameraID; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public int getStreamType() { return streamType; }
    public void setStreamType(int streamType) { this.streamType = streamType; }
}
