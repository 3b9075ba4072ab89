/*
 * Provides one process-wide thread pool, created lazily on the first getInstance call, to which
 * callers submit Callable work and get back a Future. The pool has a core size of 8, a maximum of
 * 12, a 60-second idle timeout for threads above core, and a 12-slot queue. When both the queue
 * and the thread limit are full, it drops the oldest queued task.
 */
package com.cloud.saas.rest;

import diagnostics.MethodTrace;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CustomExecutor
{
    /**
     * Set once in the private constructor and never replaced, so every submission from every
     * caller shares the same pool.
     */
    private ExecutorService mThreadPool;

    private static volatile CustomExecutor sInstance = null;

    private CustomExecutor(int maxSize, int queueSize)
    {
        MethodTrace.enter(44434);
        // The queue is bounded, so threads beyond the core 8 start only once 12 tasks are waiting.
        // With 8 running and 12 queued, the next 4 submissions each start a new thread. A 25th
        // submission then drops the oldest queued task, whose Future never runs.
        mThreadPool = new ThreadPoolExecutor(8, maxSize, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(queueSize),
                                             new ThreadPoolExecutor.DiscardOldestPolicy());
        MethodTrace.exit(44434);
    }

    public static CustomExecutor getInstance()
    {
        MethodTrace.enter(44435);
        // Double-checked locking: the volatile field lets the unsynchronized first read see a
        // fully built instance, and the second check inside the lock stops two threads from each
        // creating a pool.
        if (sInstance == null) {
            synchronized (CustomExecutor.class) {
                try {
                    if (sInstance == null) {
                        sInstance = new CustomExecutor(12, 12);
                    }
                } catch (Throwable e) {
                    // Closes the trace before rethrowing so that enter and exit stay paired when
                    // construction fails.
                    MethodTrace.exit(44435);
                    throw e;
                }
            }
        }
        CustomExecutor localCustomExecutor = sInstance;
        MethodTrace.exit(44435);
        return localCustomExecutor;
    }

    public Future<? extends Object> sumbit(Callable<? extends Object> callable)
    {
        MethodTrace.enter(44436);
        // The Future may never complete if the discard policy later drops this task, so a get
        // without a timeout can block indefinitely.
        Future localFuture = mThreadPool.submit(callable);
        MethodTrace.exit(44436);
        return localFuture;
    }
}
