/*
 * Serializable holder of a single reserved byte buffer, which the constructor allocates at 8
 * bytes, all zero.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDK_SIG_CARWAY_INFO_EX implements Serializable {
	private static final long	serialVersionUID	= 1L;

	public byte[] byRedundance;	//备用

	public SDK_SIG_CARWAY_INFO_EX() {
		MethodTrace.start(83485);
		byRedundance = new byte[8];
		MethodTrace.end(83485);
	}
}
