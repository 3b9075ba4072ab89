/*
 * Holds a state int and six buffers: 128 bytes for the attention text, 256 for the package URL,
 * and 64 each for the checksum, both versions and the package ID.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_CHECK_CLOUD_UPGRADER implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int emState;
	public byte[] szAttention;
	public byte[] szCheckSum;
	public byte[] szNewVersion;
	public byte[] szOldVersion;
	public byte[] szPackageID;
	public byte[] szPackageURL;

	public NET_OUT_CHECK_CLOUD_UPGRADER() {
		szAttention = new byte[128];
		szCheckSum = new byte[64];
		szNewVersion = new byte[64];
		szOldVersion = new byte[64];
		szPackageID = new byte[64];
		szPackageURL = new byte[256];
	}
}
