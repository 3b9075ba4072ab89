/*
 * Holds access and upgrade-check bytes and a video standard int, plus a MAC, a password and a user
 * name in 64-byte buffers made by the constructor.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_INIT_DEVICE_ACCESS implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte byNetAccess;
	public byte byUpgradeCheck;
	public int emVideoStandard;
	public byte[] szMac;
	public byte[] szPwd;
	public byte[] szUserName;

	public NET_IN_INIT_DEVICE_ACCESS() {
		szMac = new byte[64];
		szPwd = new byte[64];
		szUserName = new byte[64];
	}
}
