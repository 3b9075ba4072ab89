/*
 * Holds a single 40-byte buffer named szMac, which the constructor allocates and the caller fills.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class NET_IN_PWD_SPECI implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte[] szMac;                                  // 通行证
	
	public NET_IN_PWD_SPECI()
	{
		MethodTrace.enter(80120);
		this.szMac = new byte[40];
		MethodTrace.exit(80120);
	}
}
