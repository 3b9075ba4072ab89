/*
 * Groups backlight compensation settings as int codes and levels, plus a rectangle region that the
 * constructor creates so stuBacklightRegion is not null.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 逆光补偿配置
 */
public class CFG_VIDEOIN_BACKLIGHT_BASE implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public int emMode;      //背光模式
	/**
	 * Every int field starts at 0 after construction, and only the region object is allocated
	 * here.
	 */
	public int nIntensity;
	public int nWideDynamicRange; // 宽动态
	public int nGlareInhibition; // 强光抑制
	public CFG_RECT stuBacklightRegion ; // 背光区域
	public int emInitensityMode; // 强度模式
	public int emBacklightMode; //背光(补偿)模式
	
	public CFG_VIDEOIN_BACKLIGHT_BASE() {
		MethodTrace.enter(72004);
		stuBacklightRegion = new CFG_RECT();
		MethodTrace.exit(72004);
	}
}
