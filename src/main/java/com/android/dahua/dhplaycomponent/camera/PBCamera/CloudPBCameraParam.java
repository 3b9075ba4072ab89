/*
 * Private fields sit behind plain getters and setters with no checks, so any value, null included,
 * is stored as given. Strings start empty, the numbers at zero and isEncrypt at false.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import java.io.Serializable;

/** Cloud record source: record address, device and channel, offset and stream encryption. */
public class CloudPBCameraParam implements Serializable {
    private String url = "";
    private String deviceID = "";
    private int channelID;
    /**
     * The offset is stored as given; no bound against the record's length is checked here.
     */
    private int offsetTime;
    private String psk = "";
    private boolean isEncrypt;
    private int encryptType;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getDeviceID() { return deviceID; }
    public void setDeviceID(String deviceID) { this.deviceID = deviceID; }
    public int getChannelID() { return channelID; }
    public void setChannelID(int channelID) { this.channelID = channelID; }
    public int getOffsetTime() { return offsetTime; }
    public void setOffsetTime(int offsetTime) { this.offsetTime = offsetTime; }
    public String getPsk() { return psk; }
    public void setPsk(String psk) { this.psk = psk; }
    /**
     * The boolean getter uses the is prefix, so JavaBeans-style tools see this property as
     * encrypt, not isEncrypt.
     */
    public boolean isEncrypt() { return isEncrypt; }
    public void setEncrypt(boolean encrypt) { isEncrypt = encrypt; }
    public int getEncryptType() { return encryptType; }
    public void setEncryptType(int encryptType) { this.encryptType = encryptType; }
}
