/*
 * Serializable holder for one encryption setting: an enable flag plus fixed buffers for DES,
 * triple-DES and AES keys.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * ENCRYPT_KEY_INFO
 * 对应结构体 {@link com.company.NetSDK.NET_EVENT_ENCRYPT_KEY EVENT_ENCRYPT_KEY}
 */
public class ENCRYPT_KEY_INFO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	public byte byEncryptEnable;     // 是否加密，0:不加密   1:加密
    public byte[] byDesKey = new byte[8];          // DES密钥
    /**
     * Allocates three separate 8-byte rows, 24 bytes in all, one per DES key.
     */
    public byte[][] by3DesKey = new byte[3][8];    // 3DES密钥
    public byte[] byAesKey = new byte[32];         // AES密钥

    public ENCRYPT_KEY_INFO()
    {
    	MethodTrace.begin(75169);
    	MethodTrace.end(75169);
    }
}
