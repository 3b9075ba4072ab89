package com.mm.android.mobilecommon.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The app's shared pool for short background jobs.
 */
public class ThreadPool {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final ThreadPool INSTANCE = new ThreadPool();

    public static ThreadPool getInstance() {
        return INSTANCE;
    }

    /** Runs the job on the pool. */
    public static Future<?> submit(Runnable task) {
        return EXECUTOR.submit(task);
    }

    public void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
