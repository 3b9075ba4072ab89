/*
 * One lazily created fixed thread pool that the event module submits its store and send tasks to.
 * It is sized from EventConfig.threadCount once, when getInstance first runs.
 */
package app.event.report.executor;

import app.event.report.EventConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The shared executor of the event reporting module: events are stored and sent on its
 * EventConfig.threadCount background threads, in the order they were queued.
 */
public final class TaskExecutor {

    private static volatile TaskExecutor instance;

    private final ExecutorService executor;

    private TaskExecutor() {
        final AtomicInteger count = new AtomicInteger();
        // Math.max keeps the size at one or more, because newFixedThreadPool throws
        // IllegalArgumentException for zero or negative counts.
        executor = Executors.newFixedThreadPool(Math.max(1, EventConfig.threadCount), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                // Threads are named event-report-1, event-report-2 and so on, counted by the
                // shared AtomicInteger.
                Thread thread = new Thread(runnable, "event-report-" + count.incrementAndGet());
                // Daemon threads do not keep the JVM running, so queued tasks never hold up
                // process exit.
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    public static TaskExecutor getInstance() {
        if (instance == null) {
            // Double-checked locking; the volatile field makes the fully built instance visible to
            // other threads.
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
