/*
 * Request holder for reading a monitor wall's collection schedules; the constructor preallocates
 * the name table, and callers set the ID, flag and count as plain public fields.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/** 
* @ClassName: NET_IN_MONITORWALL_GET_COLL_SCHD  
* @Description: 获取指定监视墙上所有预案集的排程配置
*  
*/
public class NET_IN_MONITORWALL_GET_COLL_SCHD implements Serializable{
	
	private static final long serialVersionUID = 1L;
	public int            nMonitorWallID;          // 监视墙ID
	public boolean        bAllCollections;         // 监视墙的所有预案集,为1时szCollections及nCollectionNum无意义
	public int            nCollectionNum;          // szCollections字段中有效个数
	public byte[][]       szCollections;           // 预案集名称
	
	public NET_IN_MONITORWALL_GET_COLL_SCHD()
	{
		MethodTrace.enter(80110);
		// 64 rows of 64 bytes each; every row starts zero-filled, and nCollectionNum tells how
		// many are in use.
		szCollections = new byte[64][64];
		MethodTrace.exit(80110);
	}
}
