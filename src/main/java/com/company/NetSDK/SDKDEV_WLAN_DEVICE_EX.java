/*
 * Holds two byte codes, an int nRSSIQuality and a 36-byte szSSID; SDKDEV_WLAN_DEVICE_LIST_EX keeps
 * 32 of these.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class SDKDEV_WLAN_DEVICE_EX implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte byAuthMode;
	public byte byEncrAlgr;
	public byte[] szSSID;
	public int nRSSIQuality;

	public SDKDEV_WLAN_DEVICE_EX() {
		szSSID = new byte[36];
	}
}
