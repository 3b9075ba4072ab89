/*
 * Static front for event reporting. Each configuration call passes the same values to both
 * PrimaryReportClient and SecondaryReportClient, so the two clients stay set up as a pair. Each
 * send method builds a ReportTask, wraps it in a FutureTask and hands it to the shared
 * TaskExecutor. Because of that, callers return without waiting for the upload. Any exception
 * thrown while building or submitting the task is caught, printed and logged, so a send never
 * throws to the caller.
 */
package app.event.report;

import java.util.concurrent.FutureTask;

import app.event.report.executor.TaskExecutor;

import com.mm.android.eventcollectionmodule.JJEvent.dao.EventBeanManager;

import diagnostics.MethodTrace;

public final class EventReporter2 {

    /**
     * host1 goes only to the primary client and host2 only to the secondary one. Each value is a
     * "host:port" string when called from EventBridge.logStatus.
     */
    public static void setReportServer(String host1, String host2) {
        MethodTrace.enter(68013);
        PrimaryReportClient.getInstance().setServerHost(host1);
        SecondaryReportClient.getInstance().setServerHost(host2);
        MethodTrace.exit(68013);
    }

    /**
     * Both clients get the same credentials. The MD5 variant and the plain setAuth below differ
     * only in which client method they call.
     */
    public static void setAuthWithMd5(String username, String password) {
        MethodTrace.enter(68014);
        PrimaryReportClient.getInstance().setAuthWithMd5(username, password);
        SecondaryReportClient.getInstance().setAuthWithMd5(username, password);
        MethodTrace.exit(68014);
    }

    public static void setAuth(String username, String password) {
        MethodTrace.enter(68015);
        PrimaryReportClient.getInstance().setAuth(username, password);
        SecondaryReportClient.getInstance().setAuth(username, password);
        MethodTrace.exit(68015);
    }

    /**
     * Sends nothing. It only asks EventBeanManager to delete stored events that have expired.
     */
    public static void flush() {
        MethodTrace.enter(68016);
        EventBeanManager.getInstance().deleteExpired();
        MethodTrace.exit(68016);
    }

    public static void sendEvent(String eventType, String eventContent) {
        MethodTrace.enter(68003);
        try {
            ReportTask task = new ReportTask(eventType, eventContent);
            // FutureTask with a null result wraps ReportTask as a Runnable. A failure inside the
            // task while it runs is kept in that FutureTask and does not reach the catch below.
            TaskExecutor.getInstance().execute(new FutureTask<>(task, null));
        } catch (Exception e) {
            e.printStackTrace();
            EventLog.debug("JJEvent-->", "event error " + e.getMessage());
        }
        MethodTrace.exit(68003);
    }

    /** A user event (userEventLog group): its type, the object it concerns and its name, at this moment. */
    public static void sendUserEvent(String eventType, String object, String name) {
        try {
            long now = System.currentTimeMillis();
            ReportTask task = new ReportTask(eventType, "", object, now, now, name);
            TaskExecutor.getInstance().execute(new FutureTask<>(task, null));
        } catch (Exception e) {
            e.printStackTrace();
            EventLog.debug("JJEvent-->", "event error " + e.getMessage());
        }
    }

    public static void sendEventWithTime(String eventType, String eventContent, String errorDesc) {
        MethodTrace.enter(68006);
        try {
            // The clock is read twice, so the two timestamps can differ by a millisecond.
            // errorDesc fills the slot that sendUserEvent uses for object, and the name is left
            // empty.
            ReportTask task = new ReportTask(eventType, eventContent, errorDesc, System.currentTimeMillis(), System.currentTimeMillis(), "");
            TaskExecutor.getInstance().execute(new FutureTask<>(task, null));
        } catch (Exception e) {
            e.printStackTrace();
            EventLog.debug("JJEvent-->", "event error " + e.getMessage());
        }
        MethodTrace.exit(68006);
    }
}
