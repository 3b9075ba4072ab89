/*
 * Holds a 64-byte szIP buffer and an int nPort, both allocated or zeroed at construction.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_PROXY_SERVER_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte[] szIP;
	public int nPort;

	public NET_PROXY_SERVER_INFO() {
		szIP = new byte[64];
	}
}
