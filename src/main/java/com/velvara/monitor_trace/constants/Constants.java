/*
 * Holds the trace package's constants, currently a single three-value enum of trace types.
 */
package com.velvara.monitor_trace.constants;

public final class Constants {

    public enum Type {
        /**
         * 正常
         */
        NORMAL,
        /**
         * ANR
         */
        ANR,
        /**
         * 启动
         */
        STARTUP
    }
}
