/*
 * Holds a record number, an int result code and four byte buffers of differing sizes.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_RECORD_ACCESS_MOBILE_PUSH_RESULT_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nRecNo;
	public byte[] szEventName;
	public byte[] szAppRegisterID;
	public byte[] szAppID;
	public byte[] szDevName;
	public int emPushResult;

	public NET_RECORD_ACCESS_MOBILE_PUSH_RESULT_INFO() {
		// szEventName and szAppRegisterID get 128 bytes each; szAppID and szDevName get 64 each.
		szEventName = new byte[128];
		szAppRegisterID = new byte[128];
		szAppID = new byte[64];
		szDevName = new byte[64];
	}
}
