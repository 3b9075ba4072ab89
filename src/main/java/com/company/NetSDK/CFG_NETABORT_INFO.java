/*
 * Pairs an on/off flag with an alarm handler. The constructor creates the handler, so
 * stuEventHandler is non-null while bEnable starts false.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 断网报警
 */
public class CFG_NETABORT_INFO implements Serializable {
    private static final long serialVersionUID = 1L;
	public boolean bEnable; //是否开启
    public CFG_ALARM_MSG_HANDLE stuEventHandler; // 事件处理
    public CFG_NETABORT_INFO() {
        MethodTrace.enter(69526);
        stuEventHandler = new CFG_ALARM_MSG_HANDLE();
        MethodTrace.exit(69526);
    }
}
