/*
 * Holds two fixed arrays of three stream caps each, one extra and one main. The constructor fills
 * them with six distinct objects, so every slot is non-null.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_ENCODE_CFG_CAPS implements Serializable
{
	private static final long serialVersionUID = 1L;

	public NET_STREAM_CFG_CAPS[] stuExtraFormatCaps;
	public NET_STREAM_CFG_CAPS[] stuMainFormatCaps;

	public NET_OUT_ENCODE_CFG_CAPS() {
		stuExtraFormatCaps = new NET_STREAM_CFG_CAPS[3];
		for (int i = 0; i < stuExtraFormatCaps.length; i++) {
			stuExtraFormatCaps[i] = new NET_STREAM_CFG_CAPS();
		}
		stuMainFormatCaps = new NET_STREAM_CFG_CAPS[3];
		for (int i = 0; i < stuMainFormatCaps.length; i++) {
			stuMainFormatCaps[i] = new NET_STREAM_CFG_CAPS();
		}
	}
}
