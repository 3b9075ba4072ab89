// Stand-in for the vendor's app-monitoring SDK (package com.velvara.monitor_lib), which no package registry serves.
// The listener that receives what the plugins report.
package com.velvara.monitor_lib.plugin;

import com.velvara.monitor_lib.report.Task;

public interface PluginConfig {
    /** A plugin reports a task; the callback (may be null) follows an upload's progress and result. */
    void onTaskReport(Task task, UploadCallback callback);
}
