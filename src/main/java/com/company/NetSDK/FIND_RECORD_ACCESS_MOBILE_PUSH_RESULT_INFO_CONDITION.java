/*
 * Serializable search condition of two validity flags and one integer result type.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class FIND_RECORD_ACCESS_MOBILE_PUSH_RESULT_INFO_CONDITION implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bValidTime;
	public boolean bValidChannel;
	public int emFindPushResultType;
}
