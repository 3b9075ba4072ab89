/*
 * Holds a count and a fixed table of configuration names. The table is 8 rows of 16 bytes and is
 * allocated up front, so callers can fill rows in place.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * <pre>
 * numberstruct CFG_SUPPORTED_COMP{
 * 	int nSupportedData;
 * 	byte szSupportedData[8][16]
 * } 
 * </pre>
 */
public class CFG_SUPPORTED_COMP  implements Serializable{
	private static final long serialVersionUID = 1L;
	public int  nSupportedData;                                           // 此监控点支持的配置个数
	public byte szSupportedData[][];                                      // 监控点支持的配置名称
	
	public CFG_SUPPORTED_COMP() {
		// The enter and exit calls carry the same id and bracket the whole constructor body.
		MethodTrace.enter(71948);
		// nSupportedData is not set here and stays 0, and no code ties it to the eight rows.
		szSupportedData = new byte[8][16];
		MethodTrace.exit(71948);
	}
}
