/*
 * Reports a button event with its channel, a start-or-end flag and the time.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * @Description: 按钮事件触发信息(对应 EVENT_IVS_BELLSTATUS)
 */
public class ALARM_BELLSTATUS_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public int nChannel;                 /// 事件通道
	public int nAction;                  /// 0表示事件结束，1表示事件开始
	public NET_TIME stuTime; 							 /// 事件发生时间
	/**
	 * Only stuTime is created; nAction starts at 0, which its field comment defines as event end.
	 */
	public ALARM_BELLSTATUS_INFO() {
		MethodTrace.begin(56706);
		stuTime = new NET_TIME();
		MethodTrace.end(56706);
	}
}
