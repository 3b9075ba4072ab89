/*
 * Uploads locally queued event beans in fixed-size batches. reportPending checks the enabled flag,
 * the context, the network and the upload flag, then queries one group. It picks the path from the
 * group and from whether the USER_PSW_HELP preference is non-empty. clientEventLog beans with that
 * preference go through reportClientEvents, normalizeBean and sendClientLogs to
 * SecondaryReportClient; other batches go to PrimaryReportClient as tourist or user logs. Each
 * path deletes beans from the local store only after a response with code 10000, so a failed send
 * leaves them queued for a later call.
 */
package app.event.report;

import android.content.Context;
import android.text.TextUtils;

import com.telberen.client.api.log.event.ClientEventLogReport;
import com.telberen.client.api.log.event.TouristEventLogReport;
import com.telberen.client.api.log.event.UserEventLogReport;
import com.mm.android.eventcollectionmodule.JJEvent.bean.ErrorJsonEvent;
import com.mm.android.eventcollectionmodule.JJEvent.bean.EventBean;
import com.mm.android.eventcollectionmodule.JJEvent.dao.EventBeanManager;
import com.mm.android.mobilecommon.utils.Base64Utils;
import com.mm.android.mobilecommon.utils.PreferencesHelper;
import diagnostics.MethodTrace;

