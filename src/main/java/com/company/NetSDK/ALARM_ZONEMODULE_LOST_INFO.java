/*
 * Carries a lost zone module event: the wireless zone number, a module type code, an event ID, an
 * online flag, the time, and up to 72 affected zone numbers in a fixed int array.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 丢失防区模块事件信息
public class ALARM_ZONEMODULE_LOST_INFO implements Serializable {

    private static final long serialVersionUID = 1L;
	public int nZones;							// 丢失的无线防区编号
	public int emType;								// 丢失的模块大类，枚举值详见EM_LOST_MODULE_TYPE
	public int nEventID;							// 事件ID
	public boolean bOnLine;								// 状态
	public NET_TIME_EX UTC = new NET_TIME_EX();							// 时间
	public int[] arrZones = new int[72];					// 受丢失无线防区模块影响的防区号，该分区下的这个防区收到影响

	public ALARM_ZONEMODULE_LOST_INFO()
	{
		MethodTrace.begin(57828);
		MethodTrace.end(57828);
	}
}
