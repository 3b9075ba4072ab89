/*
 * Serializable holder for one disk control request: an index, a control code and a disk state
 * object created eagerly, so it is never null.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 设备状态信息与控制
 * 对应结构体 {@link com.company.NetSDK.NET_EVENT_DISKCTRL EVENT_DISKCTRL}
 */
public class DISKCTRL_PARAM implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	public int nIndex;				//硬盘编号？分区号？
	public int ctrlType;            //控制指令
	public NET_DEV_DISKSTATE stuDisk = new NET_DEV_DISKSTATE(); //硬盘信息

	public DISKCTRL_PARAM()
	{
		MethodTrace.begin(72856);
		MethodTrace.end(72856);
	}
}
