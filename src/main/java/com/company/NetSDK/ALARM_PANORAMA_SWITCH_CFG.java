/*
 * Holds panoramic stitching settings as a count plus a fixed array of 16 entries.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 全景拼接配置信息
public class ALARM_PANORAMA_SWITCH_CFG implements Serializable {

    private static final long serialVersionUID = 1L;
	public int nAlarmChnNum;                                          // 数组成员个数
	public SDK_PANORAMA_SWITCH_CFG [] stuPanoramaSwitch = new SDK_PANORAMA_SWITCH_CFG[16];     // 全景拼多屏的输入通道号

	public ALARM_PANORAMA_SWITCH_CFG()
	{
		MethodTrace.begin(56822);
		// Fills all 16 slots so no entry is null; nAlarmChnNum, not the array length, gives the
		// number of entries in use.
		for(int i = 0; i < 16; i++) {
			this.stuPanoramaSwitch[i] = new SDK_PANORAMA_SWITCH_CFG();
		}
		MethodTrace.end(56822);
	}
}
