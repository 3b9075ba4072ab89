/*
 * Request holder for setting monitor wall information, carrying a count and a fixed array of
 * entries that the constructor fills so that no slot is null.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/** 
* @ClassName: NET_IN_MONITORWALL_SET_ENABLE  
* @Description: 设置指定监视墙关联的矩阵窗口等信息
*  
*/
public class NET_IN_MONITORWALL_SET_ENABLE implements Serializable{
	
	private static final long serialVersionUID = 1L;
	public int            nMonitorWallNum;          // 监视墙个数 
	public NET_MONITORWALL_ENABLE_INFO[]    stuEnable;            //要设定的监视墙信息
	
	public NET_IN_MONITORWALL_SET_ENABLE()
	{
		MethodTrace.enter(80114);
		stuEnable = new NET_MONITORWALL_ENABLE_INFO[32];
		// Builds all 32 entries up front, so nMonitorWallNum must stay within 32.
		for(int i = 0; i < 32; i++) {
			stuEnable[i] = new NET_MONITORWALL_ENABLE_INFO();
		}
		MethodTrace.exit(80114);
	}
}
