/*
 * Request holder giving a device type in a fixed 64-byte buffer, which the constructor allocates
 * for the caller to fill.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/** 
* @ClassName: NET_IN_SCADA_POINT_LIST_INFO  
* @Description: SCADA获取设备点表成功时信息
*  
*/
public class NET_IN_SCADA_POINT_LIST_INFO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	public byte[] szDevType;                                  // 设备类型
	
	public NET_IN_SCADA_POINT_LIST_INFO() {
		MethodTrace.enter(80128);
		this.szDevType = new byte[64];
		MethodTrace.exit(80128);
	}
}
