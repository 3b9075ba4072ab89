package app.event.report;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context of the event reporting module, and sets the module up once at start-up
 * through Builder2 (cache size, send interval, retention, batch size, debug and log switches, kept in
 * EventConfig).
 */
public final class AppContextProvider {
    private static volatile Context context;

    private AppContextProvider() {
    }

    /** The application context given at set-up, or null before it. */
    public static Context getContext() {
        return context;
    }

    public static final class Builder2 {
        private final Application application;
        private boolean logEnabled = EventConfig.loggingEnabled;
        private int maxCacheCount = Integer.MAX_VALUE;
        private long sendInterval = EventConfig.sendIntervalMs;
        private int retentionTime = EventConfig.retentionMs;
        private boolean debugMode = EventConfig.debugMode;
        private int batchSize = EventConfig.batchSize;

        public Builder2(Application application) {
            this.application = application;
        }

        public Builder2 setLogEnabled(boolean enabled) {
            this.logEnabled = enabled;
            return this;
        }

        /** How many events are kept locally before a report is sent. */
        public Builder2 setMaxCacheCount(int count) {
            this.maxCacheCount = count;
            return this;
        }

        public Builder2 setSendInterval(long intervalMs) {
            this.sendInterval = intervalMs;
            return this;
        }

        /** How long stored events are kept, in milliseconds. */
        public Builder2 setRetentionTime(int retentionMs) {
            this.retentionTime = retentionMs;
            return this;
        }

        public Builder2 setDebugMode(boolean debug) {
            this.debugMode = debug;
            return this;
        }

        public Builder2 setBatchSize(int size) {
            this.batchSize = size;
            return this;
        }

        /** Applies the settings and makes the application context available to the module. */
        public void build() {
            context = application.getApplicationContext();
            EventConfig.loggingEnabled = logEnabled;
            EventConfig.batchSize = Math.min(batchSize, maxCacheCount);
            EventConfig.sendIntervalMs = sendInterval;
            EventConfig.retentionMs = retentionTime;
            EventConfig.debugMode = debugMode;
        }
    }
}
