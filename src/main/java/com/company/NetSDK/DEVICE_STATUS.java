/*
 * Holds a device's name in a 32-byte buffer and an online flag that starts false.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class DEVICE_STATUS implements Serializable {
	/**
	 * 设备信息
	 * 
	 */
	private static final long serialVersionUID = 1L;

	public byte szDeviceName[];		// 设备名称      
	/**
	 * This is a Java boolean, so the field comment's 1 and 0 map to true and false; it starts
	 * false, meaning offline.
	 */
	public boolean bDeviceStatus;	// 设备在线状态 1 在线 0 不在线 
	
	public DEVICE_STATUS() {
		MethodTrace.enter(72113);
		szDeviceName = new byte[32];
		MethodTrace.exit(72113);
	}
};
