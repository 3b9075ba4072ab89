/*
 * Holds a returned count and a caller-sized array of event lists, with each list created up front.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_GET_MOBILE_PUSHER_EVNET_LIST implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nRetEventlistNum;
	public NET_MOBILE_PUSHER_EVENT_LIST[] pMobilePusherEventlist;

	/**
	 * Room for nMaxNum entries, which the device fills in.
	 */
	public NET_OUT_GET_MOBILE_PUSHER_EVNET_LIST(int nMaxNum) {
		// Each list pre-creates 64 events, so an nMaxNum of 4 builds 4 lists, 256 events and 16384
		// bytes of code buffers.
		pMobilePusherEventlist = new NET_MOBILE_PUSHER_EVENT_LIST[nMaxNum];
		for (int i = 0; i < nMaxNum; i++) {
			pMobilePusherEventlist[i] = new NET_MOBILE_PUSHER_EVENT_LIST();
		}
	}
}
