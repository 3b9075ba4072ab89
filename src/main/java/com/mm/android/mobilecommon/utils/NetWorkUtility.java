/*
 * Reports connectivity through ConnectivityManager and TelephonyManager: whether any network or
 * Wi-Fi is up, the SIM operator, and the connection class as one of the NETWORK_* codes.
 * getNetworkState checks availability and Wi-Fi first, then classifies the mobile link. On API 29
 * and above it does this through getNetType, and below that through
 * TelephonyManager.getNetworkType. The checks differ in what counts as up: some accept CONNECTING
 * while others need CONNECTED, and some read the active network while others query a network type
 * directly. No state is kept between calls.
 */
package com.mm.android.mobilecommon.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import diagnostics.MethodTrace;

public class NetWorkUtility {

    /**
     * Codes returned by getNetworkState and getNetType: each mobile code equals its generation
     * number, Wi-Fi is 1, and 0 means none or unrecognised.
     */
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;
    public static final int NETWORK_5G = 5;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_NONE = 0;


    /**
     * Returns true when the mobile or Wi-Fi network is connected or still connecting, checking
     * mobile first; a type with no NetworkInfo counts as down.
     */
    public static boolean checkNetworkInfo(Context context) {
        MethodTrace.enter(61804);
        ConnectivityManager conMan = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // mobile data network
        NetworkInfo.State mobile = null;
        // getNetworkInfo returns null for a type the device does not support, which leaves mobile
        // null and skips the mobile branch.
        if (conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null)
            mobile = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                    .getState();

        // wifi
        NetworkInfo.State wifi = null;
        if (conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null)
            wifi = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();

        if (mobile != null) {
            if (mobile == NetworkInfo.State.CONNECTED
                    || mobile == NetworkInfo.State.CONNECTING) {
                // mobile
                MethodTrace.exit(61804);
                return true;
            }
        }

        if (wifi != null) {
            if (wifi == NetworkInfo.State.CONNECTED
                    || wifi == NetworkInfo.State.CONNECTING) {
                // wifi
                MethodTrace.exit(61804);
                return true;
            }
        }
        MethodTrace.exit(61804);
        return false;
    }

    /**
     * Stricter than checkNetworkInfo: only a Wi-Fi network in the CONNECTED state counts, so a
     * link that is still connecting returns false.
     */
    public static boolean checkWIFI(Context context) {
        MethodTrace.enter(61805);
        ConnectivityManager conMan = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // wifi
        NetworkInfo networkInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
            MethodTrace.exit(61805);
            return true;
        }
        MethodTrace.exit(61805);
        return false;
    }

    // 获取运营商名称
    public static String getOperatorName(Context context) {
        MethodTrace.enter(61806);
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The name is passed through exactly as TelephonyManager reports it for the SIM.
        String name = tm.getSimOperatorName();
        MethodTrace.exit(61806);
        return name;
    }

    // 获取运营商
    public static String getSimOperator(Context context) {
        MethodTrace.enter(61807);
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns the SIM's operator code from TelephonyManager without change.
        String operator = tm.getSimOperator();
        MethodTrace.exit(61807);
        return operator;
    }


    /**
     * Returns NETWORK_NONE when no network is active or available, and NETWORK_WIFI when Wi-Fi is
     * connected or connecting; otherwise it returns a mobile class.
     */
    public static int getNetworkState(Context context) {
        MethodTrace.enter(61808);
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            MethodTrace.exit(61808);
            return NETWORK_NONE;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();

        if (info == null || !info.isAvailable()) {
            MethodTrace.exit(61808);
            return NETWORK_NONE;
        }

        // Wi-Fi is tested before any mobile lookup, so a device with both links up reports
        // NETWORK_WIFI.
        NetworkInfo netWIfi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (netWIfi != null) {
            NetworkInfo.State wifiState = netWIfi.getState();
            if (wifiState != null && (wifiState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTING)) {
                MethodTrace.exit(61808);
                return NETWORK_WIFI;
            }
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // From API 29 the mobile class comes from the active network's subtype through getNetType,
        // which is the only path that can report NETWORK_5G.
        if (Build.VERSION.SDK_INT >= 29) {
            int netType = getNetType(context);
            MethodTrace.exit(61808);
            return netType;
        } else {
            // Any radio type not listed below, including an unknown one, falls to the default and
            // reports NETWORK_NONE.
            switch (telephonyManager.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    MethodTrace.exit(61808);
                    return NETWORK_2G;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    MethodTrace.exit(61808);
                    return NETWORK_3G;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    // LTE是4g
                    MethodTrace.exit(61808);
                    return NETWORK_4G;
                default:
                    MethodTrace.exit(61808);
                    return NETWORK_NONE;
            }
        }
    }

    /**
     * 获取网络类型
     *
     * @return
     */
    public static int getNetType(Context context) {
        MethodTrace.enter(61811);
        // Classifies only the active network and returns NETWORK_NONE when there is none or when
        // it is neither connected nor connecting.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        //网络-2g、3g、4g、5g、Wifi
        int netType = 0;

        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            int type = networkInfo.getType();
            switch (type) {
                case ConnectivityManager.TYPE_MOBILE:
                    // For mobile links the subtype decides the class: NR maps to 5G and LTE to 4G.
                    // The UMTS, EVDO, HSPA and eHRPD family maps to 3G, and the CDMA, iDEN, EDGE,
                    // GPRS and 1xRTT family maps to 2G.
                    switch (networkInfo.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_NR: {
                            netType = NETWORK_5G;
                            break;
                        }
                        case TelephonyManager.NETWORK_TYPE_LTE: {
                            netType = NETWORK_4G;
                            break;
                        }
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSPAP: {
                            netType = NETWORK_3G;
                            break;
                        }
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_1xRTT: {
                            netType = NETWORK_2G;
                            break;
                        }
                        default: {
                            netType = NETWORK_NONE;
                            break;
                        }
                    }
                    break;
                case ConnectivityManager.TYPE_WIFI: {
                    netType = NETWORK_WIFI;
                    break;
                }
                // Other transport types, such as Ethernet or Bluetooth, report NETWORK_NONE.
                default: {
                    netType = NETWORK_NONE;
                    break;
                }
            }
        }
        MethodTrace.exit(61811);
        return netType;
    }

    // 网络是否已连接
    public static boolean isNetConnected(Context context) {
        MethodTrace.enter(61809);
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Requires both isConnected() and the CONNECTED state on the active network; a missing
        // service or no active network gives false.
        if (connectivity != null) {
            NetworkInfo net = connectivity.getActiveNetworkInfo();
            if (net != null && net.isConnected()) {
                if (net.getState() == NetworkInfo.State.CONNECTED) {
                    MethodTrace.exit(61809);
                    return true;
                }
            }

        }
        MethodTrace.exit(61809);
        return false;
    }

    // WIFI网络是否已连接
    public static synchronized boolean isWifiConnected(Context context) {
        // Calls lock the NetWorkUtility class object, so only one caller runs this method at a
        // time; no other method here takes that lock.
        MethodTrace.enter(61810);
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            if ((networkInfo != null)) {
                int temp = networkInfo.getType();
                // Type 9 is accepted alongside TYPE_WIFI; for either, the answer is the active
                // network's isConnected(), and any other active type gives false.
                if ((temp == ConnectivityManager.TYPE_WIFI) || (temp == 9)) {
                    boolean isWifiConnected = networkInfo.isConnected();
                    MethodTrace.exit(61810);
                    return isWifiConnected;
                }
            }
        }
        MethodTrace.exit(61810);
        return false;
    }
}
