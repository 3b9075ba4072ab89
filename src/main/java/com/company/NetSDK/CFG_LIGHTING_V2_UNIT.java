/*
 * Serializable holder for two integer fields, with no logic or checks.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_LIGHTING_V2_UNIT implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int emLightType;
	public int emMode;
}
