package com.lorreno.opensdk.media;

/** What a play or talk task was started with; the setters chain. ahReplay marks a retry after an encryption (AH) failure. */
public class VideoPlayParameter {
    private String token = "";
    private String deviceID = "";
    private String encryptKey = "";
    private int platForm;
    private boolean ahReplay;

    public String getToken() { return token; }
    public VideoPlayParameter setToken(String token) { this.token = token; return this; }
    public String getDeviceID() { return deviceID; }
    public VideoPlayParameter setDeviceID(String deviceID) { this.deviceID = deviceID; return this; }
    public String getEncryptKey() { return encryptKey; }
    public VideoPlayParameter setEncryptKey(String encryptKey) { this.encryptKey = encryptKey; return this; }
    public int getPlatForm() { return platForm; }
    public VideoPlayParameter setPlatForm(int platForm) { this.platForm = platForm; return this; }
    public boolean isAhReplay() { return ahReplay; }
    public VideoPlayParameter setAhReplay(boolean ahReplay) { this.ahReplay = ahReplay; return this; }
}
