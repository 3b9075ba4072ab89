// Stand-in for the vendor's app-monitoring SDK (package com.velvara.monitor_lib), which no package registry serves.
// Keeps the application, the plugin listener and the plugins; plugins hand their reports to the listener.
// Nothing is instrumented or collected by itself.
package com.velvara.monitor_lib;

import android.app.Application;

import com.velvara.monitor_lib.plugin.Plugin;
import com.velvara.monitor_lib.plugin.PluginConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Monitor {

    private static volatile Monitor instance;

    private final Application application;
    private final PluginConfig pluginListener;
    private final List<Plugin> plugins;

    private Monitor(Application application, PluginConfig pluginListener, List<Plugin> plugins) {
        this.application = application;
        this.pluginListener = pluginListener;
        this.plugins = plugins;
    }

    /** Installs the monitor and initialises each plugin with the application and the listener. */
    public static Monitor init(Monitor monitor) {
        if (monitor == null) {
            throw new IllegalArgumentException("monitor must not be null");
        }
        synchronized (Monitor.class) {
            if (instance == null || instance.application == null) {
                instance = monitor;
                for (Plugin plugin : monitor.plugins) {
                    plugin.init(monitor.application, monitor.pluginListener);
                }
            }
        }
        return instance;
    }

    public static boolean isInstalled() {
        return instance != null && instance.application != null;
    }

    /** The installed monitor; before init, an empty one that holds no plugin. */
    public static Monitor getInstance() {
        Monitor current = instance;
        if (current == null) {
            return new Monitor(null, null, Collections.<Plugin>emptyList());
        }
        return current;
    }

    public Application getApplication() {
        return application;
    }

    public List<Plugin> getPlugins() {
        return plugins;
    }

    /** The installed plugin of this class, or null. */
    public <T extends Plugin> T getPlugin(Class<T> pluginClass) {
        for (Plugin plugin : plugins) {
            if (pluginClass.isInstance(plugin)) {
                return pluginClass.cast(plugin);
            }
        }
        return null;
    }

    /** The app is going down after an uncaught exception: every plugin stops. */
    public void onAppCrash() {
        for (Plugin plugin : plugins) {
            plugin.stop();
        }
    }

    public static class Builder {
        private final Application application;
        private PluginConfig pluginListener;
        private final List<Plugin> plugins = new ArrayList<>();

        public Builder(Application application) {
            if (application == null) {
                throw new IllegalArgumentException("application must not be null");
            }
            this.application = application;
        }

        public Builder setPluginListener(PluginConfig pluginListener) {
            this.pluginListener = pluginListener;
            return this;
        }

        public Builder addPlugin(Plugin plugin) {
            for (Plugin existing : plugins) {
                if (existing.getClass() == plugin.getClass()) {
                    throw new IllegalStateException("plugin " + plugin.getClass().getName() + " is already added");
                }
            }
            plugins.add(plugin);
            return this;
        }

        public Monitor build() {
            return new Monitor(application, pluginListener, new ArrayList<>(plugins));
        }
    }
}
