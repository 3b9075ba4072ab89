/*
 * Holds a disk count and 256 NET_DEV_DISKSTATE entries, each created by the constructor so none is
 * null.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class SDK_HARDDISK_STATE implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int dwDiskNum;
	public NET_DEV_DISKSTATE[] stDisks;

	public SDK_HARDDISK_STATE() {
		stDisks = new NET_DEV_DISKSTATE[256];
		for (int i = 0; i < stDisks.length; i++) {
			stDisks[i] = new NET_DEV_DISKSTATE();
		}
	}
}
