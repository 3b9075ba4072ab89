/*
 * Holds one NAS file relocation status push: event ID, a 128-byte file ID buffer, relocation
 * status, action, transfer progress, a millisecond timestamp and the event time, with the buffer
 * and time object created at construction.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// NAS 文件重定位推送信息
public class ALARM_NAS_FILE_REMOVE_STATUS_INFO implements Serializable {

    private static final long serialVersionUID = 1L;
	public int nEventID;                    // 事件ID，作为事件关联ID,操作失败时替换成ID = 0
	public byte[] szID = new byte[128];     // miss-file-id 开发组件提供给sn-server的一个NAS文件路径
	public int emStatus;                    // 重定位状态，参考枚举TRANS_RESULT_STATUS
	public int nAction;                     // 事件的动作：0:脉冲，1:开始，2:结束
	public int nProgress;                   // 传输进度
	public double dbPTS;                    // 时间戳(单位是毫秒)	
	public NET_TIME_EX stuTime = new NET_TIME_EX();// 事件时间

	public ALARM_NAS_FILE_REMOVE_STATUS_INFO()
	{
		MethodTrace.begin(56816);
		MethodTrace.end(56816);
	}
}
