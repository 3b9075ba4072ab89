/*
 * Starts the monitoring stack from an Application. It builds the trace configuration, registers a
 * TracePlugin with Monitor and starts it. It then fills BaseInfo, installs the crash handler and
 * sets the request base URL. Non-empty values saved under the et_event_* keys of the "dhdata"
 * preferences override the base URL, app key and app version that were passed in or collected.
 * Finally, leftover crash logs are uploaded on a background thread through the same
 * AllPluginListener.
 */
package com.velvara.monitor_mid_service.basedata;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velvara.monitor_mid_service.request.ApiPaths;
import com.velvara.monitor_mid_service.utils.CrashHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONObject;

public class SdkInitializer {

    public static void init(Application application, String traceConfigValue, String appKey, boolean enabled, int urlType, String baseUrl) {
        AppConfig configurator = new AppConfig();
        // One AppConfig value turns both FPS monitoring and method tracing on or off.
        boolean traceEnabled = configurator.isTraceEnabled();
        AllPluginListener allPluginListener = new AllPluginListener(application.getBaseContext());
        AllPluginListener.enabled = enabled;
        com.velvara.monitor_lib.Monitor.Builder monitorBuilder = new com.velvara.monitor_lib.Monitor.Builder(application);
        monitorBuilder.setPluginListener(allPluginListener);
        com.velvara.monitor_trace.config.TraceConfig.Builder pluginConfigurator = new com.velvara.monitor_trace.config.TraceConfig.Builder();
        pluginConfigurator.dynamicConfig(configurator);
        pluginConfigurator.enableFPS(traceEnabled);
        pluginConfigurator.enableMethodTrace(traceEnabled);
        pluginConfigurator.splashActivities(traceConfigValue);
        pluginConfigurator.isDebug(true);
        pluginConfigurator.isDevEnv(false);
        com.velvara.monitor_trace.config.TraceConfig traceConfig = pluginConfigurator.build();
        com.velvara.monitor_trace.TracePlugin appLinkPlugin = new com.velvara.monitor_trace.TracePlugin(traceConfig);
        monitorBuilder.addPlugin(appLinkPlugin);
        // Monitor is initialized with the plugin before the plugin is started.
        com.velvara.monitor_lib.Monitor.init(monitorBuilder.build());
        appLinkPlugin.start();
        BaseInfo.appKey = appKey;
        // cxt must be assigned before initDeviceInfo, which reads it in nearly every getter.
        BaseInfo.cxt = application.getBaseContext();
        BaseInfo.initDeviceInfo();
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(application.getBaseContext(), allPluginListener);
        // The preference URL below is applied after this call with type 0, so a saved value wins
        // over the arguments.
        ApiPaths.setBaseUrl(urlType,baseUrl);
        SharedPreferences sharedPreferences = application.getSharedPreferences("dhdata",Context.MODE_PRIVATE);
        String et_base_url = sharedPreferences.getString("et_event_ip","");
        if (!TextUtils.isEmpty(et_base_url)){
            ApiPaths.setBaseUrl(0,et_base_url);
        }
        String et_app_key = sharedPreferences.getString("et_event_appkey","");
        if (!TextUtils.isEmpty(et_app_key)){
            BaseInfo.appKey = et_app_key;
        }
        String et_app_version = sharedPreferences.getString("et_event_appversion","");
        // This override has to come after initDeviceInfo, which would otherwise replace
        // app_version with the package version.
        if (!TextUtils.isEmpty(et_app_version)){
            BaseInfo.app_version = et_app_version;
        }
        com.velvara.monitor_lib.utils.AppInfo.init(application, application.getPackageName());
        // Runs last, so the listener already has the crash handler and base URL in place.
        uploadCrashLogs(application,allPluginListener);
    }

    // 在后台线程中上报 MCCSErrorLog 目录下的崩溃日志，上报后删除文件
    private static void uploadCrashLogs(Context context, AllPluginListener callback){
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Nothing happens when the directory is missing, unreadable or empty.
                File file = new File(context.getFilesDir() + "/MCCSErrorLog");
                if (file.exists()){
                    File[] files = file.listFiles();
                    if (files == null || files.length == 0) return;
                    // Files are handled from the last array index down to 0. Each file is read in
                    // full, and every line is rejoined with a trailing newline.
                    for (int i = files.length -1; i >= 0; i--) {
                        FileInputStream input = null;
                        try {
                            input = new FileInputStream(files[i]);
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(input));
                            StringBuilder stringBuilder = new StringBuilder();
                            String line;
                            while ((line = bufferedReader.readLine()) != null) {
                                stringBuilder.append(line).append("\n");
                            }
                            com.velvara.monitor_lib.report.Task eventTask = new com.velvara.monitor_lib.report.Task();
                            JSONObject params = new JSONObject();
                            try {
                                eventTask.setTag("Trace_Crash");
                                params.put("crash", stringBuilder.toString());
                                eventTask.setContent(params);
                                // The file is deleted only after onTaskReport returns without
                                // throwing. A read failure or report failure leaves it for the
                                // next launch.
                                callback.onTaskReport(eventTask,null);
                                files[i].delete();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (input != null) {
                                try {
                                    input.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        }.start();
    }
}
