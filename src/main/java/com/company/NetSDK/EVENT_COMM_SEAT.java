/*
 * Serializable description of one seat: an enable flag, three int-coded type and status fields,
 * and a nested common status object. That object is created eagerly, so reading stStatus never
 * meets null.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 对应结构体 {@link com.company.NetSDK.NET_EVENT_COMM_SEAT EVENT_COMM_SEAT}
 */
public class EVENT_COMM_SEAT implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	public boolean bEnable;                        //是否开启座席
	public int emSeatType;                         //座席类型
	public int emSafeBeltStatus;                   //安全带状态
	public int emSunShadeStatus;                   //遮阳板状态
	public EVENT_COMM_STATUS stStatus = new EVENT_COMM_STATUS(); //通用状态

	public EVENT_COMM_SEAT()
	{
		MethodTrace.begin(75174);
		MethodTrace.end(75174);
	}
}
