/*
 * Request holder for marking or unmarking recordings on one channel between two times, with both
 * time objects created by the constructor.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class NET_IN_SET_MARK_FILE_BY_TIME implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public int nChannel;
	public NET_TIME_EX stuStartTime;     // 起始时间
	public NET_TIME_EX stuEndTime;       // 结束时间
	public boolean bFlag;                // true:标记true，false:取消标记
	
	public NET_IN_SET_MARK_FILE_BY_TIME() {
		MethodTrace.enter(80137);
		this.stuStartTime = new NET_TIME_EX();
		this.stuEndTime = new NET_TIME_EX();
		MethodTrace.exit(80137);
	}

}
