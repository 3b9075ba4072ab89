/*
 * Serializable input record of flags, ports, fixed-size byte buffers, a 7-by-6 SDK_TSECT schedule
 * and a subscription array. The no-argument constructor allocates everything but leaves the
 * subscription array empty. The sized constructor runs it first, then replaces that array with
 * nMaxNum filled entries and records nMaxNum in nSubScribeMax.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_ADD_MOBILE_PUSHER_NOTIFICATION implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bIsTimeEnable;
	public boolean bUserEx;
	public int emPushGatewayType;
	public int emServerType;
	public int nAuthServerPort;
	public int nPeriodOfValidity;
	public int nPushServerPort;
	public NET_MOBILE_PUSH_SUBSCRIBE[] pstuSubscribes;
	public SDK_TSECT[][] stuAllEventPushTime;
	public NET_PUSH_SERVER_ADDRESS stuPushServerMain;
	public byte[] szAppID;
	public byte[] szAuthServerAddr;
	public byte[] szBindingUserName;
	public byte[] szDevID;
	public byte[] szDevName;
	public byte[] szPushServerAddr;
	public byte[] szRegisterID;
	public byte[] szUser;
	public byte[] szUserEx;
	public int nSubScribeMax;

	public NET_IN_ADD_MOBILE_PUSHER_NOTIFICATION() {
		// An empty array rather than null, so loops over pstuSubscribes run zero times before a
		// size is chosen.
		pstuSubscribes = new NET_MOBILE_PUSH_SUBSCRIBE[0];
		// 42 cells in all, each its own SDK_TSECT object.
		stuAllEventPushTime = new SDK_TSECT[7][6];
		for (int i = 0; i < stuAllEventPushTime.length; i++) {
			for (int j = 0; j < stuAllEventPushTime[i].length; j++) {
				stuAllEventPushTime[i][j] = new SDK_TSECT();
			}
		}
		stuPushServerMain = new NET_PUSH_SERVER_ADDRESS();
		szAppID = new byte[128];
		szAuthServerAddr = new byte[64];
		szBindingUserName = new byte[64];
		szDevID = new byte[128];
		szDevName = new byte[64];
		szPushServerAddr = new byte[64];
		szRegisterID = new byte[128];
		szUser = new byte[64];
		szUserEx = new byte[64];
	}

	/**
	 * Room for nMaxNum entries, which the device fills in.
	 */
	public NET_IN_ADD_MOBILE_PUSHER_NOTIFICATION(int nMaxNum) {
		// Delegating builds every other buffer and the schedule grid; only the subscription array
		// is replaced afterwards.
		this();
		// Set equal to the new array's length: for nMaxNum 5, nSubScribeMax is 5 and five entries
		// are created.
		nSubScribeMax = nMaxNum;
		pstuSubscribes = new NET_MOBILE_PUSH_SUBSCRIBE[nMaxNum];
		for (int i = 0; i < nMaxNum; i++) {
			pstuSubscribes[i] = new NET_MOBILE_PUSH_SUBSCRIBE();
		}
	}
}
