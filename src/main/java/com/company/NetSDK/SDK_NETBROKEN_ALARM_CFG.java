/*
 * Holds the network-disconnect alarm setting: an enable flag plus a message handle that the
 * constructor creates, so struHandle is never null on a new instance.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDK_NETBROKEN_ALARM_CFG implements Serializable {
    public SDK_NETBROKEN_ALARM_CFG(){
        MethodTrace.enter(83192);
        struHandle = new SDK_MSG_HANDLE();
        MethodTrace.exit(83192);
    }

    private static final long serialVersionUID = 1L;
    public byte byEnable;//是否使能  0--断网不报警 1--断网报警

    /**
 * 消息通知联动
 */
    public SDK_MSG_HANDLE struHandle; 
};
