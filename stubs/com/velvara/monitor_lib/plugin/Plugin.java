// Stand-in for the vendor's app-monitoring SDK (package com.velvara.monitor_lib), which no package registry serves.
// Base of the monitor's plugins: a plugin reports tasks to the listener that the monitor gave it.
package com.velvara.monitor_lib.plugin;

import android.app.Application;

import com.velvara.monitor_lib.report.Task;

public abstract class Plugin {

    private Application application;
    private PluginConfig pluginListener;
    private UploadCallback uploadCallback;
    private volatile boolean started;

    public void init(Application application, PluginConfig pluginListener) {
        this.application = application;
        this.pluginListener = pluginListener;
    }

    public Application getApplication() {
        return application;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /** The callback that the next reported tasks carry (upload progress and result). */
    public void setUploadCallback(UploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    /** Hands the task to the listener; dropped while the plugin is not initialised. */
    public void report(Task task) {
        PluginConfig listener = pluginListener;
        if (listener == null || task == null) {
            return;
        }
        task.setPlugin(this);
        listener.onTaskReport(task, uploadCallback);
    }
}
