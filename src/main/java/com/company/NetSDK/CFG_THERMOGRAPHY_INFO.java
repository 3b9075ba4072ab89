/*
 * Carries a thermal imaging mode count plus sixteen option records, each created in the
 * constructor so no slot of stOptions is null afterwards.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 热成像属性信息配置接口
 */
public class CFG_THERMOGRAPHY_INFO implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public int nModeCount; // 热成像模式数
	public CFG_THERMOGRAPHY_OPTION stOptions[]; // 热成像各模式信息
	
    public CFG_THERMOGRAPHY_INFO() {
    	MethodTrace.enter(71959);
    	// nModeCount stays 0 after construction, while the array length is fixed at 16 whatever
    	// its value.
    	stOptions = new CFG_THERMOGRAPHY_OPTION[16];
        for (int i = 0; i < 16; i++) {
        	stOptions[i] = new CFG_THERMOGRAPHY_OPTION();
        }
        MethodTrace.exit(71959);
    }
}
