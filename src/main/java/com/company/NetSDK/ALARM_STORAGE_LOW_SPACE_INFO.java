/*
 * Carries a low storage space alarm: disk name, physical disk and group buffers, remaining
 * percentage, free and total space, and an action code.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 存储空间不足
public class ALARM_STORAGE_LOW_SPACE_INFO implements Serializable {

    private static final long serialVersionUID = 1L;
	public byte[] szName = new byte[128];                // 磁盘名称
	public byte[] szDevice = new byte[128];              // 物理磁盘
	public byte[] szGroup = new byte[128];               // 所属组
	/**
	 * nPercent is stored as its own field, not computed here from the space fields; 50 GB free of
	 * 200 GB would correspond to 25.
	 */
	public int nPercent;                    // 当前剩余容量百分比(0-100)
	public long nFreeSpace;                   // 磁盘剩余空间(单位：GByte)
	public long nTotalSpace;                  // 磁盘总空间(单位：GByte)
	public int nAction;                     // 事件动作，0x01-脉冲，0x02-开始，0x03-结束

	public ALARM_STORAGE_LOW_SPACE_INFO()
	{
		MethodTrace.begin(57416);
		MethodTrace.end(57416);
	}
}
