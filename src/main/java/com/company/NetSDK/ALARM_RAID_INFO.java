/*
 * Holds RAID state for the storage device: a count and 16 prefilled state entries.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// RAID 事件信息
public class ALARM_RAID_INFO implements Serializable {

    private static final long serialVersionUID = 1L;
	public int nRaidNumber;          // 数组成员个数
	public RAID_STATE_INFO [] stuRaidInfo = new RAID_STATE_INFO[16];    // 当前存储设备RAID状态信息

	public ALARM_RAID_INFO()
	{
		MethodTrace.begin(56832);
		// Creates all 16 entries up front so readers never meet null slots.
		for(int i = 0; i < 16; i++) {
			this.stuRaidInfo[i] = new RAID_STATE_INFO();
		}
		MethodTrace.end(56832);
	}
}
