// Stand-in for the trace plugin of the vendor's app-monitoring SDK (package com.velvara.monitor_trace), which no
// package registry serves. It keeps its configuration and reports the tasks handed to it; it measures nothing
// (the real one needs build-time instrumentation).
package com.velvara.monitor_trace;

import com.velvara.monitor_lib.plugin.Plugin;
import com.velvara.monitor_trace.config.TraceConfig;

public class TracePlugin extends Plugin {
    private final TraceConfig traceConfig;

    public TracePlugin(TraceConfig traceConfig) {
        this.traceConfig = traceConfig;
    }

    public TraceConfig getTraceConfig() {
        return traceConfig;
    }
}
