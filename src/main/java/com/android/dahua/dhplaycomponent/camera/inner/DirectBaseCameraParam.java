/*
 * A plain holder whose fields each have a getter and a setter that store the value as given, with
 * no checks, so null or out-of-range values are kept. Strings start empty and numbers start at
 * zero, so an unset field reads as "" or 0 rather than null.
 */
package com.android.dahua.dhplaycomponent.camera.inner;

import java.io.Serializable;

/** Parameters shared by the sources played straight from a device login: address, account, channel, stream and encryption. */
public class DirectBaseCameraParam implements Serializable {
    private String deviceID = "";
    private String ip = "";
    private int port;
    private String userName = "";
    private String pwd = "";
    private String psk = "";
    private boolean isEncrypt;
    private int channel;
    private int streamType;
    private long loginHandle;
    /**
     * Starts as a fresh LoginExtInfo, so getLoginExtInfo never returns null unless
     * setLoginExtInfo(null) is called. Callers can set the login type, port and relay flag on the
     * returned object in place.
     */
    private LoginExtInfo loginExtInfo = new LoginExtInfo();

    public String getDeviceID() { return deviceID; }
    public void setDeviceID(String deviceID) { this.deviceID = deviceID; }
    public String getIp() { return ip; }
    public void setIp(String ip) { this.ip = ip; }
    public int getPort() { return port; }
    public void setPort(int port) { this.port = port; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getPwd() { return pwd; }
    public void setPwd(String pwd) { this.pwd = pwd; }
    public String getPsk() { return psk; }
    public void setPsk(String psk) { this.psk = psk; }
    public boolean isEncrypt() { return isEncrypt; }
    public void setEncrypt(boolean encrypt) { isEncrypt = encrypt; }
    public int getChannel() { return channel; }
    public void setChannel(int channel) { this.channel = channel; }
    public int getStreamType() { return streamType; }
    public void setStreamType(int streamType) { this.streamType = streamType; }
    public long getLoginHandle() { return loginHandle; }
    public void setLoginHandle(long loginHandle) { this.loginHandle = loginHandle; }
    public LoginExtInfo getLoginExtInfo() { return loginExtInfo; }
    public void setLoginExtInfo(LoginExtInfo loginExtInfo) { this.loginExtInfo = loginExtInfo; }
}
