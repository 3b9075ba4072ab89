/*
 * Records a door-left-open event: the door number and name, the time, and whether it is a pulse, a
 * start or an end.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * @Description: 门禁门未关信息(对应 EVENT_IVS_ACCESS_CTL_NOT_CLOSE)
 */
public class ALARM_ACCESS_CTL_NOT_CLOSE_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public int nDoor;                    /// 门通道号 
	public byte[] szDoorName;     /// 门名称 
	public NET_TIME stuTime; 			 /// 事件发生的时间 
	public int nAction;                  /// 0:脉冲，1:开始， 2: 结束
	/**
	 * Allocates the 128-byte name buffer and the NET_TIME; nAction is left at 0, which its comment
	 * lists as a pulse.
	 */
	public ALARM_ACCESS_CTL_NOT_CLOSE_INFO() {
		MethodTrace.begin(55954);
		szDoorName = new byte[128];
		stuTime = new NET_TIME();
		MethodTrace.end(55954);
	}
	
}
