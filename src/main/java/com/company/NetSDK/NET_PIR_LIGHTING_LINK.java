/*
 * Two int fields, nLightDuration and emLightLinkType, both starting at 0.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_PIR_LIGHTING_LINK implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nLightDuration;
	public int emLightLinkType;
}
