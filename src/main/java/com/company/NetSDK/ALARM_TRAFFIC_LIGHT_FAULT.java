/*
 * Carries a traffic light fault: the trigger time and up to eight light group records with a valid
 * count.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 信号灯故障
public class ALARM_TRAFFIC_LIGHT_FAULT implements Serializable {

    private static final long serialVersionUID = 1L;
	public int nInfoNumber;   // stLightInfo 有效个数
	public NET_TIME stTime = new NET_TIME();         // 触发时间
	public LIGHT_INFO [] stLightInfo = new LIGHT_INFO[8];// 信号灯故障灯组信息
	
	public ALARM_TRAFFIC_LIGHT_FAULT()
	{
		MethodTrace.begin(57455);
		// Prefills all 8 records so none is null; nInfoNumber tells how many carry reported data.
		for(int i = 0; i < 8; i++) {
			this.stLightInfo[i] = new LIGHT_INFO();
		}
		MethodTrace.end(57455);
	}
}
