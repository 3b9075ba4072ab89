/*
 * Runnable singleton whose run calls WifiCheck.unInit() between MethodTrace begin and end markers;
 * the static initializer creates INSTANCE once, when the class loads.
 */
package com.mm.android.deviceaddphone.p_wificheck;

import com.lorreno.common.WifiCheck;

import diagnostics.MethodTrace;

final class WifiCheckUninitTask implements Runnable {
    public static final WifiCheckUninitTask INSTANCE;

    static {
        MethodTrace.begin(30155);
        INSTANCE = new WifiCheckUninitTask();
        MethodTrace.end(30155);
    }

    @Override
    public final void run() {
        MethodTrace.begin(30154);
        WifiCheck.unInit();
        MethodTrace.end(30154);
    }
}
