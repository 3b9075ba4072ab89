// Stand-in for the vendor's app-monitoring SDK (package com.velvara.monitor_lib), which no package registry serves.
// Records the monitored app and its package name (the main process is the one named after the package).
package com.velvara.monitor_lib.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public final class AppInfo {
    private static Context context;
    private static String packageName;

    private AppInfo() {
    }

    public static void init(Context appContext, String appPackageName) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        packageName = appPackageName;
    }

    public static String getPackageName() {
        return packageName;
    }

    /** True in the process named after the package (or when that cannot be told). */
    public static boolean isMainProcess() {
        if (context == null || packageName == null) {
            return true;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return packageName.equals(info.processName);
            }
        }
        return true;
    }
}
