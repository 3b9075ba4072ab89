/*
 * Serializable state of the current Wi-Fi link: SSID, int intensity, a linkEnable flag and a
 * sigStrength string.
 */
package com.mm.android.mobilecommon.entity.wifi;

public class CurWifiInfo implements java.io.Serializable {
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
    private boolean linkEnable;

    public boolean isLinkEnable() {
        return linkEnable;
    }

    public void setLinkEnable(boolean linkEnable) {
        this.linkEnable = linkEnable;
    }
    /**
     * A string held apart from intensity; it has no getter, and nothing converts between the two.
     */
    private String sigStrength;

    public void setSigStrength(String sigStrength) {
        this.sigStrength = sigStrength;
    }
}
