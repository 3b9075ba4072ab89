/*
 * Group of remote-control board templates, with sixteen CFG_INFRARED_BOARD_TEMPLATE objects
 * created up front in stuTemplates.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class CFG_INFRARED_BOARD_TEMPLATE_GROUP implements Serializable{ // 红外板模板
	private static final long serialVersionUID = 1L;
	public int									nTemplateNum;					// 模版数量
    public CFG_INFRARED_BOARD_TEMPLATE[]		stuTemplates;                   // 模版
    
    public CFG_INFRARED_BOARD_TEMPLATE_GROUP() {
    	MethodTrace.enter(66114);
    	// nTemplateNum starts at zero and is separate from this array's length, which stays
    	// sixteen.
    	stuTemplates = new CFG_INFRARED_BOARD_TEMPLATE[16];
    	
    	for(int i=0; i<16; i++)
    	{
    		stuTemplates[i] = new CFG_INFRARED_BOARD_TEMPLATE();
    	}
    	MethodTrace.exit(66114);
    }
}
