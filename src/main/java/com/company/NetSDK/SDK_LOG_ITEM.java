/*
 * Log record with a type, a device time, an 8-byte context buffer and one data byte; the
 * constructor allocates the time and the buffer.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDK_LOG_ITEM implements Serializable
{
	private static final long serialVersionUID = 1L;
	public short type;
	public SDKDEVTIME time;
	public byte[] context;
	public byte data;
	
	public SDK_LOG_ITEM() {
		MethodTrace.enter(82848);
		this.time = new SDKDEVTIME();
		this.context = new byte[8];
		MethodTrace.exit(82848);
	}
}
