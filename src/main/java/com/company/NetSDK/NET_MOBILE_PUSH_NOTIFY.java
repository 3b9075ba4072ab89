/*
 * Holds push server addresses, credentials, device identity buffers and a subscription array. The
 * no-argument constructor allocates every buffer and both address objects but leaves
 * pstuSubscribes empty and nSubScribeMax at zero.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_MOBILE_PUSH_NOTIFY implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int emServerType;
	public int nAuthServerPort;
	public int nPeriodOfValidity;
	public int nPushServerPort;
	public int nSubScribeMax;
	public NET_MOBILE_PUSH_SUBSCRIBE[] pstuSubscribes;
	public NET_PUSH_SERVER_ADDRESS stuPushRedirectServer;
	public NET_PUSH_SERVER_ADDRESS stuPushServerMain;
	public byte[] szAuthServerAddr;
	public byte[] szDevID;
	public byte[] szDevName;
	public byte[] szPassword;
	public byte[] szPushServerAddr;
	public byte[] szRegisterID;
	public byte[] szUser;

	public NET_MOBILE_PUSH_NOTIFY() {
		pstuSubscribes = new NET_MOBILE_PUSH_SUBSCRIBE[0];
		stuPushRedirectServer = new NET_PUSH_SERVER_ADDRESS();
		stuPushServerMain = new NET_PUSH_SERVER_ADDRESS();
		szAuthServerAddr = new byte[64];
		szDevID = new byte[128];
		szDevName = new byte[64];
		szPassword = new byte[64];
		szPushServerAddr = new byte[64];
		szRegisterID = new byte[128];
		szUser = new byte[64];
	}

	/**
	 * Room for nMaxNum entries, which the device fills in.
	 */
	public NET_MOBILE_PUSH_NOTIFY(int nMaxNum) {
		// Runs the no-argument constructor first, so the buffers and addresses exist before the
		// empty subscription array is replaced.
		this();
		nSubScribeMax = nMaxNum;
		// With nMaxNum of 3, this gives three pre-created entries and nSubScribeMax of 3; a
		// negative value throws NegativeArraySizeException.
		pstuSubscribes = new NET_MOBILE_PUSH_SUBSCRIBE[nMaxNum];
		for (int i = 0; i < nMaxNum; i++) {
			pstuSubscribes[i] = new NET_MOBILE_PUSH_SUBSCRIBE();
		}
	}
}
