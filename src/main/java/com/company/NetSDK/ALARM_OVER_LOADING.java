/*
 * Carries an overload event: a 32-byte driver number buffer, the current speed, two integer
 * coordinates and the current time, all public and created at construction.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 超限载
 */
public class ALARM_OVER_LOADING implements Serializable {

    private static final long serialVersionUID = 1L;
	public byte[] szDriverNo = new byte[32]; // 驾驶证号
    public int dwCurSpeed; // 当前车速
    public int dwLongitude; // 经度
    public int dwLatidude; // 纬度
    public NET_TIME stuCurTime = new NET_TIME(); // 当前时间

	public ALARM_OVER_LOADING()
	{
		MethodTrace.begin(56821);
		MethodTrace.end(56821);
	}
}
