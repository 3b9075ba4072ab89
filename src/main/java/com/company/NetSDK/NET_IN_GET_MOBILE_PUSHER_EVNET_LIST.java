/*
 * Holds up to 64 channel numbers in a fixed array, with nChannelNum as a separate count.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_GET_MOBILE_PUSHER_EVNET_LIST implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int[] nChannel;
	public int nChannelNum;

	public NET_IN_GET_MOBILE_PUSHER_EVNET_LIST() {
		nChannel = new int[64];
	}
}
