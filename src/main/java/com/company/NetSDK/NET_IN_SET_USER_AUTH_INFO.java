/*
 * Request holder for setting user authentication info: a password, a hint, a phone number and an
 * email, each in a byte buffer that the constructor allocates.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class NET_IN_SET_USER_AUTH_INFO implements Serializable {

	private static final long   serialVersionUID = 1L;

	public byte[]               szPassword;                                // 密码字符串
	public byte[]               szPasswordHint;                            // 密码提示字符串
	public byte[]               szPhoneNo;                                 // 手机号码
	public byte[]               szEmail;                                   // 邮箱地址
	
	public NET_IN_SET_USER_AUTH_INFO() {
		MethodTrace.enter(80143);
		this.szPassword = new byte[128];
		this.szPasswordHint = new byte[128];
		// The phone number gets 32 bytes, while the other three buffers get 128.
		this.szPhoneNo = new byte[32];
		this.szEmail = new byte[128];
		MethodTrace.exit(80143);
	}

}
