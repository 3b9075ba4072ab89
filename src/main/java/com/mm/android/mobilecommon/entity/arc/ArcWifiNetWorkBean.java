/*
 * Holds one Wi-Fi network: an SSID, an encryption string and an int strength, the last 0 until
 * set.
 */
package com.mm.android.mobilecommon.entity.arc;

public class ArcWifiNetWorkBean implements java.io.Serializable {
    private String ssid;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }
    private String encryption;

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }
    /**
     * Stored as given, with no range check.
     */
    private int strength;

    public void setStrength(int strength) {
        this.strength = strength;
    }
}
