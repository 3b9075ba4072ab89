/*
 * Holds an int emType, a 64-byte szName and a 32-byte szUserID, with both buffers allocated by the
 * constructor.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_SMART_LOCK_REGISTER_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int emType;
	public byte[] szName;
	public byte[] szUserID;

	public NET_SMART_LOCK_REGISTER_INFO() {
		szName = new byte[64];
		szUserID = new byte[32];
	}
}
