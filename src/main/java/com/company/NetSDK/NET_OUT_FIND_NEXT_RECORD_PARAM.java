/*
 * Holds max and returned counts, plus pRecordList, an Object that starts null because no
 * constructor sets it.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_FIND_NEXT_RECORD_PARAM implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nMaxRecordNum;
	public int nRetRecordNum;
	public Object pRecordList;
}
