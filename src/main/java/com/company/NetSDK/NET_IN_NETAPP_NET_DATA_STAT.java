/*
 * Request holder naming one network card for packet statistics; the constructor allocates the
 * fixed 64-byte name buffer that the caller writes into.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/** 
* @ClassName: NET_IN_NETAPP_NET_DATA_STAT  
* @Description: 网络诊断网络数据包统计
*  
*/
public class NET_IN_NETAPP_NET_DATA_STAT implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public byte[] szEthName;              // 网卡名 

	public NET_IN_NETAPP_NET_DATA_STAT() {
		MethodTrace.enter(80117);
		this.szEthName = new byte[64];
		MethodTrace.exit(80117);
	}

}
