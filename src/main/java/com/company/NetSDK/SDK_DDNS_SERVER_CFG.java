/*
 * Holds an enable flag, an int dwAlivePeriod and five byte buffers, each allocated by the
 * constructor.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class SDK_DDNS_SERVER_CFG implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bEnable;
	public byte[] szAlias;
	public byte[] szServerIp;
	public byte[] szDomainName;
	public byte[] szUserName;
	public byte[] szUserPsw;
	public int dwAlivePeriod;

	public SDK_DDNS_SERVER_CFG() {
		szAlias = new byte[64];
		szServerIp = new byte[64];
		// szDomainName gets 128 bytes, twice the 64 given to each of the other four buffers.
		szDomainName = new byte[128];
		szUserName = new byte[64];
		szUserPsw = new byte[64];
	}
}
