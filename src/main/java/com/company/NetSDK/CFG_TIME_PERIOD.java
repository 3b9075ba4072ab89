/*
 * Pairs a start time and an end time, both created in the constructor so neither field is null on
 * a new object.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 时间周期配置
 */
public class CFG_TIME_PERIOD implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Start and end are separate objects, and no code here relates one to the other.
	 */
	public  CFG_TIME stuStartTime;              /// 开始时间
	public  CFG_TIME stuEndTime;                /// 结束时间
	
	public CFG_TIME_PERIOD() {
		MethodTrace.enter(71969);
		stuStartTime = new CFG_TIME();
		stuEndTime = new CFG_TIME();
		MethodTrace.exit(71969);
	}
}
