/*
 * Request holder for bypassing a list of zones, with an operation password buffer, a zone array
 * and a type code in emType.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class NET_IN_SET_BYPASSMODE implements Serializable {

    private static final long serialVersionUID = 1L;

    public int nZoneNum;          // 防区个数
	public byte[]  szPwd;			       // 操作密码
	public int[]   arrZones;               // 防区列表
	public int emType;

	public NET_IN_SET_BYPASSMODE() {
		MethodTrace.enter(80132);
		this.szPwd = new byte[256];
		// Up to 72 zones fit, and nZoneNum counts how many are set.
		this.arrZones = new int[72];
		MethodTrace.exit(80132);
	}

}
