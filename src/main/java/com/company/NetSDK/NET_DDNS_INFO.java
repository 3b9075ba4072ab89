/*
 * Serializable holder for 10 SDK_DDNS_SERVER_CFG slots, all created at construction, and a server
 * count starting at 0.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_DDNS_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int dwDdnsServerNum;
	public SDK_DDNS_SERVER_CFG[] stuDdnsServer;

	public NET_DDNS_INFO() {
		stuDdnsServer = new SDK_DDNS_SERVER_CFG[10];
		for (int i = 0; i < stuDdnsServer.length; i++) {
			stuDdnsServer[i] = new SDK_DDNS_SERVER_CFG();
		}
	}
}
