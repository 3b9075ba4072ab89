/*
 * Request holder naming one network interface, whose name goes in a fixed 64-byte buffer that the
 * constructor allocates.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/** 
* @ClassName: NET_IN_NETAPP_LINK_STATUS  
* @Description: 网络诊断网络连接状态信息
*  
*/
public class NET_IN_NETAPP_LINK_STATUS implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public byte[] szEthName;     //网口名

	public NET_IN_NETAPP_LINK_STATUS() {
		MethodTrace.enter(80116);
		this.szEthName = new byte[64];
		MethodTrace.exit(80116);
	}

}
