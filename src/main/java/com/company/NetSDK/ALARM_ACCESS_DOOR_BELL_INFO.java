/*
 * Carries a door-bell press: the channel, the extended time, a device name buffer and a wireless
 * outdoor-unit serial buffer.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * @Description: 楼宇对讲门铃按下事件(对应 EVENT_IVS_ACCESS_DOOR_BELL)
 */
public class ALARM_ACCESS_DOOR_BELL_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public int nChannelID;               /// 事件通道
	public NET_TIME_EX stuTime;              /// 发生时间
	public byte[] szName;           /// 设备名字
	public byte[] szWirelessDevSN;	/// 无线门外机(对应无线中继下的无线门外机)
	/**
	 * szName gets 16 bytes and szWirelessDevSN 32, both fixed here; stuTime is created so it is
	 * never null.
	 */
	public ALARM_ACCESS_DOOR_BELL_INFO() {
		MethodTrace.begin(55958);
		stuTime = new NET_TIME_EX();
		szName = new byte[16];
		szWirelessDevSN = new byte[32];
		MethodTrace.end(55958);
	}
}
