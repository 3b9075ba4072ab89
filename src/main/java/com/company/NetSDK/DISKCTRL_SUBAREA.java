/*
 * Serializable holder for disk partition settings. The count and sizes are signed Java bytes, so a
 * stored 200 reads back as -56 unless masked with & 0xFF.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 分区设置
 * 对应结构体 {@link com.company.NetSDK.NET_EVENT_DISKCTRL_SUBAREA EVENT_DISKCTRL_SUBAREA}
 */
public class DISKCTRL_SUBAREA implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	public byte bIndex;            // 硬盘序号
	public byte bSubareaNum;       // 分区个数
	public byte[] bSubareaSize = new byte[32]; // 分区大小

	public DISKCTRL_SUBAREA()
	{
		MethodTrace.begin(72857);
		MethodTrace.end(72857);
	}
}
