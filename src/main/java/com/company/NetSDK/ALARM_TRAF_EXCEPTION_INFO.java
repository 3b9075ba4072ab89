/*
 * Carries a traffic exception event with the channel, a start/end state, the lane number and the
 * time; unlike the action codes elsewhere, state 0 here means start.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 交通异常事件信息
public class ALARM_TRAF_EXCEPTION_INFO implements Serializable {

    private static final long serialVersionUID = 1L;
	public int dwChannel;     // 通道
	public int nState;        // 0-开始，1-结束
	public int nDriveWayID;   // 车道号
	public NET_TIME stuTime = new NET_TIME();     // 时间

	public ALARM_TRAF_EXCEPTION_INFO()
	{
		MethodTrace.begin(57464);
		MethodTrace.end(57464);
	}
}
