/*
 * Holds a device serial number in a single 32-byte buffer that the constructor allocates.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class NET_IN_SMART_SWITCH_INFO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	public byte[] szSerialNumber;    // 对应设备的序列号
	
	public NET_IN_SMART_SWITCH_INFO() {
		MethodTrace.enter(80144);
		this.szSerialNumber = new byte[32];
		MethodTrace.exit(80144);
	}

}
