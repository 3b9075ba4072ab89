/*
 * Wraps up to eight snapshot records with a count, creating all eight record objects up front.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 抓拍结构
 */
public class CFG_TRAFFICSNAPSHOT_NEW_INFO implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts at 0, and the constructor allocates eight slots regardless of this value.
	 */
	public  int nCount; // 抓拍个数
	public  CFG_TRAFFICSNAPSHOT_INFO[] stInfo;
	
	public CFG_TRAFFICSNAPSHOT_NEW_INFO() {
		MethodTrace.enter(71984);
		stInfo = new CFG_TRAFFICSNAPSHOT_INFO[8];
		 for (int i = 0; i < 8; i++) {
			 stInfo[i] = new CFG_TRAFFICSNAPSHOT_INFO();
		}
		MethodTrace.exit(71984);
	}
	
}
