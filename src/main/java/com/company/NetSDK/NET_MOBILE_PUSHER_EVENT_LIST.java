/*
 * Holds 64 events, created up front, with nCount as a separate field. Each event brings its own
 * 64-byte code buffer, so one list allocates 4096 bytes of codes.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_MOBILE_PUSHER_EVENT_LIST implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nCount;
	public NET_MOBILE_PUSHER_EVENT[] stuMobilePusherEvent;

	public NET_MOBILE_PUSHER_EVENT_LIST() {
		stuMobilePusherEvent = new NET_MOBILE_PUSHER_EVENT[64];
		for (int i = 0; i < stuMobilePusherEvent.length; i++) {
			stuMobilePusherEvent[i] = new NET_MOBILE_PUSHER_EVENT();
		}
	}
}
