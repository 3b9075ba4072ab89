/*
 * Private fields with unchecked getters and setters; strings start empty, the numbers at zero and
 * isEncrypt at false. A fresh object has streamType 0 and encryption off until set.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import java.io.Serializable;

/**
 * Cloud platform source: server, camera id ("LocalCamera" for the phone's own camera, which the
 * play manager stops rather than hides), stream (0 main, 1 extra), token and stream encryption.
 */
public class CloudBaseRTCameraParam implements Serializable {
    private String server = "";
    private int port;
    private String cameraID = "";
    private String token = "";
    /**
     * Only 0 and 1 are described, yet the setter stores any int unchanged, 2 included.
     */
    private int streamType;
    private String psk = "";
    private boolean isEncrypt;
    /**
     * encryptType, psk and isEncrypt are not checked against each other here, so a psk can be set
     * while isEncrypt is false.
     */
    private int encryptType;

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
    public String getPsk() { return psk; }
    public void setPsk(String psk) { this.psk = psk; }
    /**
     * The is-prefixed boolean getter makes JavaBeans-style tools name this property encrypt.
     */
    public boolean isEncrypt() { return isEncrypt; }
    public void setEncrypt(boolean encrypt) { isEncrypt = encrypt; }
    public int getEncryptType() { return encryptType; }
    public void setEncryptType(int encryptType) { this.encryptType = encryptType; }
}
