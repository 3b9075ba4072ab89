/*
 * Carries a not-enough-disk event as a time plus an action code; the constructor only records
 * trace entry and exit.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 硬盘不足信息
public class ALARM_NO_DISK_INFO implements Serializable {

    private static final long serialVersionUID = 1L;
	public NET_TIME stuTime = new NET_TIME();  
    public int dwAction; //0x01:脉冲事件，0x02:开始，0x03:结束

	public ALARM_NO_DISK_INFO()
	{
		MethodTrace.begin(56818);
		MethodTrace.end(56818);
	}
}
