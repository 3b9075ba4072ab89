/*
 * Static helpers that report facts about the app and device: permission checks, the app version
 * name, the OS name and model, the name of a process by pid, a MAC address value and whether a
 * network is connected. The class keeps no state, so each method works only from its arguments and
 * Android system services. Lookups that can fail return a fixed fallback ("1.0", null or false)
 * instead of throwing. EventBridge.getSessionId uses getMacAddress as part of its hash input.
 * isNetworkConnected calls hasPermission first, so it never queries ConnectivityManager without
 * ACCESS_NETWORK_STATE.
 */
package app.event.report.device;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.RequiresPermission;

import java.util.Iterator;
import java.util.List;

import diagnostics.MethodTrace;

public class DeviceInfo {

    public static boolean hasPermission(Context context, String permission) {
        MethodTrace.enter(66664);
        // Asks PackageManager about this app's own package name. The result is true only for
        // PERMISSION_GRANTED.
        boolean granted = context.getPackageManager().checkPermission(permission, context.getPackageName())
                == PackageManager.PERMISSION_GRANTED;
        MethodTrace.exit(66664);
        return granted;
    }

    public static String getAppVersionName(Context context) {
        MethodTrace.enter(66661);
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = pi.versionName;
            MethodTrace.exit(66661);
            return versionName;
        } catch (Exception e) {
            MethodTrace.exit(66661);
            return "1.0";
        }
    }

    public static String getOsName() {
        return "Android";
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getProcessName(Context context, int pid) {
        MethodTrace.enter(66662);
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // If the ActivityManager is missing or returns no process list, the method returns null.
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am != null ? am.getRunningAppProcesses() : null;
        if (processInfoList == null) {
            MethodTrace.exit(66662);
            return null;
        } else {
            Iterator iterator = processInfoList.iterator();

            ActivityManager.RunningAppProcessInfo processInfo;
            // Scans the running processes until one has the requested pid. Reaching the end of the
            // list without a match returns null.
            do {
                if (!iterator.hasNext()) {
                    MethodTrace.exit(66662);
                    return null;
                }

                processInfo = (ActivityManager.RunningAppProcessInfo) iterator.next();
            } while (processInfo.pid != pid);

            String name = processInfo.processName;
            MethodTrace.exit(66662);
            return name;
        }
    }

    /**
     * Returns an empty string whatever arguments are passed, so the session hash gets no MAC part.
     * The annotation still asks callers to hold both permissions.
     */
    @RequiresPermission(allOf = {Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.INTERNET})
    public static String getMacAddress(String... strings) {
        return "";
    }

    public static boolean isNetworkConnected(Context context) {

        MethodTrace.enter(66669);
        // Without ACCESS_NETWORK_STATE the answer is false, before any system service is touched.
        if (!hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            MethodTrace.exit(66669);
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            MethodTrace.exit(66669);
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network, or one that is not connected, gives false.
        boolean result = networkInfo != null && networkInfo.isConnected();
        MethodTrace.exit(66669);
        return result;
    }
}
