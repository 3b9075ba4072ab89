/*
 * Holds an int bEnable, not a boolean, plus begin and end hour, minute and second ints, all 0
 * until set.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class SDK_TSECT implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int bEnable;
	public int iBeginHour;
	public int iBeginMin;
	public int iBeginSec;
	public int iEndHour;
	public int iEndMin;
	public int iEndSec;
}
