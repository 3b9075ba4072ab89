/*
 * Frame identifier plus a wider table of eight match items, all built in the constructor.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 帧匹配信息 
 */
public class SDK_SNIFFER_FRAME_EX implements Serializable {
	private static final long	serialVersionUID	= 1L;
    
	//帧标识
	public SDK_SNIFFER_FRAMEID snifferFrameId;
    //不同特征匹配项
	public SDK_SNIFFER_CONTENT[] snifferContent;

    public SDK_SNIFFER_FRAME_EX() {
    	MethodTrace.start(83491);
        snifferFrameId = new SDK_SNIFFER_FRAMEID();
        // Each of the eight slots gets its own object, so no entry starts null or shares state
        // with another.
        snifferContent = new SDK_SNIFFER_CONTENT[8];
        for(int i = 0; i < 8; ++i) {
            snifferContent[i] = new SDK_SNIFFER_CONTENT();
        }
        MethodTrace.end(83491);
    }
}
