/*
 * Holds a 64-byte code buffer and two int fields, one for event type and one for grouping.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_MOBILE_PUSHER_EVENT implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte[] szCode;
	public int nEventType;
	public int emPushByGroupType;

	public NET_MOBILE_PUSHER_EVENT() {
		szCode = new byte[64];
	}
}
