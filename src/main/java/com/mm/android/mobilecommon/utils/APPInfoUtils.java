/*
 * Reads memory figures from the system ActivityManager: the device's overall memory state, and the
 * large-heap memory class passed through ByteUtils.megaByteToByte. Both methods fall back to an
 * empty result when no ActivityManager is returned.
 */
package com.mm.android.mobilecommon.utils;

import android.app.ActivityManager;
import android.content.Context;

import diagnostics.MethodTrace;

public class APPInfoUtils {

    private static final String TAG;

    static {
        MethodTrace.B(61084);
        TAG = APPInfoUtils.class.getName();
        MethodTrace.F(61084);
    }

    /**
     * The MemoryInfo is created first and filled in place by getMemoryInfo. Without an
     * ActivityManager, the caller gets it with its default zero fields.
     */
    public static ActivityManager.MemoryInfo getSysMemoryInfo(Context context){
        MethodTrace.B(61082);
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            activityManager.getMemoryInfo(outInfo);
        }
        MethodTrace.F(61082);
        return outInfo;
    }

    public static long getAPPMaxMemoryInfo(Context context){
        MethodTrace.B(61083);
        long maxMemory = 0;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            // getLargeMemoryClass reports megabytes; the method returns 0 when the service is
            // missing.
            maxMemory = ByteUtils.megaByteToByte(activityManager.getLargeMemoryClass());
            LogUtil.d("APP MaxMemory MB:", Long.toString(activityManager.getLargeMemoryClass()));
        }
        MethodTrace.F(61083);
        return maxMemory;
    }
}
