/*
 * Request holder naming the monitor walls whose lists are removed, with a preallocated name table
 * and a count set by the caller.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/** 
* @ClassName: NET_IN_MONITORWALL_REMOVE  
* @Description: 移除指定监视墙上的清单
*  
*/
public class NET_IN_MONITORWALL_REMOVE implements Serializable{
	
	private static final long serialVersionUID = 1L;
	public int            nMonitorWallNum;          // 监视墙个数 
	public byte[][]       szNames;                  // 要移除清单的监视墙名称
	
	public NET_IN_MONITORWALL_REMOVE()
	{
		MethodTrace.enter(80112);
		// Caps the request at 32 names of 128 bytes each.
		szNames = new byte[32][128];
		MethodTrace.exit(80112);
	}
}
