/*
 * Reports a reset of a wireless smart lock, holding the event time and the lock serial number.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * @Description: 门禁重置事件
 */
public class ALARM_ACCESS_FACTORY_RESET_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public NET_TIME_EX stuTime;   //报警事件的发送时间
	public byte[] szSmartLockSN;       //无线智能门禁序列号
	/**
	 * Creates the extended time and a 32-byte serial buffer so both can be filled in place.
	 */
	public ALARM_ACCESS_FACTORY_RESET_INFO() {
		MethodTrace.begin(56682);
		stuTime = new NET_TIME_EX();
		szSmartLockSN = new byte[32];
		MethodTrace.end(56682);
	}
}
