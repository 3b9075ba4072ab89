/*
 * Carries one door break-in event: the door number, a fixed-size name buffer and the time the
 * event happened.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * @Description: 门禁非法闯入事件信息(对应 EVENT_IVS_ACCESS_CTL_BREAK_IN)
 */
public class ALARM_ACCESS_CTL_BREAK_IN_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public int nDoor;                    /// 门通道号 
	public byte[] szDoorName;    /// 门名称 
	public NET_TIME stuTime; 	/// 事件发生的时间 
	/**
	 * Allocates a 128-byte name buffer and a NET_TIME, so neither field is null after
	 * construction.
	 */
	public ALARM_ACCESS_CTL_BREAK_IN_INFO() {
		MethodTrace.begin(55950);
		szDoorName = new byte[128];
		stuTime = new NET_TIME();
		MethodTrace.end(55950);
	}
}
