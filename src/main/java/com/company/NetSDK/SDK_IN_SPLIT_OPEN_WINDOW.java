/*
 * Input for opening a window: channel, rectangle and direct-connect flag. The constructor
 * allocates stuRect so callers can fill it; nChannel and bDirectable default to 0 and false.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDK_IN_SPLIT_OPEN_WINDOW implements Serializable
{
	private static final long serialVersionUID = 1L;
	public int            nChannel;                                /// 通道号
    public SDK_RECT       stuRect;                                 /// 窗口矩形位置
    public boolean               bDirectable;                             /// 窗口打开是否使用直连功能
    
    public SDK_IN_SPLIT_OPEN_WINDOW() {
    	MethodTrace.enter(82825);
    	stuRect = new SDK_RECT();
    	MethodTrace.exit(82825);
    }
}
