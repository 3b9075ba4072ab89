/*
 * Serializable record of an integer mask plus begin and end hour, minute and second, with no range
 * checks.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_TIME_SECTION implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int dwRecordMask;
	public int nBeginHour;
	public int nBeginMin;
	public int nBeginSec;
	public int nEndHour;
	public int nEndMin;
	public int nEndSec;
}
