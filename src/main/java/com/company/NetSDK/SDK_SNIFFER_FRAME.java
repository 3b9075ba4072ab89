/*
 * Groups a frame identifier with a table of four match items; the constructor builds the
 * identifier and fills every slot, so callers can write into any entry straight away.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 帧匹配信息
 *
 */
public class SDK_SNIFFER_FRAME implements Serializable {
	private static final long	serialVersionUID	= 1L;

    public SDK_SNIFFER_FRAMEID snifferFrameId;
    /**
     * 不同特征匹配项
     */
    public SDK_SNIFFER_CONTENT[] snifferContent;

    public SDK_SNIFFER_FRAME() {
    	MethodTrace.start(83488);
        snifferFrameId = new SDK_SNIFFER_FRAMEID();
        snifferContent = new SDK_SNIFFER_CONTENT[4];
        for(int i = 0; i < 4; ++i) {
            snifferContent[i] = new SDK_SNIFFER_CONTENT();
        }
        MethodTrace.end(83488);
    }
}
