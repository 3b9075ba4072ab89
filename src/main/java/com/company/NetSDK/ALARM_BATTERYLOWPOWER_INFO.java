/*
 * Reports low battery on an access-control device, with the remaining charge, an action code and
 * the time.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * @Description: 门禁电池欠压事件(对应 EVENT_IVS_BATTERY_LOW_POWER)
 */
public class ALARM_BATTERYLOWPOWER_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public int nBatteryLeft;			  /// 剩余电量
	public int nAction;                  /// 事件动作, 0表示脉冲事件,1 表示开始事件,2 表示停止事件。 
	public NET_TIME stTime; 	              /// 事件发生的时间  
	/**
	 * Creates stTime, whose name differs from the stuTime used in most other classes here; nAction
	 * starts at 0, a pulse.
	 */
	public ALARM_BATTERYLOWPOWER_INFO() {
		MethodTrace.begin(56701);
		stTime = new NET_TIME();
		MethodTrace.end(56701);
	}
}
