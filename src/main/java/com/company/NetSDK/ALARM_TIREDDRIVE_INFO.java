/*
 * Carries a fatigue-driving alarm: an action code, accumulated driving seconds and the trigger
 * time; a stop threshold of 600 s and a fatigue threshold of 14400 s give nDriveTime 15000.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 疲劳驾驶信息
public class ALARM_TIREDDRIVE_INFO implements Serializable {

    private static final long serialVersionUID = 1L;
	public int nAction;       // 事件动作，0：脉冲，1：开始，2：停止
	public int nDriveTime;    // 在上报第一次疲劳报警时车辆的累计行驶时间，单位为秒。等于停车阈值和疲劳驾驶阈值之和
	public NET_TIME stTime = new NET_TIME();      // 事件触发的时间

	public ALARM_TIREDDRIVE_INFO()
	{
		MethodTrace.begin(57421);
		MethodTrace.end(57421);
	}
}
