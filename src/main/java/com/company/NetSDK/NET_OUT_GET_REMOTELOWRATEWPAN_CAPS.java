/*
 * Holds a returned count and 64 pre-created caps entries, the same capacity as the 64 channels the
 * matching input can name.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_GET_REMOTELOWRATEWPAN_CAPS implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nRetChannelCount;
	public NET_REMOTELOWRATEWPAN_CAPS[] stCaps;

	public NET_OUT_GET_REMOTELOWRATEWPAN_CAPS() {
		stCaps = new NET_REMOTELOWRATEWPAN_CAPS[64];
		for (int i = 0; i < stCaps.length; i++) {
			stCaps[i] = new NET_REMOTELOWRATEWPAN_CAPS();
		}
	}
}
