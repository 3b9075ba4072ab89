/*
 * Holds a 7 by 6 grid of time sections, every cell created up front.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_PIR_TIME_SCHEDULE implements Serializable
{
	private static final long serialVersionUID = 1L;

	public SDK_TSECT[][] stuTimeSection;

	public NET_PIR_TIME_SCHEDULE() {
		// The outer index runs 0 to 6 and the inner 0 to 5.
		stuTimeSection = new SDK_TSECT[7][6];
		for (int i = 0; i < stuTimeSection.length; i++) {
			for (int j = 0; j < stuTimeSection[i].length; j++) {
				stuTimeSection[i][j] = new SDK_TSECT();
			}
		}
	}
}
