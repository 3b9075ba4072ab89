/*
 * Pairs an enable flag and a channel number with a 64-byte device ID buffer. The constructor
 * allocates the buffer so szDeviceID is non-null on a new object.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class AV_CFG_RemoteChannel implements Serializable {
    private static final long serialVersionUID = 1L;
    public boolean bEnable;                        // 是否使能
    public byte[]  szDeviceID;                     // 序列号
    public int     nChannel;                       // 通道号
    
	public AV_CFG_RemoteChannel() {
		MethodTrace.begin(58251);
		this.szDeviceID = new byte[64];
		MethodTrace.end(58251);
	}

}
