/*
 * Holds an init status byte plus a MAC and a user name in 64-byte buffers, which the constructor
 * allocates.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_DESCRIPTION_FOR_RESET_PWD implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte byInitStatus;
	public byte[] szMac;
	public byte[] szUserName;

	public NET_IN_DESCRIPTION_FOR_RESET_PWD() {
		szMac = new byte[64];
		szUserName = new byte[64];
	}
}
