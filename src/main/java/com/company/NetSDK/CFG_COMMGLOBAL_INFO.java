package com.company.NetSDK;

import java.io.Serializable;

public class CFG_COMMGLOBAL_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bEnable;
	public int emCurrentScene;
	public CFG_SCENE_INFO[] stuScense;

	/**
	 * The three scenes, each with room for nMaxAlarmInChannels alarm input channels.
	 */
	public CFG_COMMGLOBAL_INFO(int nMaxAlarmInChannels) {
		stuScense = new CFG_SCENE_INFO[3];
		for (int i = 0; i < stuScense.length; i++) {
			stuScense[i] = new CFG_SCENE_INFO(nMaxAlarmInChannels);
		}
	}
}
