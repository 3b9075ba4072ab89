/*
 * Carries one duress event at a door, with fixed-size buffers for the door name and card number
 * plus the event time.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * @Description: 门禁胁迫事件信息(对应 EVENT_IVS_ACCESS_CTL_DURESS)
 */
public class ALARM_ACCESS_CTL_DURESS_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public int nDoor;                    /// 门通道号 
	public byte[] szDoorName;     /// 门名称 
	public byte[] szCardNo;        /// 卡号 
	public NET_TIME stuTime; 			 /// 事件发生的时间 
	/**
	 * Pre-sizes szDoorName to 128 bytes and szCardNo to 32 and creates stuTime, so callers can
	 * fill all three in place.
	 */
	public ALARM_ACCESS_CTL_DURESS_INFO() {
		MethodTrace.begin(55951);
		szDoorName = new byte[128];
		szCardNo = new byte[32];
		stuTime = new NET_TIME();
		MethodTrace.end(55951);
	}
}
