/*
 * Wraps an event id or a file path in a monitoring Task and hands it to the TracePlugin registered
 * with Monitor. If that plugin is absent, nothing is sent. getInstance creates one shared instance
 * on first use.
 */
package com.velvara.monitor_mid_service.basedata;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    static EventReporter instance;

    public static EventReporter getInstance(){
        if (instance == null){
            instance = new EventReporter();
        }
        return instance;
    }

    /**
     * The task is tagged "Trace_EventReport" and carries {"eventId": ordinary}; a JSON failure is
     * logged through CloudRequestHelper and nothing is reported.
     */
    public void reportEvent(String ordinary){
        com.velvara.monitor_lib.plugin.Plugin plugin = com.velvara.monitor_lib.Monitor.getInstance().getPlugin(com.velvara.monitor_trace.TracePlugin.class);
        if(plugin == null) return;
        try {
            JSONObject paramsData = new JSONObject();
            paramsData.put("eventId", ordinary);
            com.velvara.monitor_lib.report.Task eventTask = new com.velvara.monitor_lib.report.Task();
            eventTask.setTag("Trace_EventReport");
            eventTask.setContent(paramsData);
            plugin.report(eventTask);
        } catch (JSONException e) {
            com.velvara.monitor_lib.utils.CloudRequestHelper.error("118557", "[JSONException for StartUpReportTask error: %s", e);
        }
    }

    /**
     * The path goes both into the task's file path and into the JSON content. The callback is set
     * on the plugin before report so it is already in place when the upload runs.
     */
    public void uploadFile(String path,com.velvara.monitor_lib.plugin.UploadCallback callback){
        com.velvara.monitor_lib.plugin.Plugin plugin = com.velvara.monitor_lib.Monitor.getInstance().getPlugin(com.velvara.monitor_trace.TracePlugin.class);
        if (plugin == null)return;
        try {
            JSONObject paramsData = new JSONObject();
            paramsData.put("file_path", path);
            com.velvara.monitor_lib.report.Task eventTask = new com.velvara.monitor_lib.report.Task();
            eventTask.setTag("Trace_UploadFile");
            eventTask.setFilePath(path);
            eventTask.setContent(paramsData);
            plugin.setUploadCallback(callback);
            plugin.report(eventTask);
        } catch (JSONException e) {
            com.velvara.monitor_lib.utils.CloudRequestHelper.error("118557", "[JSONException for StartUpReportTask error: %s", e);
        }
    }
}
