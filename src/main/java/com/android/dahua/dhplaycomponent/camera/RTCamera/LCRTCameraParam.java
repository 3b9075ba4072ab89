/*
 * Private fields with unchecked getters and setters; strings start empty, and channelID and
 * bateMode start at zero.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import java.io.Serializable;

/** Open-platform live source: access token, device, channel, stream decryption key and stream (bate) mode. */
public class LCRTCameraParam implements Serializable {
    /**
     * No field is validated, so an empty token or deviceID is stored as given.
     */
    private String token = "";
    private String deviceID = "";
    private int channelID;
    private String encryptKey = "";
    /**
     * Any int is accepted; the value is zero when never set.
     */
    private int bateMode;

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getDeviceID() { return deviceID; }
    public void setDeviceID(String deviceID) { this.deviceID = deviceID; }
    public int getChannelID() { return channelID; }
    public void setChannelID(int channelID) { this.channelID = channelID; }
    public String getEncryptKey() { return encryptKey; }
    public void setEncryptKey(String encryptKey) { this.encryptKey = encryptKey; }
    public int getBateMode() { return bateMode; }
    public void setBateMode(int bateMode) { this.bateMode = bateMode; }
}
