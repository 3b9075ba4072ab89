/*
 * Request holder for restoring a web user, carrying the user name and the password in two 128-byte
 * buffers that the constructor allocates.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/** 
* @ClassName: NET_IN_REST_WEB_PWD  
* @Description: 恢复WEB用户入参
*  
*/
public class NET_IN_REST_WEB_PWD implements Serializable {
		
	private static final long serialVersionUID = 1L;
	
	public byte[] szWebUser;                                  // web用户名
	public byte[] szWebPwd;                                   // web用户密码
	
	public NET_IN_REST_WEB_PWD() {
		MethodTrace.enter(80127);
		this.szWebUser = new byte[128];
		this.szWebPwd = new byte[128];
		MethodTrace.exit(80127);
	}
}
