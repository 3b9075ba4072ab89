/*
 * Holds a device position as bytes in a single 512-byte buffer that the constructor allocates.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class NET_IN_SET_DEVICE_POSITION implements Serializable {

	private static final long serialVersionUID = 1L;	
		
    public byte[] szPosition;
    
    public NET_IN_SET_DEVICE_POSITION() {
		MethodTrace.enter(80133);
		this.szPosition = new byte[512];
		MethodTrace.exit(80133);
	}

}
