/*
 * Smart lighting settings: nLightingDetailNum holds the allowed rule count, while the constructor
 * builds sixteen CFG_LIGHTING_DETAIL entries regardless of that count, which starts at zero.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/*
 智能照明信息
 */
public class CFG_LIGHTING_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;
	public int nLightingDetailNum;//设备允许设置的照明规则个数
	public CFG_LIGHTING_DETAIL[] stuLightingDetail;//Dimension(nLightingDetailNum)
	
	public CFG_LIGHTING_INFO()
	{
		MethodTrace.enter(69077);
		stuLightingDetail = new CFG_LIGHTING_DETAIL[16];
		for(int i = 0; i < 16; i++)
		{
			stuLightingDetail[i] = new CFG_LIGHTING_DETAIL();
		}
		MethodTrace.exit(69077);
	}
}
