/*
 * Holds a support flag and up to eight mode codes, with nRetModeNum as a separate count.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_LIGHTING_MIX_SOLUTION_CAPS implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bSupport;
	public int[] emMode;
	public int nRetModeNum;

	public NET_OUT_LIGHTING_MIX_SOLUTION_CAPS() {
		emMode = new int[8];
	}
}
