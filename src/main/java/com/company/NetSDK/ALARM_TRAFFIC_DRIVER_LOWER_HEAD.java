/*
 * Carries a driver head-down detection event: a correlation event ID, the UTC event time, a
 * millisecond double timestamp, an action code, the channel number and GPS status, with nested
 * objects allocated when the instance is built.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 驾驶员低头检测信息
public class ALARM_TRAFFIC_DRIVER_LOWER_HEAD implements Serializable {

    private static final long serialVersionUID = 1L;
	public int nEventID;                      // 事件ID，作为事件关联ID
	public NET_TIME_EX stuTime = new NET_TIME_EX();                    // 事件产生时的UTC时间
	public double dbPTS;                     // 时间戳(单位是毫秒)	
	public int nAction;                       // 事件的动作：0-脉冲，1-开始，2-结束
	public int nChannelID;                    // 通道号
	public NET_GPS_STATUS_INFO stuGPSStatus = new NET_GPS_STATUS_INFO(); 

	public ALARM_TRAFFIC_DRIVER_LOWER_HEAD()
	{
		MethodTrace.begin(57425);
		MethodTrace.end(57425);
	}
}
