/*
 * Holds three backlight configurations, each a CFG_VIDEOIN_BACKLIGHT_BASE created in the
 * constructor.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 视频输入背光模式配置（CFG_CMD_VIDEOIN_BACKLIGHT）
 */
public class CFG_VIDEOIN_BACKLIGHT_INFO implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public CFG_VIDEOIN_BACKLIGHT_BASE stuVideoInBackLight[];
	
	public CFG_VIDEOIN_BACKLIGHT_INFO() { 
		MethodTrace.enter(72006);
		// Three slots indexed 0 to 2. There is no count field, and the loop fills every slot.
		stuVideoInBackLight  = new CFG_VIDEOIN_BACKLIGHT_BASE[3];
		for (int i = 0; i < 3; i++) {
			stuVideoInBackLight[i] = new CFG_VIDEOIN_BACKLIGHT_BASE();
		}
		MethodTrace.exit(72006);
	}
	
}
