/*
 * Joins, leaves and routes the app over Wi-Fi networks through WifiManager and
 * ConnectivityManager. connectWifi finds a saved configuration for the SSID with findConfiguration
 * and removes it, then builds a new one with createConfiguration and hands it to
 * enableConfiguration to add and connect. bindToWifiNetwork separately asks ConnectivityManager
 * for a Wi-Fi network and binds the whole process to it once one is available. The pending request
 * is kept in sWifiCallback, so only one is open and unbindNetwork can cancel it and clear the
 * binding.
 */
package com.mm.android.deviceaddbase.helper;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import app.provider2.ProviderFactory;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.utils.LogHelper;

import java.lang.reflect.Field;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

public class WifiHelper {

    /**
     * Security types read by createConfiguration; connectWifi passes only the open and WPA types.
     */
    private static int TYPE_OPEN = 1;
    private static int TYPE_WEP = 2;
    private static int TYPE_WPA = 3;

    /**
     * The one network request still waiting for onAvailable, or null. It is read and written only
     * inside the synchronized static methods, which all lock on the class.
     */
    private static ConnectivityManager.NetworkCallback sWifiCallback;

    /**
     * Returns the first saved configuration whose SSID contains the given SSID in double quotes.
     * It returns null for an empty SSID or a null saved list. An SSID that already starts with a
     * quote, as WifiInfo.getSSID usually returns, is used as is; otherwise Cam becomes "Cam".
     */
    private static WifiConfiguration findConfiguration(String ssid, WifiManager wifiMgr) {
        MethodTrace.B(29948);
        if (TextUtils.isEmpty(ssid)) {
            MethodTrace.F(29948);
            return null;
        }
        if (!ssid.startsWith("\"")) {
            ssid = "\"" + ssid + "\"";
        }

        List<WifiConfiguration> configurations = wifiMgr.getConfiguredNetworks();
        if (null == configurations) {
            MethodTrace.F(29948);
            return null;
        }
        for (WifiConfiguration configuration : configurations) {
            // Matching on the quoted form means a saved "Cam2" does not match "Cam", because the
            // closing quote must follow the name.
            if (configuration.SSID.contains(ssid)) {
                MethodTrace.F(29948);
                return configuration;
            }
        }

        MethodTrace.F(29948);
        return null;
    }

