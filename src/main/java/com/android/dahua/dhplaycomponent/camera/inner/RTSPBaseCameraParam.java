/*
 * A plain holder whose getters and setters store each value unchecked, so null or out-of-range
 * values are kept. Strings start empty, numbers at zero and flags at false.
 */
package com.android.dahua.dhplaycomponent.camera.inner;

import java.io.Serializable;

/** Parameters shared by the RTSP sources: address, account, stream encryption and the stream's extra information. */
public class RTSPBaseCameraParam implements Serializable {
    private String rtspURL = "";
    private String userName = "";
    private String pwd = "";
    private String psk = "";
    private boolean isEncrypt;
    private int encryptType;
    private boolean isTls;
    private String handleKey = "";
    /**
     * An int, while RtspExtInfo keeps its own startTime and endTime as Strings. The two pairs are
     * separate fields, and setting one pair leaves the other untouched.
     */
    private int startTime;
    private int endTime;
    /**
     * Starts as a fresh RtspExtInfo, so getRtspExtInfo is non-null until setRtspExtInfo(null) is
     * called.
     */
    private RtspExtInfo rtspExtInfo = new RtspExtInfo();

    public String getRtspURL() { return rtspURL; }
    public void setRtspURL(String rtspURL) { this.rtspURL = rtspURL; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getPwd() { return pwd; }
    public void setPwd(String pwd) { this.pwd = pwd; }
    public String getPsk() { return psk; }
    public void setPsk(String psk) { this.psk = psk; }
    public boolean isEncrypt() { return isEncrypt; }
    public void setEncrypt(boolean encrypt) { isEncrypt = encrypt; }
    public int getEncryptType() { return encryptType; }
    public void setEncryptType(int encryptType) { this.encryptType = encryptType; }
    public boolean isTls() { return isTls; }
    public void setTls(boolean tls) { isTls = tls; }
    public String getHandleKey() { return handleKey; }
    public void setHandleKey(String handleKey) { this.handleKey = handleKey; }
    public int getStartTime() { return startTime; }
    public void setStartTime(int startTime) { this.startTime = startTime; }
    public int getEndTime() { return endTime; }
    public void setEndTime(int endTime) { this.endTime = endTime; }
    public RtspExtInfo getRtspExtInfo() { return rtspExtInfo; }
    public void setRtspExtInfo(RtspExtInfo rtspExtInfo) { this.rtspExtInfo = rtspExtInfo; }
}
