/*
 * Serializable record of integer space, volume and status values and a one-byte disk number.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_DEV_DISKSTATE implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int dwFreeSpace;
	public int dwVolume;
	public byte bDiskNum;
	public int dwStatus;
}
