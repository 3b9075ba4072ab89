/*
 * Reports low battery on an ATM device, with the zero-based channel, the remaining percentage and
 * the time.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * @Description: ATM电池欠压事件(对应 EVENT_IVS_BATTERYPOWER)
 */
public class ALARM_BATTERYPOWER_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public int nChannel;                 /// 事件通道号,从0开始 
	public int nPercent;                 /// 剩余电量百分比(0-100)
	public NET_TIME stuTime; 	              /// 事件发生的时间  
	/**
	 * Only the time needs allocation; nPercent starts at 0, the low end of its 0 to 100 range.
	 */
	public ALARM_BATTERYPOWER_INFO() {
		MethodTrace.begin(56705);
		stuTime = new NET_TIME();
		MethodTrace.end(56705);
	}
}
