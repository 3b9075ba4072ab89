/*
 * Carries a traffic congestion event: the channel, a start/end state, the lane number, a
 * congestion level from 0 for light to 2 for severe, and the event time.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 交通拥堵事件信息
public class ALARM_TRAF_CONGESTION_INFO implements Serializable {

    private static final long serialVersionUID = 1L;
	public int dwChannel;     // 通道
	public int nState;        // 0-开始，1-结束
	public int nDriveWayID;   // 车道号
	public int nCongestionLevel;   // 拥堵程度 0轻度拥堵 1中度拥堵 2严重拥堵
	public NET_TIME stuTime = new NET_TIME();     // 时间

	public ALARM_TRAF_CONGESTION_INFO()
	{
		MethodTrace.begin(57461);
		MethodTrace.end(57461);
	}
}
