/*
 * Describes one match item in a message: the key bytes, the key's offset from the message start,
 * and its value's offset from the key, so Offset 20 and Offset2 4 put the value at byte 24.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 特征匹配项
 *
 */
public class SDK_SNIFFER_CONTENT implements Serializable {
	private static final long	serialVersionUID	= 1L;

    public byte[] Title;//literal description of a field
    public byte[] Key;
    /**
     * 关键字相对于报文起始位置的绝对偏移 
     */
    public int Offset;
    /**
     * 关键字的长度 
     */
    public int Length;
    /**
     * 关键字取值内容相对该关键字起始位置的偏移 
     */
    public int Offset2;
    /**
     * 关键字取值内容的长度
     */
    public int Length2;

    public SDK_SNIFFER_CONTENT() {
    	MethodTrace.start(83487);
        this.Title = new byte[12];
        this.Key = new byte[12];
        MethodTrace.end(83487);
    }
}
