/*
 * Flash light settings with an enable flag, a brightness value and a weekly grid of time sections.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class CFG_FLASH_LIGHT implements Serializable{ // 点光灯
	private static final long serialVersionUID = 1L;
	public boolean bEnable;
	public CFG_TIME_SECTION[][] stuTimeSection;//Dimension(7,6);
	public int nBrightness;//灯光亮度[1~100]
	
	public CFG_FLASH_LIGHT() {
		MethodTrace.enter(65316);
		// Each of the 42 cells (7 times 6) gets its own CFG_TIME_SECTION, so no two cells share an
		// object.
		stuTimeSection = new CFG_TIME_SECTION[7][6];
		for(int i=0; i<7; i++)
		{
			for(int j=0; j<6; j++)
			{
				stuTimeSection[i][j] = new CFG_TIME_SECTION();
			}
		}
		MethodTrace.exit(65316);
	}
}
