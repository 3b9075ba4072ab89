package com.velvara.mobile.utility.network;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.List;

/**
 * Wi-Fi facts of the phone for the device-add steps.
 */
public class DHWifiUtil {
    private final WifiManager wifiManager;

    public DHWifiUtil(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * The scan result of the Wi-Fi the phone is connected to (same BSSID, else same SSID), or null
     * when it is not connected or the network is not among the scan results.
     */
    public ScanResult getCurrentScanResult() {
        if (wifiManager == null) {
            return null;
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null) {
            return null;
        }
        List<ScanResult> results;
        try {
            results = wifiManager.getScanResults();
        } catch (SecurityException e) {
            return null;
        }
        if (results == null) {
            return null;
        }
        String bssid = info.getBSSID();
        String ssid = info.getSSID();
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        ScanResult bySsid = null;
        for (ScanResult result : results) {
            if (!TextUtils.isEmpty(bssid) && bssid.equalsIgnoreCase(result.BSSID)) {
                return result;
            }
            if (bySsid == null && !TextUtils.isEmpty(ssid) && ssid.equals(result.SSID)) {
                bySsid = result;
            }
        }
        return bySsid;
    }
}
