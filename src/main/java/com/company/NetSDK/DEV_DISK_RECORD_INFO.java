/*
 * Holds one disk recording period as a begin and end NET_TIME. The constructor builds both, so
 * neither is null.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class DEV_DISK_RECORD_INFO implements Serializable {
	/**
	 * 硬盘录象时间段
	 * 
	 */
	private static final long serialVersionUID = 1L;
	
	public NET_TIME stuBeginTime; 		// 开始时间
	public NET_TIME stuEndTime; 			// 结束时间
	
	public DEV_DISK_RECORD_INFO() {
		MethodTrace.enter(72124);
		stuBeginTime = new NET_TIME();
		stuEndTime = new NET_TIME();
		MethodTrace.exit(72124);
	}
};
