/*
 * Holds a name in a 64-byte buffer and an SSID in a 128-byte buffer.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_WLAN_ACCESSPOINT implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte[] szName;
	public byte[] szSSID;

	public NET_IN_WLAN_ACCESSPOINT() {
		szName = new byte[64];
		szSSID = new byte[128];
	}
}
