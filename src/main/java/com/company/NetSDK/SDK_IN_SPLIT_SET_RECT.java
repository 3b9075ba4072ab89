/*
 * Input for changing a window's rectangle: channel, window ID, rectangle and direct-connect flag.
 * Only stuRect is allocated by the constructor; the other fields keep Java defaults until set.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDK_IN_SPLIT_SET_RECT implements Serializable
{
	private static final long serialVersionUID = 1L;
	public int           nChannel;          /// 通道号
    public int           nWindowID;         /// 窗口ID
    public SDK_RECT      stuRect;           /// 窗口矩形位置
    public boolean              bDirectable;       /// 窗口打开是否使用直连功能
    
    public SDK_IN_SPLIT_SET_RECT() {
    	MethodTrace.enter(82832);
    	stuRect = new SDK_RECT();
    	MethodTrace.exit(82832);
    }
}
