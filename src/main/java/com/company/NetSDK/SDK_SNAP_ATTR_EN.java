/*
 * Holds a channel count and a fixed table of snapshot capability entries.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 通道抓图属性信息
 *
 */
public class SDK_SNAP_ATTR_EN implements Serializable {
	private static final long	serialVersionUID	= 1L;
    /**
     * 通道个数 
     */
	public int nChannelCount;  
    /**
     * 设备支持的特征抓拍能力信息
     */
	public SDK_QUERY_SNAP_INFO[] stuSnap; 

    public SDK_SNAP_ATTR_EN() {
    	MethodTrace.start(83486);
        // The table always starts with 16 separate entries, none null, whatever nChannelCount
        // later says.
        stuSnap = new SDK_QUERY_SNAP_INFO[16];
        for(int i = 0; i < 16; ++i) {
            stuSnap[i] = new SDK_QUERY_SNAP_INFO();
        }
        MethodTrace.end(83486);
    }
}
