/*
 * Holds an enable flag, a 7-by-6 time-section schedule and a linkage handler, all allocated by the
 * constructor.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDK_LOST_FOCUS_CFG implements Serializable
{
	private static final long serialVersionUID = 1L;
	public boolean bEnable;
	public SDK_TSECT[][]        stSect;                 /// 时间表
	public SDK_MSG_HANDLE       struHandle;  
	
	public SDK_LOST_FOCUS_CFG() 
	{
		MethodTrace.enter(83009);
		stSect = new SDK_TSECT[7][6];
		struHandle = new SDK_MSG_HANDLE();
		// The loop bounds repeat the array sizes, so all 42 slots get an object rather than null.
		for(int i=0; i<7; i++)
		{
			for(int j=0; j<6; j++)
			{
				stSect[i][j] = new SDK_TSECT();
			}
		}
		MethodTrace.exit(83009);
	}
}
