/*
 * Answers network questions from the capabilities of the active network, which capabilities()
 * fetches through ConnectivityManager. Each public check returns false when the context, the
 * manager, the active network or its capabilities are missing, and the checks differ only in the
 * capability or transport they test.
 */
package com.mm.android.mobilecommon.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * State of the phone's network connection.
 */
public class NetWorkHelper {

    private static NetworkCapabilities capabilities(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return null;
        }
        Network network = cm.getActiveNetwork();
        return network == null ? null : cm.getNetworkCapabilities(network);
    }

    /** True when a network is connected. */
    public static boolean isConnected(Context context) {
        NetworkCapabilities caps = capabilities(context);
        // NET_CAPABILITY_INTERNET only says the network is meant to reach the internet;
        // NET_CAPABILITY_VALIDATED, also tested by isNetworkAvailable, is added once the system
        // has checked that it does.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** True when a connected network can reach the internet. */
    public static boolean isNetworkAvailable(Context context) {
        NetworkCapabilities caps = capabilities(context);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /** True when the connection is through Wi-Fi. */
    public static boolean isWifiNetworkAvailable(Context context) {
        NetworkCapabilities caps = capabilities(context);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
