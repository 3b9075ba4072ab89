/*
 * Serializable holder of two int counts, nAlarmInCount and nAlarmOutCount.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_CAP_EXALARMBOX_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nAlarmInCount;
	public int nAlarmOutCount;
}
