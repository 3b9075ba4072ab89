package com.velvara.monitor_trace.constants;

/**
 * Kinds of trace record: normal run, ANR, or app startup.
 */
public enum Constants$Type {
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
