/*
 * Carries an abnormal zone opening event: time, event ID, action, channel, a 128-byte area name,
 * up to eight affected area numbers and a count, with the arrays allocated at construction.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 防区非正常开启事件信息
public class ALARM_ZONEOPEN_INFO implements Serializable {

    private static final long serialVersionUID = 1L;
	public NET_TIME_EX UTC = new NET_TIME_EX();							// 时间
	public int nEventID;							// 事件ID
	public int nAction;							// 事件动作，0表示脉冲
	public int nChannelID;                    		// 通道号
	public byte[] szName = new byte[128];							// 防区发生状态所在的分区名称
	public int[] arrAreas = new int[8];					// 受影响的分区编号
	public int nAreaNum;                			// 受影响的防区的数量	

	public ALARM_ZONEOPEN_INFO()
	{
		MethodTrace.begin(57833);
		MethodTrace.end(57833);
	}
}
