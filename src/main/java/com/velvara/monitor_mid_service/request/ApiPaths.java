/*
 * Holds the endpoint paths that the request classes read when they configure themselves. One call
 * to setBaseUrl turns every one of them into an absolute URL under a chosen base.
 */
package com.velvara.monitor_mid_service.request;

import android.text.TextUtils;

public class ApiPaths {
    public static String viewPath = "/events/viewGzip";
    static String crashPath = "/stat/datasink/events/crash";
    public static String sessionPath = "/events/sessionGzip";
    public static String onEventPath = "/events/onEventGzip";
    public static String eventTrackPath = "/events/eventTrackGzip";
    static String uploadLogPath = "/stat/datasink/events/uploadLog";
    static String lastVersionPath = "/distribute/app/item/getLastVersion";

    /**
     * A null or empty url picks a built-in host by env: 1 selects the second host, and 0 or any
     * other value selects the first. Each field is rebuilt from its literal suffix, so repeated
     * calls never stack prefixes.
     */
    public static void setBaseUrl(int env, String url) {
        if (TextUtils.isEmpty(url)) {
            switch (env) {
                case 0:
                default:
                    url = "https://mccs-app-testing.vendor.example";
                    break;
                case 1:
                    url = "https://mccs-app.vendor.example";
                    break;
            }
        }
        ApiPaths.viewPath = url + "/events/viewGzip";
        ApiPaths.crashPath = url + "/stat/datasink/events/crash";
        ApiPaths.sessionPath = url + "/events/sessionGzip";
        ApiPaths.onEventPath = url + "/events/onEventGzip";
        ApiPaths.eventTrackPath = url + "/events/eventTrackGzip";
        ApiPaths.uploadLogPath = url + "/stat/datasink/events/uploadLog";
        ApiPaths.lastVersionPath = url + "/distribute/app/item/getLastVersion";
    }
}
