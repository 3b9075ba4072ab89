/*
 * Serializable holder for an enable flag, a channel number, an alarm handler and a 7-by-6 grid of
 * time sections, all objects created by the constructor.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_SHELTER_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bEnable;
	public int nChannelID;
	public CFG_ALARM_MSG_HANDLE stuEventHandler;
	public CFG_TIME_SECTION[][] stuTimeSection;

	public CFG_SHELTER_INFO() {
		stuEventHandler = new CFG_ALARM_MSG_HANDLE();
		// Each of the 42 cells gets its own CFG_TIME_SECTION, so no cell is null or shared.
		stuTimeSection = new CFG_TIME_SECTION[7][6];
		for (int i = 0; i < stuTimeSection.length; i++) {
			for (int j = 0; j < stuTimeSection[i].length; j++) {
				stuTimeSection[i][j] = new CFG_TIME_SECTION();
			}
		}
	}
}
