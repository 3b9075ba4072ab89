/*
 * Serializable holder for a single 48-byte buffer allocated by the constructor.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_CTRL_LOWRATEWPAN_REMOVE implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte[] szSerialNumber;

	public NET_CTRL_LOWRATEWPAN_REMOVE() {
		szSerialNumber = new byte[48];
	}
}
