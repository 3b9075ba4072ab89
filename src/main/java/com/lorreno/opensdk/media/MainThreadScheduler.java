package com.lorreno.opensdk.media;

import android.os.Handler;
import android.os.Looper;

/** Runs SDK callbacks on the main thread. */
public class MainThreadScheduler {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** Runs at once when called on the main thread, else posts to it. */
    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }
}
