/*
 * Extended form of the network-disconnect alarm setting, the same shape but holding an
 * SDK_MSG_HANDLE_EX, which the constructor allocates so callers can fill it directly.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDK_NETBROKEN_ALARM_CFG_EX implements Serializable{
    public SDK_NETBROKEN_ALARM_CFG_EX(){
        MethodTrace.enter(83196);
        struHandle = new SDK_MSG_HANDLE_EX();
        MethodTrace.exit(83196);
    }

    private static final long serialVersionUID = 1L;
    public byte byEnable;//是否使能  0--断网不报警 1--断网报警
	/** 消息通知联动 */
    public SDK_MSG_HANDLE_EX struHandle;
}
