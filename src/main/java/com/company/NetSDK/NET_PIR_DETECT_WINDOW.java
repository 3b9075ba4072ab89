/*
 * Holds a sensitivity, a 32 by 32 byte grid, and column and row counts.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_PIR_DETECT_WINDOW implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nSensitive;
	public byte[][] byRegion;
	public int nRegionCol;
	public int nRegionRow;

	public NET_PIR_DETECT_WINDOW() {
		byRegion = new byte[32][32];
	}
}