    /**
     * addNetwork returns -1 on failure, and enableNetwork then returns false. Passing true also
     * disables the other saved networks. The result is only logged here and returned.
     */
    public static boolean enableConfiguration(WifiConfiguration wifiId, WifiManager wifiMgr) {
        MethodTrace.B(29949);
        int id = wifiMgr.addNetwork(wifiId);
        int netId = id;
        LogHelper.d("blue", "调用官方api连接热点", null);
        boolean isSuccessfulConn = wifiMgr.enableNetwork(netId, true);
        LogHelper.d("blue", "调用官方api连接热点结果：" + isSuccessfulConn, null);
        MethodTrace.F(29949);
        return isSuccessfulConn;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static synchronized void registerWifiCallback(ConnectivityManager cm, NetworkRequest request,
                                                          ConnectivityManager.NetworkCallback callback) {
        // Releasing first keeps at most one request open; doing it after the assignment would
        // unregister the new callback instead.
        releaseWifiCallback(cm);
        sWifiCallback = callback;
        cm.requestNetwork(request, callback);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static synchronized void releaseWifiCallback(ConnectivityManager cm) {
        if (sWifiCallback != null) {
            try {
                // unregisterNetworkCallback throws IllegalArgumentException for a callback that is
                // not registered. The field is cleared either way.
                cm.unregisterNetworkCallback(sWifiCallback);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            sWifiCallback = null;
        }
    }

    private static synchronized void clearWifiCallback(ConnectivityManager.NetworkCallback callback) {
        // Clears the field only while it still holds this callback, so a newer request registered
        // in the meantime is kept.
        if (sWifiCallback == callback) {
            sWifiCallback = null;
        }
    }

    /**
     * Does nothing below API 21. On API 23 exactly, the request is made only in onGuarantee, after
     * HiPermission reports WRITE_SETTINGS as granted; a denial or close leaves the process
     * unbound. Other API levels make the request at once.
     */
    public static void bindToWifiNetwork(Context context) {
        MethodTrace.B(29953);
        final ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT == 23) {
                HiPermission.create(context).checkSinglePermission(Manifest.permission.WRITE_SETTINGS, new PermissionCallback() {
                    @Override
                    public void onClose() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onDeny(String permission, int position) {
                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                        MethodTrace.B(21707);
                        // Requests any non-VPN Wi-Fi network, so this binds to whatever Wi-Fi the
                        // phone is on, not to a particular SSID.
                        NetworkRequest.Builder builder = new NetworkRequest.Builder();
                        NetworkRequest request = builder.addCapability(NetworkCapabilities.
                                NET_CAPABILITY_NOT_VPN).addTransportType(NetworkCapabilities.
                                TRANSPORT_WIFI).build();
                        registerWifiCallback(connectivityManager, request, new
                                ConnectivityManager.NetworkCallback() {
                                    @Override
                                    @TargetApi(Build.VERSION_CODES.M)
                                    public void onAvailable(Network network) {
                                        MethodTrace.B(31861);
                                        LogHelper.d("blue", "指定系统使用wifi网络2", null);
                                        //android 6.0 bindProcessToNetwork 这个方法名改了
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            // Clearing the binding before setting it replaces any
                                            // earlier binding. The callback then unregisters
                                            // itself, so the process is bound once per call and
                                            // stays bound until unbindNetwork.
                                            connectivityManager.bindProcessToNetwork(null);
                                            connectivityManager.bindProcessToNetwork(network);
                                        } else {
                                            ConnectivityManager.setProcessDefaultNetwork(null);
                                            ConnectivityManager.setProcessDefaultNetwork(network);
                                        }
                                        connectivityManager.unregisterNetworkCallback(this);
                                        clearWifiCallback(this);
                                        MethodTrace.F(31861);
                                    }
                                });
                        MethodTrace.F(21707);
                    }
                });
            } else {
                // Makes the same request and binding as the API 23 branch, without the permission
                // check.
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                NetworkRequest request = builder.addCapability(NetworkCapabilities.
                        NET_CAPABILITY_NOT_VPN).addTransportType(NetworkCapabilities.
                        TRANSPORT_WIFI).build();
                registerWifiCallback(connectivityManager, request, new
                        ConnectivityManager.NetworkCallback() {
                            @Override
                            @TargetApi(Build.VERSION_CODES.M)
                            public void onAvailable(Network network) {
                                MethodTrace.B(30153);
                                LogHelper.d("blue", "指定系统使用wifi网络3", null);
                                //android 6.0 bindProcessToNetwork 这个方法名改了
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    connectivityManager.bindProcessToNetwork(null);
                                    connectivityManager.bindProcessToNetwork(network);
                                } else {
                                    ConnectivityManager.setProcessDefaultNetwork(null);
                                    ConnectivityManager.setProcessDefaultNetwork(network);
                                }
                                // Unregistering inside onAvailable means later network changes do
                                // not rebind; clearWifiCallback then drops the stored reference.
                                connectivityManager.unregisterNetworkCallback(this);
                                clearWifiCallback(this);
                                MethodTrace.F(30153);
                            }
                        });
            }
        }
        MethodTrace.F(29953);
    }

    /**
     * Cancels any still-pending request and removes the process binding, using the call name that
     * matches the API level.
     */
    public static void unbindNetwork(Context context) {
        MethodTrace.B(29954);
        final ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        //解除绑定
        if (Build.VERSION.SDK_INT >= 21) {
            releaseWifiCallback(connectivityManager);
        }
        if (Build.VERSION.SDK_INT >= 23) {
            connectivityManager.bindProcessToNetwork(null);
        } else if (Build.VERSION.SDK_INT >= 21) {
            ConnectivityManager.setProcessDefaultNetwork(null);
        }
        MethodTrace.F(29954);
    }


    public static void connectWifi(String ssid, String psd) {
        MethodTrace.B(29946);
        WifiManager wifiMgr = (WifiManager) (ProviderFactory.getAppProvider().getAppContext().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE));
        WifiConfiguration tempConfig = findConfiguration(ssid, wifiMgr);
        // A removed configuration is replaced below. If removal fails, the old configuration is
        // enabled instead, and a new one is still added afterwards.
        if (tempConfig != null) {
            boolean removeResult = wifiMgr.removeNetwork(tempConfig.networkId);
            if (!removeResult) {
                wifiMgr.enableNetwork(tempConfig.networkId, true);
            }
        }
        // A non-empty password selects WPA with a pre-shared key, and an empty or null one selects
        // an open network. The enable result is not checked.
        if (!TextUtils.isEmpty(psd)){
            enableConfiguration(createConfiguration(ssid, psd,TYPE_WPA,wifiMgr), wifiMgr);
        }else {
            enableConfiguration(createConfiguration(ssid, psd,TYPE_OPEN,wifiMgr), wifiMgr);
        }
        MethodTrace.F(29946);
    }

    /**
     * psd must not be null for WEP or WPA, because its length or pattern is read; open networks
     * ignore it. Any saved configuration for the same SSID is also removed here, so calling this
     * alone still replaces an old entry.
     */
    public static WifiConfiguration createConfiguration(String ssid,final String psd,int type,WifiManager wifiMgr) {
        MethodTrace.B(29950);
        WifiConfiguration wifiConfig = new WifiConfiguration();
        wifiConfig.SSID = "\"" + ssid + "\"";
        WifiConfiguration temp = findConfiguration(ssid, wifiMgr);
        if (temp != null) {
            wifiMgr.removeNetwork(temp.networkId);
        }

        if (type == TYPE_OPEN) {
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }

        if (type == TYPE_WEP) {
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            int length = psd.length();
            // WEP keys of 10, 26 or 58 hex digits are stored raw as hex, and any other key is
            // quoted as an ASCII key. For example, ABCDEF0123 stays bare and abcde becomes
            // "abcde".
            if ((length == 10 || length == 26 || length == 58)
                    && psd.matches("[0-9A-Fa-f]*")) {
                wifiConfig.wepKeys[0] = psd;
            } else {
                wifiConfig.wepKeys[0] = "\"" + psd + "\"";
            }
        }
        if (type == TYPE_WPA) {
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            // Exactly 64 hex digits are taken as a raw pre-shared key. Anything else is quoted as
            // a passphrase, so 12345678 becomes "12345678".
            if (psd.matches("[0-9A-Fa-f]{64}")) {
                wifiConfig.preSharedKey = psd;
            } else {
                wifiConfig.preSharedKey = "\"" + psd + "\"";
            }
        }
        // Sets validatedInternetAccess by reflection when the platform exposes it as a public
        // field. Otherwise the exception is printed and the configuration is returned without it.
        try {
            Field field = WifiConfiguration.class.getField("validatedInternetAccess");
            field.set(wifiConfig, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.F(29950);
        return wifiConfig;
    }

    /**
     * Disables and disconnects only when the current SSID has a saved configuration; otherwise
     * nothing changes.
     */
    public static void disconnectWifi() {
        MethodTrace.B(29952);
        WifiManager wifiMgr = (WifiManager) (ProviderFactory.getAppProvider().getAppContext().getSystemService(Context.WIFI_SERVICE));
        WifiInfo info = getWifiInfo();
        if (info != null) {
            WifiConfiguration temp = findConfiguration(info.getSSID(), wifiMgr);
            if (temp != null) {
                wifiMgr.disableNetwork(
                        temp.networkId);
                wifiMgr.disconnect();
            }
        }
        MethodTrace.F(29952);
    }

    public static WifiInfo getWifiInfo() {
        MethodTrace.B(29951);
        WifiManager wifiMgr = (WifiManager) (ProviderFactory.getAppProvider().getAppContext().getSystemService(Context.WIFI_SERVICE));
        WifiInfo info = wifiMgr.getConnectionInfo();
        MethodTrace.F(29951);
        return info;
    }

    public static void enableWifi(){
        MethodTrace.B(29945);
        WifiManager wifiMgr = (WifiManager) (ProviderFactory.getAppProvider().getAppContext().getSystemService(Context.WIFI_SERVICE));
        // Turns Wi-Fi on only when it is off, and ignores the result of setWifiEnabled.
        if (!wifiMgr.isWifiEnabled())
            wifiMgr.setWifiEnabled(true);
        MethodTrace.F(29945);
    }

    // The add steps call the same helpers under these names.
    /** Same as getWifiInfo(): the Wi-Fi the phone is connected to. */
    public static WifiInfo getCurrentWifiInfo() {
        return getWifiInfo();
    }

    /** Same as getWifiInfo(). */
    public static WifiInfo getConnectedWifiInfo() {
        return getWifiInfo();
    }

    /** Same as getWifiInfo(). */
    public static WifiInfo getConnectionInfo() {
        return getWifiInfo();
    }

    /** Same as bindToWifiNetwork(Context): route the app's traffic over the Wi-Fi (the device's hotspot). */
    public static void bindWifi(Context context) {
        bindToWifiNetwork(context);
    }

    /** Same as bindToWifiNetwork(Context). */
    public static void bindNetwork(Context context) {
        bindToWifiNetwork(context);
    }

    /** Same as connectWifi(String, String). */
    public static void connect(String ssid, String psd) {
        connectWifi(ssid, psd);
    }

    /** Same as disconnectWifi(). */
    public static void disconnect() {
        disconnectWifi();
    }
}
