/*
 * Serializable holder for an 8-slot integer mode array and an integer count that starts at 0.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_CFG_VIDEOIN_LIGHTING_SCHEME_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int[] emMode;
	public int nModeNum;

	public NET_CFG_VIDEOIN_LIGHTING_SCHEME_INFO() {
		emMode = new int[8];
	}
}
