package app.event.report;

import com.mm.android.eventcollectionmodule.JJEvent.bean.EventBean;
import com.mm.android.eventcollectionmodule.JJEvent.dao.EventBeanManager;

/**
 * One event to report: it is stored through EventBeanManager and then a pending batch of its
 * group is reported (EventReporter sends a batch once EventConfig.batchSize events are stored).
 * Plain events (type and content) belong to the "clientEventLog" group; events with a start and
 * stop time, the object they concern and a name belong to the "userEventLog" group.
 */
class ReportTask implements Runnable {

    static final String GROUP_CLIENT = "clientEventLog";
    static final String GROUP_USER = "userEventLog";

    private final String type;
    private final String content;
    private final String object;
    private final long startTimestamp;
    private final long stopTimestamp;
    private final String name;
    private final String group;

    ReportTask(String type, String content) {
        this(type, content, null, System.currentTimeMillis(), System.currentTimeMillis(), null, GROUP_CLIENT);
    }

    ReportTask(String type, String content, String object, long startTimestamp, long stopTimestamp, String name) {
        this(type, content, object, startTimestamp, stopTimestamp, name, GROUP_USER);
    }

    private ReportTask(String type, String content, String object, long startTimestamp, long stopTimestamp, String name, String group) {
        this.type = type;
        this.content = content;
        this.object = object;
        this.startTimestamp = startTimestamp;
        this.stopTimestamp = stopTimestamp;
        this.name = name;
        this.group = group;
    }

    @Override
    public void run() {
        EventBean bean = EventUtils.createEvent(type, startTimestamp, stopTimestamp, content, object, name, group);
        if (!EventBeanManager.getInstance().save(bean)) {
            EventLog.error("JJEvent-->", "event not stored " + type);
            return;
        }
        EventLog.debug("JJEvent-->", "event stored " + type);
        EventReporter.getInstance().reportPending(group);
    }
}
