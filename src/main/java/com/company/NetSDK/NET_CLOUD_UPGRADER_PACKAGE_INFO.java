/*
 * Serializable holder for three byte buffers sized by the constructor: 256 bytes for the URL, 64
 * each for the ID and checksum.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_CLOUD_UPGRADER_PACKAGE_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte[] szPackageURL;
	public byte[] szPackageID;
	public byte[] szCheckSum;

	public NET_CLOUD_UPGRADER_PACKAGE_INFO() {
		szPackageURL = new byte[256];
		szPackageID = new byte[64];
		szCheckSum = new byte[64];
	}
}
