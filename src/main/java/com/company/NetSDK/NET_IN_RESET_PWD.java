/*
 * Holds a contact flag, init and reset-way bytes and five buffers allocated by the constructor:
 * 128 bytes each for contact and security, and 64 each for MAC, password and user name.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_RESET_PWD implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bSetContact;
	public byte byInitStaus;
	public byte byPwdResetWay;
	public byte[] szContact;
	public byte[] szMac;
	public byte[] szPwd;
	public byte[] szSecurity;
	public byte[] szUserName;

	public NET_IN_RESET_PWD() {
		szContact = new byte[128];
		szMac = new byte[64];
		szPwd = new byte[64];
		szSecurity = new byte[128];
		szUserName = new byte[64];
	}
}
