/*
 * Serializable scan result with a network's ssid and int strength in public fields.
 */
package com.mm.android.mobilecommon.entity.wifi;

public class ScanWifiInfoElement implements java.io.Serializable {
    public String ssid;
    public int strength;

}
