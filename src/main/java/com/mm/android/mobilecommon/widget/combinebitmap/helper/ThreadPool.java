/*
 * Shares one executor of three fixed threads across all builders, so at most three combining jobs
 * run at once while the rest wait in its queue.
 */
package com.mm.android.mobilecommon.widget.combinebitmap.helper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Pool that runs the picture-combining jobs.
 */
public class ThreadPool {
    private static final ThreadPool INSTANCE = new ThreadPool();
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(3);

    public static ThreadPool getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        mExecutor.execute(task);
    }
}
