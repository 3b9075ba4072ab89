/*
 * Serializable holder for a 32-by-32 byte grid and three integer settings; the constructor
 * allocates the grid, so its rows start non-null and zero-filled.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_DETECT_REGION implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte[][] byRegion;
	public int nMotionCol;
	public int nMotionRow;
	public int nSenseLevel;

	public CFG_DETECT_REGION() {
		byRegion = new byte[32][32];
	}
}
