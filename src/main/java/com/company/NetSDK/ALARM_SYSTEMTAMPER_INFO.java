/*
 * Carries a host alarm-input tamper event: the event time held in the field UTC, an event ID and
 * an action code, all public.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 主机报警输入防拆
public class ALARM_SYSTEMTAMPER_INFO implements Serializable {

    private static final long serialVersionUID = 1L;
	public NET_TIME_EX UTC = new NET_TIME_EX();		// 事件发生的时间
	public int nEventID;							// 事件ID
	public int nAction;                  			// 报警事件动作，0-脉冲事件，1-开始事件，2-结束事件

	public ALARM_SYSTEMTAMPER_INFO()
	{
		MethodTrace.begin(57417);
		MethodTrace.end(57417);
	}
}
