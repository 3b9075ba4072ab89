/*
 * Runs posted Runnables on one background HandlerThread that every instance shares; the thread is
 * created and started when the class loads. Each getInstance call builds a new instance with its
 * own Handler on that thread's looper, so tasks from all instances run one at a time. clearTask
 * drops only the calling instance's pending work, and quit swaps the shared thread for a fresh
 * one.
 */
package com.mm.android.mobilecommon.thread;

import android.os.Handler;
import android.os.HandlerThread;

import diagnostics.MethodTrace;

public class AsynHandleTask {

    private static volatile HandlerThread handlerThread;
    private Handler handler;

    static {
        MethodTrace.B(57192);
        handlerThread = new HandlerThread("handlerThread");
        handlerThread.start();
        MethodTrace.F(57192);
    }

    private AsynHandleTask() {
        MethodTrace.B(57186);
        // getLooper waits until the thread's looper is ready and returns null only if the thread
        // is not alive. The fallback binds the Handler to the calling thread's looper instead.
        if (handlerThread.getLooper() != null) {
            handler = new Handler(handlerThread.getLooper());
        } else {
            handler = new Handler();
        }
        MethodTrace.F(57186);
    }

    public static AsynHandleTask getInstance() {
        MethodTrace.B(57187);
        AsynHandleTask instance = new AsynHandleTask();
        MethodTrace.F(57187);
        return instance;
    }

    public void clearTask() {
        MethodTrace.B(57189);
        handler.removeCallbacksAndMessages(null);
        MethodTrace.F(57189);
    }

    public void handleTask(Runnable runnable) {
        MethodTrace.B(57188);
        handler.post(runnable);
        MethodTrace.F(57188);
    }

    public void quit() {
        MethodTrace.B(57190);
        synchronized (AsynHandleTask.class) {
            handlerThread.quit();
            // Instances made before quit keep their Handler on the old, quitting looper; only
            // instances made afterwards post to the new thread.
            handlerThread = new HandlerThread("handlerThread");
            handlerThread.start();
        }
        MethodTrace.F(57190);
    }
}
