/*
 * Carries an abnormal storage alarm: disk name, physical disk, group and device path in byte
 * buffers of 128, 128, 128 and 260 bytes, an error code read against its enumeration, and an
 * action code.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 异常存储告警信息
public class ALARM_STORAGE_FAILURE_EX implements Serializable {

    private static final long serialVersionUID = 1L;
	public byte[] szName = new byte[128];                // 磁盘名称
	public byte[] szDevice = new byte[128];              // 物理磁盘
	public byte[] szGroup = new byte[128];               // 所属组
	public byte[] szPath = new byte[260];                 // 设备路径	
	public int emError;                     // 失败状态，参考枚举EM_ALARM_STORAGE_ERROR
	public int nAction;                     // 事件动作，0x01-脉冲，0x02-开始，0x03-结束

	public ALARM_STORAGE_FAILURE_EX()
	{
		MethodTrace.begin(57395);
		MethodTrace.end(57395);
	}
}
