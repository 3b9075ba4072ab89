/*
 * Plain serializable holder of one byte and six int settings; all start at 0, and nothing here
 * checks their ranges.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_PARAM implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte byNetType;
	public int nConnectTime;
	public int nGetConnInfoTime;
	public int nGetDevInfoTime;
	public int nSearchRecordTime;
	public int nSubConnectSpaceTime;
	public int nWaittime;
}
