/*
 * Wraps one 64-byte szName buffer, allocated by the constructor.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class SDKDEV_NETINTERFACE_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte[] szName;

	public SDKDEV_NETINTERFACE_INFO() {
		szName = new byte[64];
	}
}
