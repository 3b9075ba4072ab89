/*
 * Describes a malicious-entry event through an action code, an extended time structure, a
 * controller serial buffer and a lock attribute.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * @Description: 门禁事件恶意闯入
 */
public class ALARM_ACCESS_CTL_MALICIOUS implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public int nAction;                    	/// 事件动作,0表示脉冲事件,1 表示开始事件,2 表示停止事件。  
	public NET_TIME_EX stuTime; 	/// 事件发生的时间  
	public byte[] szSerialNum;         /// 控制器序列号 
	public int emMethod;                 /// 锁辅助属性
	/**
	 * Creates stuTime as NET_TIME_EX and a 32-byte serial buffer; nAction starts at 0, a pulse
	 * event by its field comment.
	 */
	public ALARM_ACCESS_CTL_MALICIOUS() {
		MethodTrace.begin(55953);
		stuTime = new NET_TIME_EX();
		szSerialNum = new byte[32];
		MethodTrace.end(55953);
	}
}
