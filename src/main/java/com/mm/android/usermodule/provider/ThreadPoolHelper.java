/*
 * Runs background tasks on one lazily created, shared fixed-size thread pool whose threads run at
 * Android background priority. submitTask builds the pool on first use and then submits to it.
 * PriorityThreadFactory creates each pool thread around a PriorityRunnable, which lowers the
 * thread's priority before running the pool's worker loop.
 */
package com.mm.android.usermodule.provider;

import android.os.Process;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

import diagnostics.MethodTrace;

public class ThreadPoolHelper {
    /**
     * Volatile so that the double-checked creation in submitTask hands other threads a fully built
     * pool; it stays null until the first submit.
     */
    private volatile static ExecutorService executor;

    /**
     * 提交任务
     */
    public static Future<?> submitTask(Runnable task) {
        try {
            MethodTrace.begin(48168);
            if (executor == null) {
                synchronized (ExecutorService.class) {
                    if (executor == null) {
                        // Sized at twice the core count, so 4 cores give 8 threads.
                        executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2, new PriorityThreadFactory());
                    }
                }
            }
            return executor.submit(task);
        } finally {
            MethodTrace.end(48168);
        }

    }

    /**
     * 定义一个内部类用于改变线程的优先级
     */
    static class PriorityRunnable implements Runnable {
        Runnable task;

        public PriorityRunnable(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            MethodTrace.begin(46505);
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            task.run();
            MethodTrace.end(46505);
        }
    }

    /**
     * 定义一个优先级线程工厂类，用于给任务分配优先级
     */
    static class PriorityThreadFactory implements ThreadFactory {

        @Override
        public Thread newThread(Runnable r) {
            MethodTrace.begin(48750);
            Thread thread = new Thread(new PriorityRunnable(r));
            MethodTrace.end(48750);
            return thread;
        }
    }
}
