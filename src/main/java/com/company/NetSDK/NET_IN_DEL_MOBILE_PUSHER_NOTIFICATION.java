/*
 * Holds an app ID and a register ID in fixed 128-byte buffers, so text longer than 128 bytes
 * cannot fit.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_DEL_MOBILE_PUSHER_NOTIFICATION implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte[] szAppID;
	public byte[] szRegisterID;

	public NET_IN_DEL_MOBILE_PUSHER_NOTIFICATION() {
		szAppID = new byte[128];
		szRegisterID = new byte[128];
	}
}
