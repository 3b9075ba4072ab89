/*
 * Carries one repeat-entry event for a door: its number, a fixed-size name buffer and the time of
 * the event.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * @Description: 门禁重复进入事件信息(对应 EVENT_IVS_ACCESS_CTL_REPEAT_ENTER)
 */
public class ALARM_ACCESS_CTL_REPEAT_ENTER_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public int nDoor;                    /// 门通道号 
	public byte[] szDoorName;     /// 门名称 
	public NET_TIME stuTime; 			 /// 事件发生的时间 
	/**
	 * Allocates the 128-byte door name and the NET_TIME so both are ready to be filled.
	 */
	public ALARM_ACCESS_CTL_REPEAT_ENTER_INFO() {
		MethodTrace.begin(55955);
		szDoorName = new byte[128];
		stuTime = new NET_TIME();
		MethodTrace.end(55955);
	}
}
