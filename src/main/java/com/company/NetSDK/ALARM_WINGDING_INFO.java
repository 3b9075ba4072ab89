/*
 * Carries a disturbance event: the channel, a start/end state, the lane number, a disturbance ID
 * where -1 covers every disturbance, and the event time.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 扰动信息
public class ALARM_WINGDING_INFO implements Serializable {

    private static final long serialVersionUID = 1L;
	public int dwChannel;     // 通道
	public int nState;        // 0-开始，1-结束
	public int nDriveWayID;   // 车道号
	public int nWindingID;   // 扰动ID(在NET_DSP_CFG_TRAFFICFLOW结构体中检测扰动参数) -1表示所有扰动
	public NET_TIME stuTime = new NET_TIME();     // 时间

	public ALARM_WINGDING_INFO()
	{
		MethodTrace.begin(57824);
		MethodTrace.end(57824);
	}
}
