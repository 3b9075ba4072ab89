/*
 * Holds an 8-by-6 grid of time sections plus a holiday flag, with every cell filled by the
 * constructor.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 时间安排表配置接口
 */
public class CFG_TIME_SCHEDULE implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public CFG_TIME_SECTION[][] stuTimeSection;   //时间段
	public boolean bEnableHoliday;    		// 是否支持节假日 TRUE：支持 FALSE 不支持
	public CFG_TIME_SCHEDULE() {
		MethodTrace.enter(71975);
		// The outer index runs 0 to 7 and the inner one 0 to 5, so the nested loops below create
		// 48 section objects.
		stuTimeSection = new CFG_TIME_SECTION[8][6];
	 for (int i = 0; i < 8; i++) {
			for(int k=0;k<6;k++){
				this.stuTimeSection[i][k] = new CFG_TIME_SECTION();}}
	        MethodTrace.exit(71975);
	 }
}
