/*
 * Carries a network traffic event: the time, an action code and a byte count, with the time object
 * created up front so callers can fill it directly.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 网络流量
public class ALARM_NET_FLUX implements Serializable {

    private static final long serialVersionUID = 1L;
	public NET_TIME stuTime = new NET_TIME();  
    public int dwAction; //0x01:脉冲事件，0x02:开始，0x03:结束
    public int dwDataFlux;// 复用流量, 单位:Byte

	public ALARM_NET_FLUX()
	{
		MethodTrace.begin(56817);
		MethodTrace.end(56817);
	}
}
