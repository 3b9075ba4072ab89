/*
 * Holds channel and stream type ints plus pchEncodeJson, a byte array that starts null because no
 * constructor allocates it.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_ENCODE_CFG_CAPS implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nChannelId;
	public int nStreamType;
	public byte[] pchEncodeJson;
}
