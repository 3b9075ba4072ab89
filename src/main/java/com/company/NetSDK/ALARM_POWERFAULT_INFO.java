/*
 * Carries a power fault alarm: an action code, the event time, and two integer codes for power
 * supply type and fault kind, each to be read against its named enumeration.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 电源故障报警信息
public class ALARM_POWERFAULT_INFO implements Serializable {

    private static final long serialVersionUID = 1L;
	public int nAction;                                // 事件动作，0：脉冲，1：开始，2：停止
	public NET_TIME stuTime = new NET_TIME();                   // 事件发生的时间
	public int emPowerType;                          // 供电方式类型，参考枚举SYSTEM_POWER_TYPE
	public int emPowerFaultEvent;                    // 供电异常事件，参考枚举POWER_FALULT_EVENT

	public ALARM_POWERFAULT_INFO()
	{
		MethodTrace.begin(56829);
		MethodTrace.end(56829);
	}
}
