/*
 * Private fields with unchecked accessors; strings start empty and port at zero. realInfo has no
 * initializer, so it is null until setRealInfo is called, and getRealInfo can return null.
 * RealInfo is a static nested class, so it can be built without an outer instance.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import java.io.Serializable;

/** Platform (DPS) source: server, login, camera id and the real-time stream information. */
public class DPSRTCameraParam implements Serializable {
    private String server = "";
    private int port;
    private String userName = "";
    private String pwd = "";
    private String cameraID = "";
    /**
     * The object is stored by reference, so changes made to the RealInfo after setRealInfo show
     * through this object.
     */
    private RealInfo realInfo;

    public String getServer() { return server; }
    public void setServer(String server) { this.server = server; }
    public int getPort() { return port; }
    public void setPort(int port) { this.port = port; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getPwd() { return pwd; }
    public void setPwd(String pwd) { this.pwd = pwd; }
    public String getCameraID() { return cameraID; }
    public void setCameraID(String cameraID) { this.cameraID = cameraID; }
    public RealInfo getRealInfo() { return realInfo; }
    public void setRealInfo(RealInfo realInfo) { this.realInfo = realInfo; }

    /** Real-time stream chosen: stream (0 main, 1 extra) and media type. */
    public static class RealInfo implements Serializable {
        /**
         * Both ints start at zero, so a new RealInfo selects stream 0 and media type 0 until set.
         */
        private int streamType;
        private int mediaType;

        public int getStreamType() { return streamType; }
        public void setStreamType(int streamType) { this.streamType = streamType; }
        public int getMediaType() { return mediaType; }
        public void setMediaType(int mediaType) { this.mediaType = mediaType; }
    }
}
