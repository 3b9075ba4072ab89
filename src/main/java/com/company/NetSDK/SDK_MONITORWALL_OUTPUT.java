/*
 * Describes one output by device ID, channel and name, with the two text fields held as 128-byte
 * buffers allocated in the constructor.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDK_MONITORWALL_OUTPUT implements Serializable
{
	private static final long serialVersionUID = 1L;
	public byte[]                        	szDeviceID;         // 设备序列号
	public int								nChannel;            // 通道号
	public byte[]                          	szName;             // 名称
	
	public SDK_MONITORWALL_OUTPUT()
	{
		MethodTrace.enter(83048);
		szDeviceID = new byte[128];
		szName = new byte[128];
		MethodTrace.exit(83048);
	}
}
