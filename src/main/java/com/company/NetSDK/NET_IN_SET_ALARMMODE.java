/*
 * Request holder for setting an alarm mode on a list of areas, with an operation password buffer
 * and an arm type code.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class NET_IN_SET_ALARMMODE implements Serializable {
    
    private static final long serialVersionUID = 1L;

    public int nAreaNum;          // 防区个数
	public byte[]  szPwd;				       // 操作密码
	public int[]   arrAreas;               // 防区列表
	public int     emArmType;              // 安防类型
	
	public NET_IN_SET_ALARMMODE() {
		MethodTrace.enter(80130);
		this.szPwd = new byte[256];
		// At most 8 areas fit, and nAreaNum counts how many are set.
		this.arrAreas = new int[8];
		MethodTrace.exit(80130);
	}
	
}
