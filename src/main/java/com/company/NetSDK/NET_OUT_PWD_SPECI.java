/*
 * Holds minimum and maximum lengths, a combine int, and a character list and type text in 128-byte
 * buffers.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_PWD_SPECI implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nCombine;
	public int nMaxPwdLen;
	public int nMinPwdLen;
	public byte[] szCharList;
	public byte[] szType;

	public NET_OUT_PWD_SPECI() {
		szCharList = new byte[128];
		szType = new byte[128];
	}
}
