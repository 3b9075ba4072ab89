/*
 * Serializable schedule holder: an enable flag and a 7-by-6 grid of SDK_TSECT objects, each
 * created by the constructor.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_CFG_ARMSCHEDULE_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bEnable;
	public SDK_TSECT[][] stuTimeSection;

	public NET_CFG_ARMSCHEDULE_INFO() {
		// 42 cells in total, each a separate object, so none is null or shared.
		stuTimeSection = new SDK_TSECT[7][6];
		for (int i = 0; i < stuTimeSection.length; i++) {
			for (int j = 0; j < stuTimeSection[i].length; j++) {
				stuTimeSection[i][j] = new SDK_TSECT();
			}
		}
	}
}
