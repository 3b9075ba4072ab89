/*
 * Holds a single storage device name in a 128-byte buffer that the constructor allocates
 * zero-filled.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDK_STORAGE_DEVICE_NAME implements Serializable {
	private static final long	serialVersionUID	= 1L;
	public byte[] szName; 
	
	public SDK_STORAGE_DEVICE_NAME() {
		MethodTrace.start(83511);
		this.szName = new byte[128];
		MethodTrace.end(83511);
    }
}
