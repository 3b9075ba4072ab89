/*
 * Serializable holder for an integer method value plus a 32-byte and a 64-byte buffer allocated at
 * construction.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_CODEID_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int emSenseMethod;
	public byte[] szSerialNumber;
	public byte[] szCustomName;

	public NET_CODEID_INFO() {
		szSerialNumber = new byte[32];
		szCustomName = new byte[64];
	}
}
