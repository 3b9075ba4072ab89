/*
 * Global traffic settings: black and red list flags, a flag telling whether bEnableBlackList is
 * present, and a violation code record.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class CFG_TRAFFICGLOBAL_INFO implements Serializable{
	private static final long serialVersionUID = 1L;

	public boolean         bEnableBlackList; // 黑名单是否启用
	public boolean         abEnableBlackList; // CFG_TRAFFICGLOBAL_INFO bEnableBlackList是否存在
	public boolean         bEnableRedList;  // 红名单是否启用
	public VIOLATIONCODE_INFO stViolationCode;  // 违章代码的():超速、备注等
	
	public CFG_TRAFFICGLOBAL_INFO() {
		MethodTrace.enter(71978);
		// Created eagerly so stViolationCode is not null right after construction.
		stViolationCode = new VIOLATIONCODE_INFO();
		MethodTrace.exit(71978);
	}
}
