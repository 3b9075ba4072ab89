/*
 * Smart tracking rule settings: name, enable flag, object type list, preset ID, alarm linkage and
 * a weekly schedule. The constructor allocates the handler and the schedule grid.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/*
 智能追踪配置
 */
public class CFG_IVS_LETRACK_INFO implements Serializable{ 
	private static final long serialVersionUID = 1L;
	public byte[]	szRuleName = new byte[128];                                //规则名称,UTF-8格式
	public boolean	bRuleEnable;                                  //规则是否使能(true:使能 false:不使能)
	public int		nObjectTypeNum;                               //要处理的类型名称个数
	/**
	 * Sixteen 128-byte name buffers; nObjectTypeNum says how many are filled and starts at zero.
	 */
	public byte[][]	szObjectTypes = new byte[16][128];                          //要处理的类型名称列表
	public int		nPtzPresetId;                                 //没有快球时候要跟踪的预置点	
	public CFG_ALARM_MSG_HANDLE    stuEventHandler;     //报警联动
	public CFG_TIME_SECTION[][] stuTimeSection;  // Dimension(7,10);// 时间段
	
	public CFG_IVS_LETRACK_INFO()
	{
		MethodTrace.enter(68239);
		stuEventHandler = new CFG_ALARM_MSG_HANDLE();
		// All 70 cells (7 times 10) are filled, so each schedule slot is its own object.
		stuTimeSection = new CFG_TIME_SECTION[7][10];
		for(int i = 0; i < 7; i ++)
			for(int j = 0; j < 10; j++)
				stuTimeSection[i][j] = new CFG_TIME_SECTION();
		MethodTrace.exit(68239);
	}
}
