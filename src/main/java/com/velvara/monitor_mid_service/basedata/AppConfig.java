package com.velvara.monitor_mid_service.basedata;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Debug;

import com.velvara.monitor_lib.config.DynamicConfig;

/**
 * Run-time settings of the monitor's plugins, read from the "dhdata" preferences (where the
 * analytics keeps its other overrides, "et_event_*") once BaseInfo.cxt is set; otherwise the
 * caller's default. Tracing (frame rate, slow methods) is on while a debugger is attached, or
 * when "et_event_trace" is stored as true.
 */
public class AppConfig implements DynamicConfig {

    private SharedPreferences preferences() {
        Context context = BaseInfo.cxt;
        return context == null ? null : context.getSharedPreferences("dhdata", Context.MODE_PRIVATE);
    }

    public boolean isTraceEnabled() {
        return Debug.isDebuggerConnected() || get("et_event_trace", false);
    }

    @Override
    public String get(String key, String defaultValue) {
        SharedPreferences preferences = preferences();
        return preferences == null ? defaultValue : preferences.getString(key, defaultValue);
    }

    @Override
    public int get(String key, int defaultValue) {
        SharedPreferences preferences = preferences();
        return preferences == null ? defaultValue : preferences.getInt(key, defaultValue);
    }

    @Override
    public boolean get(String key, boolean defaultValue) {
        SharedPreferences preferences = preferences();
        return preferences == null ? defaultValue : preferences.getBoolean(key, defaultValue);
    }
}
