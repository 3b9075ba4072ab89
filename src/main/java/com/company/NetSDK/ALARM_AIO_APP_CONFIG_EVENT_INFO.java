/*
 * Holds one network-configuration status report: the send time and an external device address
 * buffer.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * @Description: 智能家居分布配网状态信息
 */
public class ALARM_AIO_APP_CONFIG_EVENT_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public NET_TIME_EX stuTime;   	//报警事件的发送时间
	public byte[] szAddress; 		  	//外置设备地址
	/**
	 * Allocates a 256-byte address buffer and the NET_TIME_EX before any data is copied in.
	 */
	public ALARM_AIO_APP_CONFIG_EVENT_INFO(){
		MethodTrace.begin(56683);
		stuTime = new NET_TIME_EX();
		szAddress = new byte[256];
		MethodTrace.end(56683);
	}
}
