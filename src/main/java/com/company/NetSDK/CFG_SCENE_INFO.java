/*
 * Serializable holder for scene settings whose integer channel array holds 256 entries by default
 * or as many as the caller asks.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_SCENE_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int emName;
	public int nAlarmInChannelsCount;
	public int nRetAlarmInChannelsCount;
	public int[] pnAlarmInChannels;

	public CFG_SCENE_INFO() {
		pnAlarmInChannels = new int[256];
	}

	/**
	 * Room for nMaxAlarmInChannels alarm input channels.
	 */
	public CFG_SCENE_INFO(int nMaxAlarmInChannels) {
		// Zero gives an empty array; a negative count throws NegativeArraySizeException.
		pnAlarmInChannels = new int[nMaxAlarmInChannels];
	}
}
