/*
 * Carries a local voice hang-up event, holding only the trigger time, whose object is created with
 * the instance.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 本地语音挂机信息
public class ALARM_TALKING_HANGUP_INFO implements Serializable {

    private static final long serialVersionUID = 1L;
	public NET_TIME stuTime = new NET_TIME();                  // 触发时间

	public ALARM_TALKING_HANGUP_INFO()
	{
		MethodTrace.begin(57418);
		MethodTrace.end(57418);
	}
}
