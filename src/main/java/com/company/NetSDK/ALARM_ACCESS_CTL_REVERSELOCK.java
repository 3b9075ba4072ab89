/*
 * Describes a reverse-lock event with an action code, extended time, lock-closed flag, controller
 * serial buffer and lock attribute.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * @Description: 门禁顺道反锁事件
 */
public class ALARM_ACCESS_CTL_REVERSELOCK implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public int nAction;                  	  /// 事件动作,0表示脉冲事件,1 表示开始事件,2 表示停止事件。 
	public NET_TIME_EX stuTime; 	      /// 事件发生的时间  
	public boolean       bStatus;               /// 门锁锁闭状态,TRUE表示锁闭,FALSE表示开锁  
	public byte[] szSerialNum;    /// 控制器序列号 
	public int emMethod;                 /// 锁辅助属性
	/**
	 * Allocates stuTime and a 32-byte serial buffer; bStatus starts false, which its field comment
	 * defines as unlocked.
	 */
	public ALARM_ACCESS_CTL_REVERSELOCK() {
		MethodTrace.begin(55956);
		stuTime = new NET_TIME_EX();
		szSerialNum = new byte[32];
		MethodTrace.end(55956);
	}
}
