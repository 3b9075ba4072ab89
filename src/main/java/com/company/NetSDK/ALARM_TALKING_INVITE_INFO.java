/*
 * Carries a voice intercom request: a caller code read against its named enumeration plus the
 * trigger time, created with the instance.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 语音对讲请求信息
public class ALARM_TALKING_INVITE_INFO implements Serializable {

    private static final long serialVersionUID = 1L;
	public int     emCaller;      // 呼叫方，详见EM_SPEAK_EVENT_CALLER
	public NET_TIME stuTime = new NET_TIME();                  // 触发时间

	public ALARM_TALKING_INVITE_INFO()
	{
		MethodTrace.begin(57419);
		MethodTrace.end(57419);
	}
}
