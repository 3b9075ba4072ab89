/*
 * Request holder for setting the GPS status of one channel: an enable flag, the channel and a
 * status object that the constructor creates.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class NET_IN_SET_GPS_STATUS implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
    public boolean  bEnable;      // 输入参数，是否启用
    public int      nChannel;     // 通道号，从0开始
    public NET_SET_GPS_STATUS_INFO  stGPSInfo;    // GPS状态信息
    
    public NET_IN_SET_GPS_STATUS() {
    	MethodTrace.enter(80135);
    	this.stGPSInfo = new NET_SET_GPS_STATUS_INFO();
		MethodTrace.exit(80135);
	}

}
