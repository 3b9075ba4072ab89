/*
 * Describes fisheye modes: nModeNum records how many are in use, while the constructor
 * preallocates eight CFG_FISHEYE_MODE_INFO objects so every stuModes slot is non-null.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class CFG_FISHEYE_DETAIL_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;
	public int    nModeNum;                        // 模式数量
    public CFG_FISHEYE_MODE_INFO[] stuModes;
    
    public CFG_FISHEYE_DETAIL_INFO()
    {
    	MethodTrace.enter(65313);
    	stuModes = new CFG_FISHEYE_MODE_INFO[8];
    	for(int i = 0; i < 8; i ++)
    	{
    		stuModes[i] = new CFG_FISHEYE_MODE_INFO();
    	}
    	MethodTrace.exit(65313);
    }
}
