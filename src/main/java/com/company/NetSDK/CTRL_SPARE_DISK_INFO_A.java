/*
 * Holds a spare disk list: a count plus a fixed array of 32 entries. The constructor fills each
 * entry with a new object between trace enter and exit calls.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class CTRL_SPARE_DISK_INFO_A implements Serializable {
	/**
	 * 热备盘信息
	 * 
	 */
	private static final long serialVersionUID = 1L;
	
	public int  nCnt;// 热备盘个数
	public CTRL_SPARE_DISK_INFO stSpaceDiskInfo[];// 热备盘的地盘号以及所属阵列信息

	public CTRL_SPARE_DISK_INFO_A() {
		MethodTrace.enter(72088);
		// All 32 slots are built up front, so callers can fill entries in place; nCnt is set on
		// its own and is not tied to the array length.
		stSpaceDiskInfo = new CTRL_SPARE_DISK_INFO[32];
    	for(int i = 0; i < 32; i++) {
    		stSpaceDiskInfo[i] = new CTRL_SPARE_DISK_INFO();
    	}
		MethodTrace.exit(72088);
	}
};
