/*
 * Wraps a DEVICE_NET_INFO_EX together with a 64-byte local IP buffer. The constructor builds both,
 * so neither field starts null.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class DEVICE_NET_INFO_EX2 implements Serializable {
	/**
	 * 网络连接信息2(用于支持IPV6)
	 * 
	 */
	private static final long serialVersionUID = 1L;
	public DEVICE_NET_INFO_EX stuDevInfo;        // 连接信息
	public byte szLocalIP[];					// 本地ip
	
	public DEVICE_NET_INFO_EX2() {
		MethodTrace.enter(72110);
		stuDevInfo = new DEVICE_NET_INFO_EX();
		// 64 bytes is longer than the longest IPv6 text form, which is 45 characters.
		szLocalIP = new byte[64];
		MethodTrace.exit(72110);
	}
}
