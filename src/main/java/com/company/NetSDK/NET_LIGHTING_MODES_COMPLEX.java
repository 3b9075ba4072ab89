/*
 * Holds three fixed eight-slot int arrays, each with its own int field beside it. The arrays never
 * grow, so at most eight values fit in each.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_LIGHTING_MODES_COMPLEX implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nInfraredLightLen;
	public int[] anInfraredLight;
	public int nWhiteLightLen;
	public int[] anWhiteLight;
	public int nAIMixLight;
	public int[] emAIMixLight;

	public NET_LIGHTING_MODES_COMPLEX() {
		anInfraredLight = new int[8];
		anWhiteLight = new int[8];
		emAIMixLight = new int[8];
	}
}
