/*
 * Describes an access-control user-deletion event through an action code, extended time, a
 * controller serial buffer and a lock attribute.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * @Description: 门禁用户删除事件
 */
public class ALARM_ACCESS_CTL_USERID_DELETE implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public int nAction;                  	  /// 事件动作,0表示脉冲事件,1 表示开始事件,2 表示停止事件。 
	public NET_TIME_EX stuTime; 	      /// 事件发生的时间  
	public byte[] szSerialNum;    /// 控制器序列号
	public int emMethod;                 /// 锁辅助属性
	/**
	 * Creates the NET_TIME_EX and a 32-byte serial buffer; nAction defaults to 0, a pulse by its
	 * comment.
	 */
	public ALARM_ACCESS_CTL_USERID_DELETE() {
		MethodTrace.begin(55957);
		stuTime = new NET_TIME_EX();
		szSerialNum = new byte[32];
		MethodTrace.end(55957);
	}
	
}
