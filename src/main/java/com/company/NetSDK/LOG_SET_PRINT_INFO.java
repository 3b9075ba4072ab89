/*
 * Serializable holder for two set flags, an integer strategy and a 260-byte path buffer allocated
 * at construction.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class LOG_SET_PRINT_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bSetFilePath;
	public boolean bSetPrintStrategy;
	public int nPrintStrategy;
	public byte[] szLogFilePath;

	public LOG_SET_PRINT_INFO() {
		szLogFilePath = new byte[260];
	}
}
