/*
 * Describes a tour link as an enable flag, a split mode code, up to 256 channel numbers and a
 * channel count. Only the channel array needs allocation here.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * tour link param info
 */
public class CFG_TOURLINK implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public boolean bEnable;                                    // 是否使能
    public int emSplitMode;
    public int[] nChannels;                                     // 轮巡子画面对应通道
    public int nChannelCount;                                   // 该轮巡子画面输出通道个数
    
    public CFG_TOURLINK() {
    	MethodTrace.enter(71977);
    	// All 256 entries start at 0, and nChannelCount also starts at 0 with nothing here
    	// bounding it by 256.
    	nChannels = new int[256];
    	MethodTrace.exit(71977);
    }
}
