/*
 * Serializable holder for a 7-by-6 grid of CFG_TIME_SECTION records, each created by the
 * constructor so every cell is usable at once.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_RECORD_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public CFG_TIME_SECTION[][] stuTimeSection;

	public CFG_RECORD_INFO() {
		// 7 rows of 6 cells, 42 separate objects in all.
		stuTimeSection = new CFG_TIME_SECTION[7][6];
		for (int i = 0; i < stuTimeSection.length; i++) {
			for (int j = 0; j < stuTimeSection[i].length; j++) {
				stuTimeSection[i][j] = new CFG_TIME_SECTION();
			}
		}
	}
}
