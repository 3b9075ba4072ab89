/*
 * Request holder for writing a monitor wall's collection schedules: a wall ID, a count and an
 * array of schedule entries that are all built up front, so callers set fields on any slot
 * directly.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/** 
* @ClassName: NET_IN_MONITORWALL_SET_COLL_SCHD  
* @Description: 设置指定监视墙的排程配置
*  
*/
public class NET_IN_MONITORWALL_SET_COLL_SCHD implements Serializable{
	
	private static final long serialVersionUID = 1L;
	public int                                nMonitorWallID;          // 监视墙ID
	public int                                nCollectionNum;          // 监视墙配置的预案集个数
	public MONITORWALL_COLLECTION_SCHEDULE[]  stuCollShedule;          // 预案集配置相关顺序
	
	public NET_IN_MONITORWALL_SET_COLL_SCHD()
	{
		MethodTrace.enter(80113);
		stuCollShedule = new MONITORWALL_COLLECTION_SCHEDULE[64];
		// Fills all 64 slots so none is null; nCollectionNum tells how many of them are in use.
		for(int i = 0; i < 64; i++) {
			stuCollShedule[i] = new MONITORWALL_COLLECTION_SCHEDULE();
		}
		MethodTrace.exit(80113);
	}

}
