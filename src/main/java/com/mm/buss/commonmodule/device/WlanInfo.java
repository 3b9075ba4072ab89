package com.mm.buss.commonmodule.device;

/**
 * One Wi-Fi network that a device sees, as WlanListTask lists it: its SSID, signal quality
 * (0-100), the app's encryption code, and the device's raw authentication mode and encryption
 * algorithm, which a Wi-Fi config needs back.
 */
public class WlanInfo {
    private String wlanSSID;
    private int wlanQuality;
    private int wlanEncry;
    private int wlanAuthMode;
    private int wlanEncrAlgr;

    public String getWlanSSID() {
        return wlanSSID;
    }

    public void setWlanSSID(String wlanSSID) {
        this.wlanSSID = wlanSSID;
    }

    public int getWlanQuality() {
        return wlanQuality;
    }

    public void setWlanQuality(int wlanQuality) {
        this.wlanQuality = wlanQuality;
    }

    public int getWlanEncry() {
        return wlanEncry;
    }

    public void setWlanEncry(int wlanEncry) {
        this.wlanEncry = wlanEncry;
    }

    public int getWlanAuthMode() {
        return wlanAuthMode;
    }

    public void setWlanAuthMode(int wlanAuthMode) {
        this.wlanAuthMode = wlanAuthMode;
    }

    public int getWlanEncrAlgr() {
        return wlanEncrAlgr;
    }

    public void setWlanEncrAlgr(int wlanEncrAlgr) {
        this.wlanEncrAlgr = wlanEncrAlgr;
    }
}
