// Stand-in for the trace plugin of the vendor's app-monitoring SDK (package com.velvara.monitor_trace), which no
// package registry serves. Which traces are on, the splash activities, and the run-time settings.
package com.velvara.monitor_trace.config;

import com.velvara.monitor_lib.config.DynamicConfig;

public class TraceConfig {
    private DynamicConfig dynamicConfig;
    private boolean fpsEnabled;
    private boolean methodTraceEnabled;
    private String splashActivities = "";
    private boolean debug;
    private boolean devEnv;

    public DynamicConfig getDynamicConfig() {
        return dynamicConfig;
    }

    public boolean isFpsEnabled() {
        return fpsEnabled;
    }

    public boolean isMethodTraceEnabled() {
        return methodTraceEnabled;
    }

    /** Names of the splash activities, separated by ';'. */
    public String getSplashActivities() {
        return splashActivities;
    }

    public boolean isSplashActivity(String name) {
        if (name == null) {
            return false;
        }
        for (String s : splashActivities.split(";")) {
            if (!s.isEmpty() && (name.equals(s) || name.endsWith("." + s))) {
                return true;
            }
        }
        return false;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isDevEnv() {
        return devEnv;
    }

    public static class Builder {
        private final TraceConfig config = new TraceConfig();

        public Builder dynamicConfig(DynamicConfig dynamicConfig) {
            config.dynamicConfig = dynamicConfig;
            return this;
        }

        public Builder enableFPS(boolean enable) {
            config.fpsEnabled = enable;
            return this;
        }

        public Builder enableMethodTrace(boolean enable) {
            config.methodTraceEnabled = enable;
            return this;
        }

        public Builder splashActivities(String activities) {
            config.splashActivities = activities == null ? "" : activities;
            return this;
        }

        public Builder isDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder isDevEnv(boolean devEnv) {
            config.devEnv = devEnv;
            return this;
        }

        public TraceConfig build() {
            return config;
        }
    }
}