import app.event.report.device.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class EventReporter {

    private static volatile EventReporter instance;

    private EventReporter() {

    }

    /**
     * 对日志进行格式化
     */
    private EventBean normalizeBean(EventBean bean) {
        MethodTrace.enter(67807);
        EventLog.debug("JJEvent-->", bean.getGroup());
        String content = bean.getContent();
        String type1 = bean.getType();
        if (type1 != null && (type1.contains("AndroidAppSaasApi") || type1.contains("_AppLogInfo") || type1.contains("_LCSDKLogInfo") || "StreamAppLogInfo".equals(type1) || "P2PLogInfo".equals(type1))) {
            // A type containing "_AppLogInfo" only loses that part, for example "Foo_AppLogInfo"
            // becomes "Foo", and its content is kept as is.
            if (type1.contains("_AppLogInfo")) {
                type1 = type1.replace("_AppLogInfo", "");
            } else {
                try {
                    // The other matched types carry JSON content with "type" and "log" keys; the
                    // bean takes that inner type, and its content becomes the log passed through
                    // Base64Utils.encrypt.
                    JSONObject jsonObject = new JSONObject(content);
                    type1 = jsonObject.getString("type");
                    content = jsonObject.getString("log");
                    bean.setContent(content != null ? Base64Utils.encrypt(content.getBytes()) : "");
                } catch (JSONException e) {
                    EventLog.error("JJEvent-->", "invalid " + type1);
                    // On a parse failure the type gets an "Invalid" suffix, for example
                    // "P2PLogInfo" becomes "P2PLogInfoInvalid", and the raw content is wrapped in
                    // an ErrorJsonEvent.
                    type1 = type1 + "Invalid";
                    ErrorJsonEvent errorJsonEvent = new ErrorJsonEvent();
                    errorJsonEvent.errorValue = content;
                    bean.setContent(errorJsonEvent.toString());
                    e.printStackTrace();
                }
            }
            bean.setType(type1);
        }
        MethodTrace.exit(67807);
        return bean;
    }

    /**
     * 发送客户端日志
     *
     * @param beans
     */
    private void sendClientLogs(List<EventBean> beans) {
        MethodTrace.enter(67809);
        ClientEventLogReport request = new ClientEventLogReport();
        List<ClientEventLogReport.RequestData.LogsElement> logs = new ArrayList<>();
        // Each bean becomes one element carrying only its type and content.
        for (var b : beans) {
            ClientEventLogReport.RequestData.LogsElement e = new ClientEventLogReport.RequestData.LogsElement();
            e.type = b.getType();
            e.log = b.getContent();
            logs.add(e);
        }

        ClientEventLogReport.Response response = null;
        try {
            // An empty list sends nothing, so the response stays null and nothing is deleted.
            if (logs.size() > 0) {
                request.data.logs = logs;
                response = SecondaryReportClient.getInstance().send(request);
            }
        } catch (Exception e) {
            // A send failure, including the EventException from the client, is only printed, and
            // the beans stay queued.
            e.printStackTrace();
        }
        // The local copies are deleted only when the server returns code 10000.
        if (response != null && response.getApiRetCode() == 10000) {
            // Only the beans passed in are deleted; reportClientEvents passes just its
            // clientEventLog subset.
            EventBeanManager.getInstance().deleteByIds(beans);// 清除本地缓存
        }
        MethodTrace.exit(67809);
    }

    public static EventReporter getInstance() {
        MethodTrace.enter(67814);
        // Double-checked lazy creation; the volatile field makes the constructed instance visible
        // to other threads.
        if (instance == null) {
            synchronized (AppContextProvider.class) {
                if (instance == null) {
                    instance = new EventReporter();
                }
            }
        }
        var eventReporter = instance;
        MethodTrace.exit(67814);
        return eventReporter;
    }

    private void flushPending() {
        MethodTrace.enter(67811);
        EventDispatcher.flush();
        MethodTrace.exit(67811);
    }

    private boolean hasPasswordHelp(Context context) {
        MethodTrace.enter(67810);
        var preference = PreferencesHelper.getInstance(context);
        var password = preference.getString("USER_PSW_HELP");
        // A non-empty USER_PSW_HELP preference selects the user or client upload paths over the
        // tourist path.
        var result = !TextUtils.isEmpty(password);
        MethodTrace.exit(67810);
        return result;
    }

    public static void flushAll() {
        MethodTrace.enter(67813);
        // The first call only creates the instance and does not flush; later calls go on to
        // EventDispatcher.flush.
        if (instance != null) {
            getInstance().flushPending();
        } else {
            getInstance();
        }
        MethodTrace.exit(67813);
    }

    // 发送客户端日志
    public void reportClientEvents(List<EventBean> events) {
        MethodTrace.enter(67804);
        List<EventBean> clientEvents = new ArrayList<>();
        // Every bean is normalized first, which also rewrites its type and content, and only beans
        // in the clientEventLog group are kept.
        for (var b : events) {
            b = normalizeBean(b);
            if ("clientEventLog".equals(b.getGroup())) {
                clientEvents.add(b);
            }
        }
        ClientEventLogReport request = new ClientEventLogReport();
        List<ClientEventLogReport.RequestData.LogsElement> logs = new ArrayList<>();
        for (var b : clientEvents) {
            ClientEventLogReport.RequestData.LogsElement e = new ClientEventLogReport.RequestData.LogsElement();
            e.type = b.getType();
            e.log = b.getContent();
            logs.add(e);
        }
        request.data.logs = logs;
        // The upload itself and the deletion on success happen in sendClientLogs.
        sendClientLogs(clientEvents);
        MethodTrace.exit(67804);
    }

    /**
     * synchronized, so calls on the singleton run one batch at a time.
     */
    public synchronized void reportPending(String group) {
        MethodTrace.enter(67803);
        // Returns at once while enabled is false; the upload path runs only when it is true.
        if (!EventConfig.enabled) {
            MethodTrace.exit(67803);
            return;
        }

        Context context = AppContextProvider.getContext();
        if (context == null) {
            MethodTrace.exit(67803);
            return;
        }

        if (!DeviceInfo.isNetworkConnected(context)) {
            MethodTrace.exit(67803);
            return;
        }

        if (UploadState.isUploading()) {
            MethodTrace.exit(67803);
            return;
        }

        var list = EventBeanManager.getInstance().query(EventConfig.batchSize, group);
        // A shorter batch, for example 14 beans when batchSize is 15, returns without sending.
        if (list == null || list.size() != EventConfig.batchSize) {
            MethodTrace.exit(67803);
            return;
        }

        try {
            if (TextUtils.equals("clientEventLog", group)) {
                if (hasPasswordHelp(context)) {
                    reportClientEvents(list);
                } else {
                    reportTouristLogs(list);
                }
            } else {
                if (hasPasswordHelp(context)) {
                    reportUserLogs(list);
                } else {
                    reportTouristLogs(list);
                }
            }

            // The flag is cleared on both normal and failing exit, so the next call is not blocked
            // by it.
            UploadState.setUploading(false);

        } catch (Exception e) {
            e.printStackTrace();
            UploadState.setUploading(false);
        }
        MethodTrace.exit(67803);
    }

    /**
     * 上报游客端日志
     * - 从传入的日志列表中，筛选出 userEventLog 和 clientEventLog 日志，并上传
     * - 上传成功后，会删除传入的全部日志
     * @param beans 待上报的日志列表
     */
    public void reportTouristLogs(List<EventBean> beans) {
        MethodTrace.enter(67806);
        TouristEventLogReport eventLogReport = new TouristEventLogReport();
        List<TouristEventLogReport.RequestData.LogsElement> logs = new ArrayList<>();
        // Beans in other groups are skipped in the request but still deleted on success, because
        // deleteByIds receives the whole list.
        for (var b : beans) {
            if ("userEventLog".equals(b.getGroup())) {
                TouristEventLogReport.RequestData.LogsElement e = new TouristEventLogReport.RequestData.LogsElement();
                e.id = b.getType();
                e.startTimestamp = b.getStartTimestamp();
                e.stopTimestamp = b.getStopTimestamp();
                e.object = b.getObject();
                e.name = b.getName();
                // An empty content leaves the element's content field unset instead of sending an
                // empty string.
                if (!TextUtils.isEmpty(b.getContent())) {
                    e.content = b.getContent();
                }
                logs.add(e);
            } else if ("clientEventLog".equals(b.getGroup())) {
                // 兼容 clientEventLog 日志，只传递 id 和 content
                TouristEventLogReport.RequestData.LogsElement e = new TouristEventLogReport.RequestData.LogsElement();
                e.id = b.getType();
                if (!TextUtils.isEmpty(b.getContent())) {
                    e.content = b.getContent();
                }
                logs.add(e);
            }
        }

        TouristEventLogReport.Response response = null;
        try {
            if (logs.size() > 0) {
                eventLogReport.data.logs = logs;
                response = PrimaryReportClient.getInstance().send(eventLogReport);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (response != null && response.getApiRetCode() == 10000) {
            EventBeanManager.getInstance().deleteByIds(beans);// 清除本地缓存
        }
        MethodTrace.exit(67806);
    }

    /**
     * 上报用户端日志
     * - 从传入的日志列表中，筛选出来用户端的日志，并上传
     * - 上传成功后，会删除传入的全部日志
     * @param beans 待上报的日志列表
     */
    public void reportUserLogs(List<EventBean> beans) {
        MethodTrace.enter(67805);
        UserEventLogReport eventLogReport = new UserEventLogReport();
        List<UserEventLogReport.RequestData.LogsElement> logs = new ArrayList<>();
        // Only userEventLog beans are sent; a batch with none sends nothing and deletes nothing.
        for (var b : beans) {
            if ("userEventLog".equals(b.getGroup())) {
                UserEventLogReport.RequestData.LogsElement e = new UserEventLogReport.RequestData.LogsElement();
                e.id = b.getType();
                e.startTimestamp = b.getStartTimestamp();
                e.stopTimestamp = b.getStopTimestamp();
                e.object = b.getObject();
                e.name = b.getName();
                if (!TextUtils.isEmpty(b.getContent())) {
                    e.content = b.getContent();
                }
                logs.add(e);
            }
        }

        UserEventLogReport.Response response = null;
        try {
            if (logs.size() > 0) {
                eventLogReport.data.logs = logs;
                response = PrimaryReportClient.getInstance().send(eventLogReport);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (response != null && response.getApiRetCode() == 10000) {
            EventBeanManager.getInstance().deleteByIds(beans);// 清除本地缓存
        }
        MethodTrace.exit(67805);
    }
}
