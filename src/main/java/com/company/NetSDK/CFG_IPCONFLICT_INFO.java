/*
 * IP conflict detection settings: an enable flag plus an alarm handler that the constructor
 * creates, so stuEventHandler is non-null.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class CFG_IPCONFLICT_INFO implements Serializable{ // IP冲突检测配置信息
	private static final long serialVersionUID = 1L;
	public boolean bEnable; // 使能状态
	public CFG_ALARM_MSG_HANDLE stuEventHandler; //事件处理方式

	public CFG_IPCONFLICT_INFO() {
		MethodTrace.enter(68236);
		stuEventHandler = new CFG_ALARM_MSG_HANDLE();
		MethodTrace.exit(68236);
	}
}
