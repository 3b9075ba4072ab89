package app.event.report;

import app.event.report.executor.TaskExecutor;

/**
 * Sends what is pending of both event groups, on the event executor.
 */
final class EventDispatcher {

    private EventDispatcher() {
    }

    static void flush() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                EventReporter.getInstance().reportPending(ReportTask.GROUP_CLIENT);
                EventReporter.getInstance().reportPending(ReportTask.GROUP_USER);
            }
        });
    }
}
