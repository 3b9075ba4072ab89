/*
 * Serializable holder for wireless settings: four flags, two integers and byte buffers sized by
 * the constructor.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_WLAN_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bConnectEnable;
	public boolean bEnable;
	public boolean bKeyFlag;
	public boolean bLinkEnable;
	public int nEncryption;
	public int nKeyID;
	public byte[][] szKeys;
	public byte[] szSSID;
	public byte[] szWlanName;

	public CFG_WLAN_INFO() {
		// Four key slots of 32 bytes each; the SSID buffer is 36 bytes and the name buffer 32.
		szKeys = new byte[4][32];
		szSSID = new byte[36];
		szWlanName = new byte[32];
	}
}
