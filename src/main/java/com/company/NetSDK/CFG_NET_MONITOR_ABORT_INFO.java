/*
 * Pairs an enable flag with an alarm handler created in the constructor, and toString renders both
 * for logging or display.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 网络监控断开
 */
public class CFG_NET_MONITOR_ABORT_INFO implements Serializable {

    private static final long serialVersionUID = 1L;
    public boolean bEnable;          // 是否开启
    public CFG_ALARM_MSG_HANDLE stuEventHandler;  // 事件处理
    public CFG_NET_MONITOR_ABORT_INFO() {
        MethodTrace.enter(69536);
        this.stuEventHandler = new CFG_ALARM_MSG_HANDLE();
        MethodTrace.exit(69536);
    }

    @Override
    public String toString() {
        MethodTrace.enter(69537);
        // The output reads CFG_NET_MONITOR_ABORT_INFO{bEnable=false, stuEventHandler=...}. The
        // handler part comes from the handler's own toString, and a null handler prints as null.
        final StringBuilder sb = new StringBuilder("CFG_NET_MONITOR_ABORT_INFO{");
        sb.append("bEnable=").append(bEnable);
        sb.append(", stuEventHandler=").append(stuEventHandler);
        sb.append('}');
        // The text is built into s first so that MethodTrace.exit runs before the method returns.
        String s = sb.toString();
        MethodTrace.exit(69537);
        return s;
    }
}
