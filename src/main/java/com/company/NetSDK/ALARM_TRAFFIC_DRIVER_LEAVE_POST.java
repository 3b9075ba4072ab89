/*
 * Carries a driver-left-post event: a correlation event ID, the UTC event time, a millisecond
 * timestamp as a double, an action code, the channel number and GPS status, with the time and GPS
 * objects created at construction.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 人不在岗事件信息
public class ALARM_TRAFFIC_DRIVER_LEAVE_POST implements Serializable {

    private static final long serialVersionUID = 1L;
	public int nEventID;                      // 事件ID，作为事件关联ID
	public NET_TIME_EX stuTime = new NET_TIME_EX();                    // 事件产生时的UTC时间
	public double dbPTS;                     // 时间戳(单位是毫秒)	
	public int nAction;                       // 事件的动作：0-瞬间
	public int nChannelID;                    // 通道号
	public NET_GPS_STATUS_INFO stuGPSStatus = new NET_GPS_STATUS_INFO();             // GPS信息

	public ALARM_TRAFFIC_DRIVER_LEAVE_POST()
	{
		MethodTrace.begin(57423);
		MethodTrace.end(57423);
	}
}
