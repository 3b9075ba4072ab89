/*
 * Maps the active network to a coarse label. It checks, in order, the context, the permission, the
 * connectivity service, the connection state, the transport type and finally the mobile subtype.
 * Only a connected Wi-Fi or Ethernet link gives "wifi", and only a connected mobile link reaches
 * the subtype table. Any other transport or unmatched subtype gives "unknown".
 */
package com.velvara.monitor_mid_service.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Network type of the phone as the analytics reports it in "network_type": "wifi", "2g", "3g",
 * "4g", "5g", "none" (no connection) or "unknown".
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static String getNetworkType(Context context) {
        if (context == null) {
            return "unknown";
        }
        // Without the network-state permission nothing can be read.
        if (!DHDataUtils.checkPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            return "unknown";
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return "unknown";
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A missing or not-connected active network means no connection, which is reported as
        // "none" rather than "unknown".
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // Ethernet is reported as "wifi" too, so a wired link cannot be told apart from Wi-Fi in
        // the report.
        if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return "wifi";
        }
        // Other transports, such as Bluetooth or VPN, end here.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "unknown";
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3g";
            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN is counted with LTE, so that subtype also yields "4g".
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5g";
            // Subtypes not listed above, including NETWORK_TYPE_UNKNOWN, give "unknown".
            default:
                return "unknown";
        }
    }
}
