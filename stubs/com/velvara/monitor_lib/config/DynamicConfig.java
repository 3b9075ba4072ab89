// Stand-in for the vendor's app-monitoring SDK (package com.velvara.monitor_lib), which no package registry serves.
// Settings that the app gives the plugins at run time.
package com.velvara.monitor_lib.config;

public interface DynamicConfig {
    String get(String key, String defaultValue);

    int get(String key, int defaultValue);

    boolean get(String key, boolean defaultValue);
}
