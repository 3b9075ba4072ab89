/*
 * Holds two eight-slot arrays, for light type and mode codes, each with a separate length int. It
 * also holds config version and light type codes, a flag, and a pre-created
 * NET_LIGHTING_MODES_COMPLEX.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_LIGHTINGCONTROL_CAPS implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int[] anLightTypeComplex;
	public int[] anModes;
	public boolean bSupportModesComplex;
	public int emConfigVersion;
	public int emLightType;
	public int nLightTypeComplexLen;
	public int nModesLen;
	public NET_LIGHTING_MODES_COMPLEX stuModesComplex;

	public NET_OUT_LIGHTINGCONTROL_CAPS() {
		anLightTypeComplex = new int[8];
		anModes = new int[8];
		stuModesComplex = new NET_LIGHTING_MODES_COMPLEX();
	}
}
