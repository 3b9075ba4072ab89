/*
 * Holds up to 64 channel numbers beside nChannelCount; the matching output type also has 64 caps
 * slots.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_GET_REMOTELOWRATEWPAN_CAPS implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nChannelCount;
	public int[] stChannels;

	public NET_IN_GET_REMOTELOWRATEWPAN_CAPS() {
		stChannels = new int[64];
	}
}
