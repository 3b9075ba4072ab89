/*
 * Holds a 256-byte szVK buffer and a 64-byte szVKID buffer, both allocated in the constructor.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_VKINFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte[] szVK;
	public byte[] szVKID;

	public NET_VKINFO() {
		szVK = new byte[256];
		szVKID = new byte[64];
	}
}
