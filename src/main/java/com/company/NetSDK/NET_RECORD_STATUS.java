/*
 * Wraps a single 32-byte flag array, allocated in the constructor.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_RECORD_STATUS implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte[] flag;

	public NET_RECORD_STATUS() {
		flag = new byte[32];
	}
}
