/*
 * Request holder listing monitor walls by name; the constructor preallocates the name table, and
 * callers fill in the names and a count.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/** 
* @ClassName: NET_IN_MONITORWALL_GET_ENABLE  
* @Description: 获取指定监视墙关联的矩阵窗口等信息
*  
*/
public class NET_IN_MONITORWALL_GET_ENABLE implements  Serializable{
	
	private static final long serialVersionUID = 1L;
	public int            nMonitorWallNum;              // 监视墙个数，nMonitorWallNum为0时获取全部的监视墙,否则szNames及nMonitorWallNum有效 
	public byte[][]       szNames;                      // 要获取的监视墙名称
	
	public NET_IN_MONITORWALL_GET_ENABLE()
	{
		MethodTrace.enter(80111);
		// Room for 32 names of 128 bytes each; a count of 0 leaves this table unused.
		szNames = new byte[32][128];
		MethodTrace.exit(80111);
	}
}
