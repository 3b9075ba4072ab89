/*
 * Motion detection settings: enable byte, sensitivity, grid rows and columns, a 32-by-32 detection
 * grid, a 7-by-6 schedule and a linked handler.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDK_MOTION_DETECT_CFG implements Serializable
{
	private static final long serialVersionUID = 1L;
	public byte         byMotionEn;
    public int			wSenseLevel;
    public int			wMotionRow;
    public int			wMotionCol;
    public byte[][] 			byDetected;
    public SDK_TSECT[][]        stSect;                 /// 时间表
    public SDK_MSG_HANDLE       struHandle;             /// 动态检测联动的其他功能
     
    public SDK_MOTION_DETECT_CFG()
    {
    	MethodTrace.enter(83058);
    	// The grid is fixed at 32 by 32; wMotionRow and wMotionCol are not checked against it
    	// here.
    	byDetected = new byte[32][32];
    	stSect = new SDK_TSECT[7][6];
    	struHandle = new SDK_MSG_HANDLE();
    	// Filling all 42 schedule slots leaves no null entry.
    	for(int i=0; i<7; i++)
    	{
    		for(int j=0; j<6; j++)
    		{
    			stSect[i][j] = new SDK_TSECT();
    		}
    	}
    	MethodTrace.exit(83058);
    }
}
