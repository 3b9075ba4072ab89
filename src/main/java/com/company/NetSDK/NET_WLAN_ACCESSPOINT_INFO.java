/*
 * Holds three int fields and a 36-byte szSSID buffer; NET_OUT_WLAN_ACCESSPOINT keeps 128 of these.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_WLAN_ACCESSPOINT_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nAuthMode;
	public int nEncrAlgr;
	public int nStrength;
	public byte[] szSSID;

	public NET_WLAN_ACCESSPOINT_INFO() {
		szSSID = new byte[36];
	}
}
