/*
 * Holds one register ID in a fixed 128-byte buffer.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_MOBILE_PUSH_NOTIFY_DEL implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte[] szRegisterID;

	public NET_MOBILE_PUSH_NOTIFY_DEL() {
		szRegisterID = new byte[128];
	}
}
