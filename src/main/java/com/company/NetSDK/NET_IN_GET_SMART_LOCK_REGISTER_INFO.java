/*
 * Holds an offset and a 48-byte serial number buffer, so a serial longer than 48 bytes cannot fit.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_GET_SMART_LOCK_REGISTER_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nOffset;
	public byte[] szSerialNumber;

	public NET_IN_GET_SMART_LOCK_REGISTER_INFO() {
		szSerialNumber = new byte[48];
	}
}
