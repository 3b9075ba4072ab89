/*
 * Holds a connected flag, an encryption code and three byte buffers sized by the constructor.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class SDKDEV_WLAN_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte byConnectedFlag;
	public int nEncryption;
	public byte[][] szKeys;
	public byte[] szSSID;
	public byte[] szWPAKeys;

	public SDKDEV_WLAN_INFO() {
		// Four rows of 32 bytes, indexed 0 to 3.
		szKeys = new byte[4][32];
		szSSID = new byte[36];
		szWPAKeys = new byte[128];
	}
}
