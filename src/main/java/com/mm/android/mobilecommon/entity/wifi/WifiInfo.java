/*
 * Serializable description of one Wi-Fi network: auth, BSSID, SSID, int intensity and a status
 * string. WifiConfig holds a list of these.
 */
package com.mm.android.mobilecommon.entity.wifi;

public class WifiInfo implements java.io.Serializable {
    private String auth;

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }
    private String bSSID;

    public String getBSSID() {
        return bSSID;
    }

    public void setBSSID(String bSSID) {
        this.bSSID = bSSID;
    }
    private int intensity;

    public int getIntensity() {
        return intensity;
    }

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }
    private String sSID;

    public String getSSID() {
        return sSID;
    }

    public void setSSID(String sSID) {
        this.sSID = sSID;
    }
    /**
     * Can only be set: no getter reads status back.
     */
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }
}
