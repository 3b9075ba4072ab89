package com.velvara.monitor_mid_service.basedata;

import android.content.Context;

import com.velvara.monitor_lib.plugin.PluginConfig;
import com.velvara.monitor_lib.plugin.UploadCallback;
import com.velvara.monitor_lib.report.Task;
import com.velvara.monitor_lib.utils.CloudRequestHelper;
import com.velvara.monitor_mid_service.request.CrashRequest;
import com.velvara.monitor_mid_service.request.EventTrackRequest;
import com.velvara.monitor_mid_service.request.OnEventRequest;
import com.velvara.monitor_mid_service.request.TelberenRequest;
import com.velvara.monitor_mid_service.request.UploadLogRequest;
import com.velvara.monitor_mid_service.utils.TelberenUploadTask;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;

/**
 * Receives what the monitor's plugins report and sends it to the analytics (MCCS) server at the
 * paths of ApiPaths: crashes ("Trace_Crash"), event ids ("Trace_EventReport"), log files
 * ("Trace_UploadFile", zipped and sent as a form with progress to the callback) and other
 * trace records. Each report carries BaseInfo's device data.
 *
 * Reporting (all but the log upload that the user asks for) needs the user's consent: {@link #enabled} is the state at start (privacy accepted and
 * the country in caps_buried_point), {@link #buriedPointEnabled} the state after a later change of
 * country or consent (null until then), and {@link #improvementPlanEnabled} the user-experience
 * programme switch.
 */
public class AllPluginListener implements PluginConfig {

    private static final String TAG = "AllPluginListener";

    public static boolean enabled;
    public static Boolean buriedPointEnabled;
    public static boolean improvementPlanEnabled = true;

    private final Context context;

    public AllPluginListener(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public static boolean isReportAllowed() {
        boolean consent = buriedPointEnabled != null ? buriedPointEnabled : enabled;
        return consent && improvementPlanEnabled;
    }

    @Override
    public void onTaskReport(Task task, final UploadCallback callback) {
        if (task == null) {
            return;
        }
        String tag = task.getTag() == null ? "" : task.getTag();
        // a log upload is the user's own request (Feedback's "Upload log", confirmed), not tracking
        if (!isReportAllowed() && !"Trace_UploadFile".equals(tag)) {
            if (callback != null) {
                callback.onResult("{\"code\": -1, \"msg\": \"reporting is off\"}");
            }
            return;
        }
        String payload = buildPayload(tag, task.getContent());
        TelberenRequest request;
        TelberenUploadTask uploadTask = new TelberenUploadTask();
        TelberenUploadTask.TaskCallback taskCallback = new TelberenUploadTask.TaskCallback() {
            @Override
            public void onSuccess(String secret, List<Long> ids, int res) {
                if (callback != null) {
                    callback.onResult("{\"code\": " + res + "}");
                }
            }

            @Override
            public void onError(String secret, int res) {
                CloudRequestHelper.error(TAG, "report failed: " + res);
                if (callback != null) {
                    callback.onResult("{\"code\": " + res + "}");
                }
            }

            @Override
            public void onProgress(String progress) {
                if (callback != null) {
                    callback.onProgress(progress);
                }
            }

            @Override
            public void onResponse(String response) {
                if (callback != null) {
                    callback.onResult(response);
                }
            }
        };
        switch (tag) {
            case "Trace_Crash":
                request = new CrashRequest(payload);
                uploadTask.startRequest(taskCallback, request);
                break;
            case "Trace_EventReport":
                request = new OnEventRequest(payload);
                uploadTask.startRequest(taskCallback, request);
                break;
            case "Trace_UploadFile":
                request = new UploadLogRequest(payload);
                // The file to send (zipped next to itself before the upload), and the key that the
                // progress reports name.
                request.setQuery(task.getFilePath());
                request.setToken(task.getFilePath());
                request.setSecret(tag);
                uploadTask.startUpload(taskCallback, request);
                break;
            default:
                request = new EventTrackRequest(payload);
                uploadTask.startRequest(taskCallback, request);
                break;
        }
    }

    /** BaseInfo's device data, the event name, and the task's own fields. */
    private static String buildPayload(String tag, JSONObject content) {
        JSONObject event = BaseInfo.getBaseJsonObject();
        try {
            event.put("event", tag);
            event.put("app_key", BaseInfo.appKey);
            if (content != null) {
                Iterator<String> keys = content.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    event.put(key, content.get(key));
                }
            }
        } catch (JSONException e) {
            CloudRequestHelper.error(TAG, "payload: %s", e);
        }
        return event.toString();
    }
}
