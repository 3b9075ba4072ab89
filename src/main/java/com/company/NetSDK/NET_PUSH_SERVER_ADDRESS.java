/*
 * Holds a 64-byte szAddress buffer, allocated by the constructor, and an int nPort.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_PUSH_SERVER_ADDRESS implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte[] szAddress;
	public int nPort;

	public NET_PUSH_SERVER_ADDRESS() {
		szAddress = new byte[64];
	}
}
