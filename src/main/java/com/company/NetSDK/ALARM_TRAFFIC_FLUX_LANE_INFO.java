/*
 * Carries per-lane traffic flow status: the lane's vehicle count, a normal-or-low state flag, the
 * lane number counted from the left and the current time.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 车道流量状态信息
public class ALARM_TRAFFIC_FLUX_LANE_INFO implements Serializable {

    private static final long serialVersionUID = 1L;
	public int nFlow;	// 车道的车流量
	public int nState;	// 0为正常；1为车流量低于设置值
	public int nLane;	// 车道号，从左向右为0-7
	public NET_TIME stuCurTime = new NET_TIME(); // 当前时间

	public ALARM_TRAFFIC_FLUX_LANE_INFO()
	{
		MethodTrace.begin(57448);
		MethodTrace.end(57448);
	}
}
