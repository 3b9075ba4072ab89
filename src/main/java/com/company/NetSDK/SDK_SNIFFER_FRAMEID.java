/*
 * Frame identifier: a 16-byte key buffer, allocated by the constructor, plus the key's offset from
 * the message start and its length.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 帧识别
 * 
 */
public class SDK_SNIFFER_FRAMEID implements Serializable {
	private static final long	serialVersionUID	= 1L;

    public byte[] Key;
    /**
     * 关键字实际偏移(相对报文起始位置)
     */
    public int Offset;
    /**
     * 关键字长度
     */
    public int Length;

    public SDK_SNIFFER_FRAMEID() {
    	MethodTrace.start(83489);
        this.Key =new byte[16];
        MethodTrace.end(83489);
    }
}
