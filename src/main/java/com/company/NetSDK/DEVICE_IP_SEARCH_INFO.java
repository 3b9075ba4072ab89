/*
 * Holds an IP search result: a count and a 256 by 64 byte table of IP entries.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class DEVICE_IP_SEARCH_INFO implements Serializable {
	/**
	 * 搜索到的IP个数和IP列表信息
	 * 
	 */
	private static final long serialVersionUID = 1L;
	
	public int	nIpNum;        // IP个数
	public byte szIP[][];        // IP列表信息
	
	public DEVICE_IP_SEARCH_INFO() {
		MethodTrace.enter(72106);
		// Allocates 256 rows of 64 bytes each, 16384 bytes in all, all zero; nIpNum is not checked
		// against 256.
		szIP = new byte[256][64];
		MethodTrace.exit(72106);
	}
};
