/*
 * Holds a code and a sub-code in 64-byte buffers, ints, up to 64 index values, and
 * pstuCustomFilter, an Object that starts null.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_MOBILE_PUSH_SUBSCRIBE implements Serializable
{
	private static final long serialVersionUID = 1L;

	public Object pstuCustomFilter;
	public byte[] szCode;
	public int nChnNum;
	public int nCode;
	public int emSubCode;
	public int[] nIndexs;
	public byte[] szSubCode;

	public NET_MOBILE_PUSH_SUBSCRIBE() {
		szCode = new byte[64];
		nIndexs = new int[64];
		szSubCode = new byte[64];
	}
}
