/*
 * Request holder for setting a smart lock user's nickname, with the device serial, the user ID and
 * the name in fixed buffers, plus an int type code.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class NET_IN_SET_SMART_LOCK_USERNAME implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public byte[] szSerialNumber;                             // 设备编号
	public byte[] szUserID;                                   // 用户名
	public byte[] szName;                                     // 用户名对应的昵称
	public int emType;
	
	public NET_IN_SET_SMART_LOCK_USERNAME() {
		MethodTrace.enter(80140);
		this.szSerialNumber = new byte[32];
		// The user ID gets 16 bytes, half the size of the serial and name buffers.
		this.szUserID = new byte[16];
		this.szName = new byte[32];
		MethodTrace.exit(80140);
	}
}
