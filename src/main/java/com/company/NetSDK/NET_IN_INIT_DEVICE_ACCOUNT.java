/*
 * Holds init status and reset-way bytes plus five fixed buffers: 128 bytes each for phone and
 * mail, and 64 each for MAC, password and user name. Longer text cannot fit.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_INIT_DEVICE_ACCOUNT implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte byInitStatus;
	public byte byPwdResetWay;
	public byte[] szCellPhone;
	public byte[] szMac;
	public byte[] szMail;
	public byte[] szPwd;
	public byte[] szUserName;

	public NET_IN_INIT_DEVICE_ACCOUNT() {
		szCellPhone = new byte[128];
		szMac = new byte[64];
		szMail = new byte[128];
		szPwd = new byte[64];
		szUserName = new byte[64];
	}
}
